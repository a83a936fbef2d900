// Stand-in for Minecraft 1.8.9's obfuscated PotionEffect: c() is its amplifier.
package unnamed;

public class pf {
    final pe potion;
    private final int amplifier;

    public pf(pe potion, int amplifier) {
        this.potion = potion;
        this.amplifier = amplifier;
    }

    public int c() {
        return amplifier;
    }
}

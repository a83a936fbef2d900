// Stand-in for Minecraft 1.8.9's obfuscated Potion: j is Jump Boost.
package unnamed;

public class pe {
    public static final pe j = new pe();
}

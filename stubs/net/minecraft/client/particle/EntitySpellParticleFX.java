// Stand-in for Minecraft's spell particle: its compiled class holds the 0.15F and 0.6F alphas.
package net.minecraft.client.particle;

public class EntitySpellParticleFX {
    public static float alpha(boolean ambient) {
        return ambient ? 0.15F : 0.6F;
    }
}

/*
 * Tells FML which class transformer to install for the coremod. It names only
 * ParticleOpacityTransformer and returns null or does nothing for every other hook, so it adds no
 * mod container, setup class or access transformer.
 */
package com.norvirex.buffjumpboost;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

// Named by the jar manifest's FMLCorePlugin entry, so FML hands the transformer to LaunchWrapper.
public final class BuffJumpboostLoadingPlugin implements IFMLLoadingPlugin {
    public String[] getASMTransformerClass() {
        return new String[] {ParticleOpacityTransformer.class.getName()};
    }

    public String getModContainerClass() {
        return null;
    }

    public String getSetupClass() {
        return null;
    }

    public void injectData(Map<String, Object> data) {
    }

    public String getAccessTransformerClass() {
        return null;
    }
}

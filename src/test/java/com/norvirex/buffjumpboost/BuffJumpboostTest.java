/*
 * Runs the mod against the stubs. init runs once before all tests, and every test shares whatever
 * it leaves on the static EVENT_BUS. The event tests build a pr at 0.42 motionY with an optional
 * pe.j effect, post a jump or fall event, and read back w or distance. The last test patches the
 * stub particle's bytes and calls alpha through a throwaway class loader.
 */
package com.norvirex.buffjumpboost;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.pe;
import unnamed.pf;
import unnamed.pr;

public class BuffJumpboostTest {
    @BeforeClass
    public static void init() {
        new BuffJumpboost().init(new FMLInitializationEvent());
    }

    /**
     * A null amplifier adds no effect at all, unlike 0, which still adds pe.j at its lowest
     * amplifier.
     */
    private static pr entity(Integer amplifier) {
        pr entity = new pr();
        if (amplifier != null) {
            entity.addPotionEffect(new pf(pe.j, amplifier));
        }
        entity.w = 0.42D;
        return entity;
    }

    private static double jump(Integer amplifier) throws Exception {
        pr entity = entity(amplifier);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
        return entity.w;
    }

    private static float fall(Integer amplifier) throws Exception {
        LivingFallEvent event = new LivingFallEvent(entity(amplifier), 3.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.distance;
    }

    @Test
    public void jumpBoostSetsTheApex() throws Exception {
        assertEquals(2.0D, JumpPhysics.apex(jump(0)), 1e-6);
        assertEquals(4.0D, JumpPhysics.apex(jump(1)), 1e-6);
    }

    @Test
    public void otherLevelsAndNoEffectLeaveTheJump() throws Exception {
        // A zero tolerance means w must stay exactly 0.42, so for amplifier 2 or no effect the
        // handler must not touch it.
        assertEquals(0.42D, jump(2), 0.0D);
        assertEquals(0.42D, jump(null), 0.0D);
    }

    @Test
    public void onlyJumpBoostTwoAddsToTheFall() throws Exception {
        // The fall starts at 3.0, so amplifier 1 must add exactly 1.0 and amplifier 0 must add
        // nothing.
        assertEquals(4.0F, fall(1), 0.0F);
        assertEquals(3.0F, fall(0), 0.0F);
        assertEquals(3.0F, fall(null), 0.0F);
    }

    @Test
    public void loadingPluginsTransformerMakesSpellParticlesOpaque() throws Exception {
        String particle = EntitySpellParticleFX.class.getName();
        byte[] bytes = Files.readAllBytes(
                Paths.get(EntitySpellParticleFX.class.getResource("EntitySpellParticleFX.class").toURI()));
        for (String name : new BuffJumpboostLoadingPlugin().getASMTransformerClass()) {
            IClassTransformer transformer = (IClassTransformer) Class.forName(name).newInstance();
            // Cloning keeps bytes unchanged for the next transformer and for the identity check
            // below.
            byte[] patched = transformer.transform("bxm", particle, bytes.clone());
            Method alpha = new ClassLoader() {
                Class<?> define(byte[] data) {
                    // Passing the name makes defineClass throw if the patched bytes declare a
                    // different class.
                    return defineClass(particle, data, 0, data.length);
                }
            }.define(patched).getMethod("alpha", boolean.class);
            assertEquals(1.0F, alpha.invoke(null, true));
            assertEquals(1.0F, alpha.invoke(null, false));
            assertNull(transformer.transform(particle, particle, null));
            assertSame(bytes, transformer.transform("bxn", "java.lang.Object", bytes));
        }
    }
}

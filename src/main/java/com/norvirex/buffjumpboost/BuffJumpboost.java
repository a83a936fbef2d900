/*
 * Registers this object on the Forge event bus during initialization so that its two subscribed
 * handlers run on living-entity jump and fall events. Both handlers pass pe.j to b on the event's
 * entity and stop when that yields null. A jump with c() equal to 0 or 1 sets w to a velocity
 * precomputed by JumpPhysics. A fall has its distance rewritten by JumpPhysics.fallDistance.
 */
package com.norvirex.buffjumpboost;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import unnamed.pe;
import unnamed.pf;
import unnamed.pr;

@Mod(
        modid = "buffjumpboost",
        name = "Buff Jumpboost",
        version = "1.0.0",
        acceptedMinecraftVersions = "[1.8.9]")
public final class BuffJumpboost {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void jump(LivingEvent.LivingJumpEvent event) {
        pr entity = event.entityLiving;
        pf effect = entity.b(pe.j);
        if (effect == null) {
            return;
        }

        // Any other c() value leaves w as it is.
        if (effect.c() == 0) {
            entity.w = JumpPhysics.LEVEL_ONE;
        } else if (effect.c() == 1) {
            entity.w = JumpPhysics.LEVEL_TWO;
        }
    }

    @SubscribeEvent
    public void fall(LivingFallEvent event) {
        pr entity = event.entityLiving;
        pf effect = entity.b(pe.j);
        if (effect != null) {
            event.distance = JumpPhysics.fallDistance(event.distance, effect.c());
        }
    }
}

// Stand-in for Forge's LivingEvent and its jump event.
package net.minecraftforge.event.entity.living;

import unnamed.pr;

public class LivingEvent {
    public final pr entityLiving;

    public LivingEvent(pr entity) {
        entityLiving = entity;
    }

    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(pr entity) {
            super(entity);
        }
    }
}

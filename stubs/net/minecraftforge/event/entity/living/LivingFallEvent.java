// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import unnamed.pr;

/**
 * Unlike Forge's cancelable fall event, this stub offers no way to cancel the fall.
 */
public class LivingFallEvent extends LivingEvent {
    public float distance;

    public LivingFallEvent(pr entity, float distance) {
        super(entity);
        this.distance = distance;
    }
}

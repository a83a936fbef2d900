/*
 * Finds launch velocities by binary search over a per-tick rise simulation until the apex matches
 * a target height. The two results are computed once, when the class loads. fallDistance adds one
 * block only when the amplifier is 1.
 */
package com.norvirex.buffjumpboost;

final class JumpPhysics {
    private static final double DRAG = 0.9800000190734863;
    static final double LEVEL_ONE = velocityForHeight(2.0D);
    static final double LEVEL_TWO = velocityForHeight(4.0D);

    static double apex(double velocity) {
        // Sums the per-tick rise of a jump under vanilla gravity and drag.
        double height = 0.0D;
        // Each tick subtracts 0.08 before drag, so any positive start falls below 0.005 and ends
        // the loop.
        while (velocity > 0.0D && velocity >= 0.005D) {
            height += velocity;
            velocity = (velocity - 0.08D) * DRAG;
        }
        return height;
    }

    static double velocityForHeight(double desiredHeight) {
        double low = 0.0D;
        double high = 2.0D;
        // Eighty halvings of the 0 to 2 interval. high always keeps an apex at or above the target
        // plus the tolerance, so the returned velocity reaches the height.
        for (int i = 0; i < 80; i++) {
            double middle = (low + high) / 2.0D;
            if (apex(middle) < desiredHeight + 0.0000001D) {
                low = middle;
            } else {
                high = middle;
            }
        }
        return high;
    }

    static float fallDistance(float distance, int amplifier) {
        return amplifier == 1 ? distance + 1.0F : distance;
    }
}

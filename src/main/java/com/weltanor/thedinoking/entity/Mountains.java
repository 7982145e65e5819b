/*
 * Scrolls a looping two-region mountain layer left, like the base layer but with its own reset
 * position.
 */
package com.weltanor.thedinoking.entity;

import com.badlogic.gdx.math.Rectangle;

public class Mountains extends ParallelxLayer {

    @Override
    public Rectangle getFirstRegionBounds() {
        return firstRegionBounds;
    }

    @Override
    public Rectangle getSecondRegionBounds() {
        return secondRegionBounds;
    }

    @Override
    public void update(float delta) {
        if (leftBoundsReached(delta)) {
            resetBounds();
        } else {
            firstRegionBounds.x -= Speed * delta;
            secondRegionBounds.x -= Speed * delta;
        }
    }

    /**
     * Prints a line to standard output on each wrap, then places the pair at x 0 and x width with
     * y 4.5.
     */
    private void resetBounds() {
        System.out.println("Reseting as per the requirement");
        firstRegionBounds.set(0, 4.5f, width, height );
        secondRegionBounds.set(width, 4.5f, width, height);
    }
}

/*
 * Scrolls two side-by-side regions leftward as a looping background layer, using the base layer's
 * edge test but its own reset position.
 */
package com.weltanor.thedinoking.entity;

import com.badlogic.gdx.math.Rectangle;

public class Background extends  ParallelxLayer{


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
     * The pair returns to x 0 and x width with y fixed at 4.5, whatever start position was set.
     */
    private void resetBounds() {
        firstRegionBounds.set(0, 4.5f, width, height );
        secondRegionBounds.set(width, 4.5f, width, height);
    }
}

/*
 * Scrolls a looping tree layer like the base layer, but lets it run further left before wrapping.
 * It also clears GameScreen's static frontTreeVisible flag on each wrap.
 */
package com.weltanor.thedinoking.entity;

import com.badlogic.gdx.math.Rectangle;
import com.weltanor.thedinoking.screen.GameScreen;

public class Trees extends ParallelxLayer{
    @Override
    public Rectangle getFirstRegionBounds() {
        return firstRegionBounds;
    }

    @Override
    public Rectangle getSecondRegionBounds() {
        return secondRegionBounds;
    }

    @Override
    protected boolean leftBoundsReached(float delta) {
        return secondRegionBounds.x - Speed * delta <= -20f;
    }

    @Override
    public void update(float delta) {
        if (leftBoundsReached(delta)) {
            resetBounds();
            GameScreen.frontTreeVisible=false;
        } else {
            firstRegionBounds.x -= Speed * delta;
            secondRegionBounds.x -= Speed * delta;
        }
    }

    private void resetBounds() {
        firstRegionBounds.set(0,0, width, height );
        secondRegionBounds.set(width, 0, width, height);
    }
}

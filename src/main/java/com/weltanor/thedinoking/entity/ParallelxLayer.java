/*
 * Scrolls two equal rectangles, placed edge to edge, leftward at Speed units per unit of delta,
 * and wraps them so the strip repeats. The base reset is private, so subclasses that need a
 * different reset override update and call their own.
 */
package com.weltanor.thedinoking.entity;

import com.badlogic.gdx.math.Rectangle;

public class ParallelxLayer {
    protected float startx;
    protected float starty;
    protected float Speed = 1;
    protected float width = 1f;
    protected float height = 1f;
    /**
     * Field initialisers run in order, so the two regions start at (0, 0, 1, 1) and (1, 0, 1, 1)
     * until setStartPosition or setSize is called.
     */
    protected final Rectangle firstRegionBounds = new Rectangle(startx, starty, width, height);
    protected final Rectangle secondRegionBounds = new Rectangle(startx + width, starty, width, height);

    /**
     * On a wrapping step the regions are reset instead of moved. With startx 0, width 10, Speed 2
     * and delta 0.5, the second region steps 10, 9, ..., 1; at x 1 the test gives 0, so it returns
     * to 10.
     */
    public void update(float delta) {
        if (leftBoundsReached(delta)) {
            resetBounds();
        } else {
            firstRegionBounds.x -= Speed * delta;
            secondRegionBounds.x -= Speed * delta;
        }
    }

    public Rectangle getFirstRegionBounds() {
        return firstRegionBounds;
    }

    public Rectangle getSecondRegionBounds() {
        return secondRegionBounds;
    }

    public void setStartPosition(float startx, float starty) {
        this.startx = startx;
        this.starty = starty;

        updateBounds();
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;

        updateBounds();
    }

    // True once the second region would scroll past the left edge on this step
    protected boolean leftBoundsReached(float delta) {
        return secondRegionBounds.x - Speed * delta <= 0f;
    }

    /**
     * Ignores startx and starty: the first region returns to (0, 0).
     */
    private void resetBounds() {
        firstRegionBounds.set(0, 0, width, height);
        secondRegionBounds.set(width, 0, width, height);
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }
    private void updateBounds() {
        firstRegionBounds.set(startx, starty, width, height);
        secondRegionBounds.set(startx + width, starty, width, height);
    }

}

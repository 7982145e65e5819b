package com.weltanor.thedinoking.screen;

/**
 * A scale that moves a fixed step per update from its start values toward its end values and
 * stops there; the pivot is the point it scales around.
 */
public class ScaleAnimation {

    private static final float STEP = 0.05f;
    private float scaleX;
    private float scaleY;
    private final float toScaleX;
    private final float toScaleY;
    private final float pivotX;
    private final float pivotY;

    public ScaleAnimation(float fromScaleX, float fromScaleY, float toScaleX, float toScaleY, float pivotX, float pivotY) {
        this.scaleX = fromScaleX;
        this.scaleY = fromScaleY;
        this.toScaleX = toScaleX;
        this.toScaleY = toScaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    /**
     * Each update moves each axis by at most 0.05 toward its target. From 1 to 1.2 that is four
     * updates: 1.05, 1.1, 1.15, 1.2. After that it stays at 1.2.
     */
    public void update() {
        scaleX = step(scaleX, toScaleX);
        scaleY = step(scaleY, toScaleY);
    }

    private static float step(float value, float target) {
        if (value < target) {
            // The clamp keeps it from stepping past the target and swinging back and forth. A
            // value already at the target stays there.
            return Math.min(value + STEP, target);
        }
        return Math.max(value - STEP, target);
    }
}

/*
 * The four movement states that Player switches between; each is-method is an identity check
 * against one constant.
 */
package com.weltanor.thedinoking.entity.player;

public enum PlayerState {

    JUMPING, FALLING, WALKING, DODGING;

    public boolean isJumping() {
        return this == JUMPING;
    }

    public boolean isFalling() {
        return this == FALLING;
    }

    public boolean isWalking() {
        return this == WALKING;
    }

    public boolean isDodging() {
        return this == DODGING;
    }
}

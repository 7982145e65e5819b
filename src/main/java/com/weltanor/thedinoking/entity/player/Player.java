/*
 * Runs the player's jump as a state machine over PlayerState. jump and dodge start only from
 * walking. update raises y while jumping until the timer reaches GameConfig.JUMP_TIME_MAX, then
 * falls, and landing at y 5 returns the player to walking.
 */
package com.weltanor.thedinoking.entity.player;

import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.EntityBase;

public class Player extends EntityBase {
    private boolean jumptimeSixtyBool;
    private boolean jumptimeEightyBool;
    private float timeJumping;
    private float xSpeed;
    private float ySpeed;
    private PlayerState state = PlayerState.WALKING;

    public void update(float delta) {
        if (state.isJumping()) {
            // ySpeed holds a per-frame displacement, JUMP_VELOCITY times delta, not a velocity.
            ySpeed = GameConfig.JUMP_VELOCITY * delta;
            xSpeed = GameConfig.JUMP_VELOCITY * delta;
            timeJumping += delta;
            if (timeJumping >= GameConfig.JUMP_TIME_MAX) {
                // The rise computed above is still applied on this frame, and falling starts on
                // the next update; fall also zeroes timeJumping.
                fall();
                // Shorten the maximum jump time once as play time passes each threshold
                if (GameConfig.ELAPSED_TIME > 60 & !jumptimeSixtyBool) {
                    GameConfig.JUMP_TIME_MAX -= 0.06f;
                    jumptimeSixtyBool = true;
                }
                if (GameConfig.ELAPSED_TIME > 80 & !jumptimeEightyBool) {
                    GameConfig.JUMP_TIME_MAX -= 0.02f;
                    jumptimeEightyBool = true;
                }
            }
        } else if (state.isFalling()) {
            ySpeed = -GameConfig.JUMP_VELOCITY * delta;
            timeJumping += delta;
        }
        float newY = getY() + ySpeed;
        // Any state that would take y below 5 is clamped to 5 and switched to walking, which also
        // zeroes ySpeed and the timer.
        if (newY < 5f) {
            newY = 5f;
            walk();
        }
        setY(newY);
    }

    public void jump() {
        if(state.isWalking()) {
            state = PlayerState.JUMPING;
        }
    }

    public void fall() {
        timeJumping = 0;
        state = PlayerState.FALLING;
    }

    public boolean isJumping() {
        return state.isJumping();
    }

    public boolean isFalling() {
        return state.isFalling();
    }

    public boolean isDodging() {
        return state.isDodging();
    }

    public boolean isWalking() {
        return state.isWalking();
    }

    public float getTimeJumping() {
        return timeJumping;
    }

    public void walk() {
        ySpeed = 0;
        timeJumping = 0;
        state = PlayerState.WALKING;

    }

    public void dodge() {
        if(state.isWalking()){
            state = PlayerState.DODGING;
            setHeight(GameConfig.PLAYER_DODGE_HEIGHT);
            setWidth(GameConfig.PLAYER_DODGE_WIDTH);
        }

    }

    /**
     * Restores the standing size and calls walk, whatever the current state.
     */
    public void stopdodge(){
        setHeight(GameConfig.PLAYER_HEIGHT);
        setWidth(GameConfig.PLAYER_WIDTH);
        walk();
    }

}

/*
 * Lists the enemy kinds with the start position, size and speed for each. All three start at x
 * WORLD_WIDTH, and both runner kinds share RUNNER_START_Y.
 */
package com.weltanor.thedinoking.entity.enenmy;

import com.badlogic.gdx.utils.Array;
import com.weltanor.thedinoking.config.GameConfig;

public enum EnemyType {

    Runner(GameConfig.WORLD_WIDTH, GameConfig.RUNNER_START_Y, GameConfig.RUNNER_SIZE, GameConfig.RUNNER_SPEED),
    Flyer(GameConfig.WORLD_WIDTH, GameConfig.FLYER_START_Y, 1.4000001f, GameConfig.FLYER_SPEED),
    /**
     * Runner1 takes FLYER_SPEED rather than RUNNER_SPEED, so it moves at the flyer's speed.
     */
    Runner1(GameConfig.WORLD_WIDTH, GameConfig.RUNNER_START_Y, 1.9000001f, GameConfig.FLYER_SPEED);

    private final float startX;
    private final float startY;
    private final float size;
    private final float speed;

    EnemyType(float startX, float startY, float size, float speed) {
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.speed = speed;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getSize() {
        return size;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isRunner() {
        return this == Runner;
    }

    public boolean isFlyer() {
        return this == Flyer;
    }

    public boolean isRunner1() {
        return this == Runner1;
    }

    /**
     * Copies values() into a libGDX Array and picks one uniformly, so each kind comes back about
     * one time in three.
     */
    public static EnemyType random() {
        Array<EnemyType> type = new Array<EnemyType>(EnemyType.values());
        return type.random();
    }

}

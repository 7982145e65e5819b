/*
 * Fixes the start position, size and speed for each coin kind; only one kind is defined.
 */
package com.weltanor.thedinoking.entity.enenmy;

import com.badlogic.gdx.utils.Array;
import com.weltanor.thedinoking.config.GameConfig;

public enum CoinEnum {

    /**
     * The size slot takes the coin radius constant, and the start x is a literal rather than a
     * config value.
     */
    Coins1(28.5f, GameConfig.COIN_Y, GameConfig.COIN_RADIUS, GameConfig.COIN_SPEED);

    private final float startX;
    private final float startY;
    private final float size;
    private final float speed;

    CoinEnum(float startX, float startY, float size, float speed) {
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

    public boolean isCoins1() {
        return this == Coins1;
    }

    /**
     * Builds a libGDX Array from values() and picks one entry at random; with a single constant
     * this always returns Coins1.
     */
    public static CoinEnum random() {
        Array<CoinEnum> type = new Array<CoinEnum>(CoinEnum.values());
        return type.random();
    }


}

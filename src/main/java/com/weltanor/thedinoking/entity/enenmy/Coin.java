/*
 * A moving coin entity: update shifts x by xspeed times delta, so a negative xspeed moves it left.
 * setType must be called before isCoins1, and isCollided can be read directly or through
 * getCollision.
 */
package com.weltanor.thedinoking.entity.enenmy;

import com.weltanor.thedinoking.entity.EntityBase;

public class Coin extends EntityBase {
    private CoinEnum type;
    private float xspeed;
    public boolean isCollided = false;

    public void update(float delta) {
        setX(getX() + xspeed * delta);
    }

    public void setXspeed(float xspeed) {
        this.xspeed = xspeed;
    }

    public void setType(CoinEnum type) {
        this.type = type;
    }
    public CoinEnum getType(){
        return type;
    }
    public boolean isCoins1() {
        return type.isCoins1();
    }
    public boolean getCollision(){
        return isCollided;
    }

}

/*
 * Moves horizontally on each update by xspeed times delta; it has no type and no vertical motion.
 */
package com.weltanor.thedinoking.entity.player;

import com.weltanor.thedinoking.entity.EntityBase;

public class Bird extends EntityBase {
    private float xspeed;

    public void update(float delta) {
        setX(getX() + xspeed * delta);
    }

    public void setXspeed(float xspeed) {
        this.xspeed = xspeed;
    }
}

/*
 * An obstacle entity that moves horizontally by xspeed times delta on each update and reports its
 * kind from EnemyType. setType must be called before any is-method, because each one reads the
 * type.
 */
package com.weltanor.thedinoking.entity.enenmy;

import com.weltanor.thedinoking.entity.EntityBase;

public class Enemy extends EntityBase {
    private EnemyType type;
    private float xspeed;

    public void update(float delta) {
        setX(getX() + xspeed * delta);
    }

    public void setXspeed(float xspeed) {
        this.xspeed = xspeed;
    }

    public void setType(EnemyType type) {
        this.type = type;
    }

    public boolean isRunner() {
        return type.isRunner();
    }

    public boolean isFlyer() {
        return type.isFlyer();
    }

    public boolean isRunner1() {
        return type.isRunner1();
    }

}

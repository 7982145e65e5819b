/*
 * Holds an entity's position, size and radius, and keeps a collision rectangle and a collision
 * circle in step with them. Every setter writes its field and then refreshes both shapes, so
 * movement and resizing should go through setters before the shapes are read.
 */
package com.weltanor.thedinoking.entity;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;

public abstract class EntityBase {
    private float x;
    private float y;
    private float radius = 1;
    protected float width = 1;
    protected float height = 1;
    /**
     * Field initialisers run in order, so this starts as (0, 0, 1, 1) until a setter runs.
     */
    private final Rectangle collisionRectangle = new Rectangle(x, y, width, height);
    /**
     * Centred on (x, y), the point that is also the rectangle's lower-left corner; starts at (0,
     * 0) with radius 1.
     */
    public final Circle collisionCircle = new Circle(x, y, radius);

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    public void setWidth(float width) {
        this.width = width;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    public void setY(float y) {
        this.y = y;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    public void setX(float x) {
        this.x = x;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    /**
     * Makes a square: setSize(3) gives width 3 and height 3.
     */
    public void setSize(float size) {
        setSize(size, size);
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        updateCollisionRectangle();
        updateCollisionCircle();
    }

    /**
     * Updates the existing rectangle in place, so a reference obtained from getCollisionRectangle
     * sees later moves.
     */
    protected void updateCollisionRectangle() {
        collisionRectangle.setPosition(x, y);
        collisionRectangle.setSize(width, height);
    }

    public Rectangle getCollisionRectangle() {
        return collisionRectangle;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * The radius does not depend on width or height, so only the circle changes here.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        updateCollisionCircle();
    }

    public void updateCollisionCircle() {
        collisionCircle.setPosition(x, y);
        collisionCircle.setRadius(radius);
    }

    public Circle getCollisionCircle() {
        return collisionCircle;
    }
}

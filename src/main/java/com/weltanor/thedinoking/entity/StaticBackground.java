/*
 * An entity with EntityBase's position, size and collision shapes and nothing added.
 */
package com.weltanor.thedinoking.entity;

public class StaticBackground extends EntityBase {
}

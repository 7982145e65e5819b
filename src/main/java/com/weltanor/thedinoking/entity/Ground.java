/*
 * Uses the base layer's scrolling unchanged, wrapping back to y 0.
 */
package com.weltanor.thedinoking.entity;

public class Ground extends ParallelxLayer{

}

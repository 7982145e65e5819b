/*
 * Unit tests that build entities through EntityFactory, with no game running, and check their
 * rules by stepping them with fixed time steps. Jump length and elapsed run time live in
 * GameConfig statics that the player's update reads and, as the shortening test expects, rewrites,
 * so the @Before method puts them back before every test. The jump tests step the player in 0.05 s
 * updates through updateWhile, the layer test steps each layer in 0.1 s updates until it wraps,
 * and the enemy test samples where the factory places each type.
 */
package com.weltanor.thedinoking;

import com.badlogic.gdx.math.Rectangle;
import com.weltanor.thedinoking.common.EntityFactory;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.ParallelxLayer;
import com.weltanor.thedinoking.entity.Trees;
import com.weltanor.thedinoking.entity.enenmy.Enemy;
import com.weltanor.thedinoking.entity.enenmy.EnemyType;
import com.weltanor.thedinoking.entity.player.Player;
import com.weltanor.thedinoking.screen.GameScreen;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The player's jump, the scrolling layers and where the factory puts each enemy.
 */
public class EntityRulesTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * factory.
     */
    private final EntityFactory factory = new EntityFactory();

    @Before
    public void aNewRun() {
        // 0.45 s is the jump length the first test expects; the shortening test drives it down to
        // 0.39 and 0.37, so without this reset a later test would start with a short jump.
        GameConfig.JUMP_TIME_MAX = 0.45f;
        // Zero seconds keeps the run below both thresholds that the shortening test crosses at 61
        // and 81 seconds.
        GameConfig.ELAPSED_TIME = 0;
    }

    /** Updates until the jump or fall ends and returns the time it took. */
    private static float updateWhile(Player player, boolean jumping) {
        // The loop ends on the first update after which the state no longer holds, so the time is
        // a multiple of 0.05 and can overshoot by one step; the 0.051 tolerance in the first test
        // allows for that. If the state is already off, the result is 0.
        float time = 0;
        while (jumping ? player.isJumping() : player.isFalling()) {
            player.update(0.05f);
            time += 0.05f;
        }
        return time;
    }

    @Test
    public void theJumpRisesForItsTimeThenFallsAndLandsOnTheFloor() {
        Player player = factory.createPlayer();
        player.jump();
        assertTrue(player.isJumping());
        float rising = updateWhile(player, true);
        assertEquals(0.45f, rising, 0.051f);
        assertTrue(player.isFalling());
        // The rise ends above the floor height of 5, so the fall is still needed to bring the
        // player down.
        assertTrue(player.getY() > 5f);
        // A jump pressed while falling is ignored: the player stays falling.
        player.jump();
        assertTrue(player.isFalling());
        updateWhile(player, false);
        // Landing puts y at exactly 5, hence no tolerance.
        assertEquals(5f, player.getY(), 0f);
        assertTrue(player.isWalking());
    }

    @Test
    public void theJumpShortensOnceAfterSixtyAndOnceMoreAfterEightySeconds() {
        Player player = factory.createPlayer();
        GameConfig.ELAPSED_TIME = 61;
        // Two full jumps at 61 s must both leave 0.39, which shows that the cut is made once for
        // the threshold and not once for each jump.
        for (int jumps = 0; jumps < 2; jumps++) {
            player.jump();
            updateWhile(player, true);
            updateWhile(player, false);
            assertEquals(0.39f, GameConfig.JUMP_TIME_MAX, 0.0001f);
        }
        // Past 81 s a single jump cuts 0.02 more: 0.45 becomes 0.39 at the first threshold and
        // 0.37 at the second.
        GameConfig.ELAPSED_TIME = 81;
        player.jump();
        updateWhile(player, true);
        assertEquals(0.37f, GameConfig.JUMP_TIME_MAX, 0.0001f);
    }

    @Test
    public void dodgeOnlyFromWalkingAndStopdodgeRestoresTheSize() {
        Player player = factory.createPlayer();
        // Dodging from walking switches the player to a 6 by 4 box.
        player.dodge();
        assertTrue(player.isDodging());
        assertEquals(6f, player.getWidth(), 0f);
        assertEquals(4f, player.getHeight(), 0f);
        // A jump pressed while dodging is ignored.
        player.jump();
        assertTrue(player.isDodging());
        player.stopdodge();
        assertTrue(player.isWalking());
        assertEquals(2.3f, player.getWidth(), 0f);
        // The walking height is compared exactly with the float 1.6000001, so any change to how
        // that size is computed must keep this exact value.
        assertEquals(1.6000001f, player.getHeight(), 0f);
        player.jump();
        // Dodge pressed after the jump has begun is ignored, and the player stays jumping.
        player.dodge();
        assertTrue(player.isJumping());
    }

    /** Updates until the layer resets and returns how far left its second region got before. */
    private static float scrollUntilReset(ParallelxLayer layer, float y) {
        // The rectangle is fetched once and watched, so the loop only sees movement if the layer
        // moves this same object; a fresh copy per call would end the loop after one step and fail
        // the steps check.
        Rectangle first = layer.getFirstRegionBounds();
        float width = first.width;
        float leftmost = Float.MAX_VALUE;
        float before;
        int steps = 0;
        // Each pass records the second region's x before updating; the loop stops at the first
        // update that does not move the first region left, which is the wrap back to 0, or after
        // 10000 steps.
        do {
            before = first.x;
            leftmost = Math.min(leftmost, layer.getSecondRegionBounds().x);
            layer.update(0.1f);
        } while (first.x < before && ++steps < 10000);
        // More than one leftward step shows that the layer scrolled before it reset, rather than
        // standing still.
        assertTrue(steps > 1);
        assertEquals(0f, first.x, 0f);
        assertEquals(y, first.y, 0f);
        // After the wrap the regions sit side by side: the second begins exactly one region width
        // to the right of the first.
        assertEquals(width, layer.getSecondRegionBounds().x, 0f);
        assertEquals(y, layer.getSecondRegionBounds().y, 0f);
        return leftmost;
    }

    @Test
    public void layersScrollLeftAndResetToTheirOwnHeights() {
        // For ground, background and mountains the second region never reaches x 0 before the
        // wrap; background and mountains reset at height 4.5, ground at 0.
        assertTrue(scrollUntilReset(factory.createGround(), 0f) > 0f);
        assertTrue(scrollUntilReset(factory.createBackground(), 4.5f) > 0f);
        assertTrue(scrollUntilReset(factory.createMountains(), 4.5f) > 0f);

        // Trees work differently: their second region must pass -17 before the reset, and the
        // reset clears the front tree flag.
        Trees trees = factory.createTreesSection();
        // The flag is set first so that the check below proves the reset itself cleared it.
        GameScreen.frontTreeVisible = true;
        assertTrue(scrollUntilReset(trees, 0f) < -17f);
        assertFalse(GameScreen.frontTreeVisible);
    }

    @Test
    public void enemiesStartAtTheirTypesPlace() {
        Enemy runner1 = factory.createEnemy(EnemyType.Runner1);
        assertEquals(28f, runner1.getX(), 0f);
        assertEquals(6.5f, runner1.getY(), 0f);
        // Runner is placed lower than Runner1.
        assertEquals(5.7f, factory.createEnemy(EnemyType.Runner).getY(), 0.0001f);
        Set<Float> heights = new HashSet<Float>();
        // If the two heights were equally likely, 60 draws would miss one of them with a chance of
        // only 2 in 2^60; the set must hold exactly 11.5 and 7 and nothing else.
        for (int i = 0; i < 60; i++) {
            heights.add(factory.createEnemy(EnemyType.Flyer).getY());
        }
        assertEquals(new HashSet<Float>(Arrays.asList(11.5f, 7f)), heights);
    }
}

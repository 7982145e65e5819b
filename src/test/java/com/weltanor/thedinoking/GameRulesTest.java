/*
 * Integration tests that run the whole game through GameTestBase, each starting the real DinoRun
 * headless and moving between screens by tapping atlas regions. Any change to game state is made
 * inside onRender, so it happens on the render thread between two frames, and frames(n) then gives
 * the game time to react. The checks read the platform requests recorded by Platform, the
 * preference file through saved, and private screen fields through reflection.
 */
package com.weltanor.thedinoking;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.weltanor.thedinoking.common.RateUs;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.enenmy.Coin;
import com.weltanor.thedinoking.entity.enenmy.Enemy;
import com.weltanor.thedinoking.entity.player.Player;
import com.weltanor.thedinoking.screen.CharacterSelectionScreen;
import com.weltanor.thedinoking.screen.GameOverScreen;
import com.weltanor.thedinoking.screen.GameScreen;
import com.weltanor.thedinoking.screen.MenuSelectionScreen;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static com.weltanor.thedinoking.assests.AssetDescriptors.GAMEOVER_SCREEN;
import static com.weltanor.thedinoking.assests.AssetDescriptors.MENU_SCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules that a run, the menu, the game-over screen and the score store rest on.
 */
public class GameRulesTest extends GameTestBase {

    private int timesAsked(String call) {
        // Counts exact matches among the recorded requests, so a test can tell one request from
        // two.
        return Collections.frequency(aoi.asked, call);
    }

    @Test
    public void enemyOverlapOffersSaveMeOnceAndAfterTheGraceFramesEndsTheRun() throws Exception {
        startRun();
        // The first overlap is expected to ask once for the save-me video.
        hit();
        assertEquals(1, timesAsked("showVideo"));
        onRender(new Callable<Object>() {
            public Object call() {
                // Clearing interuptBool resumes play as if the video had ended, and savemetime 10
                // begins the grace frames from the test's name while the enemy still lies on the
                // player.
                GameScreen.interuptBool = false;
                GameScreen.savemetime = 10;
                return null;
            }
        });
        // Five frames fall within those ten, so the run must go on and no screen change may be
        // flagged yet.
        frames(5);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertFalse(GameScreen.changeScreenBool);
        // When the grace ends, the overlap ends the run; the video count staying at 1 shows that
        // save-me is offered only once.
        waitForScreen(GameOverScreen.class);
        assertEquals(1, timesAsked("showVideo"));
    }

    @Test
    public void aCoinTouchedCountsOnce() throws Exception {
        startRun();
        onRender(new Callable<Object>() {
            public Object call() throws Exception {
                Player player = field(game.getScreen(), "player");
                Coin coin = field(game.getScreen(), "coinObj");
                // One unit up and right of the player's origin makes the boxes overlap, and zero
                // speed keeps the coin there for all five frames.
                coin.setPosition(player.getX() + 1, player.getY() + 1);
                coin.setXspeed(0);
                return null;
            }
        });
        frames(5);
        // Five frames of overlap must count one coin, not five, and flush it to the store as "1".
        assertEquals(1, ScoreController.coin);
        assertEquals("1", saved("coinkey"));
    }

    @Test
    public void aJumpLateInTheRunPlaysItsJumpAndFallFromTheirFirstFrames() throws Exception {
        final GameScreen run = startRun();
        // the run's time passes the length of the jump and fall animations
        frames(30);
        // Synchronized because the render thread adds to it while the test thread reads it.
        final List<TextureRegion> drawn = Collections.synchronizedList(new ArrayList<TextureRegion>());
        onRender(new Callable<Object>() {
            public Object call() throws Exception {
                // The screen's private batch is swapped through reflection for a subclass that
                // records every region passed to this draw overload, so the test sees which
                // animation frames were drawn.
                Field batch = GameScreen.class.getDeclaredField("batch");
                batch.setAccessible(true);
                batch.set(run, new SpriteBatch() {
                    @Override
                    public void draw(TextureRegion region, float x, float y, float width, float height) {
                        drawn.add(region);
                        super.draw(region, x, y, width, height);
                    }
                });
                // A still enemy can't interrupt the jump with a hit.
                GameTestBase.<Enemy>field(run, "enemy").setXspeed(0);
                // A touch starts the jump, just as the player's finger would.
                run.touchDown(0, 0, 0, 0);
                return null;
            }
        });
        // Seventy frames give the jump and its fall time to play.
        frames(70);
        Animation<TextureRegion> jump = field(run, "playerJumpAnimation");
        Animation<TextureRegion> fall = field(run, "playerFallAnimation");
        // Frame 0 of both animations being drawn shows that their time starts with the jump; if
        // they ran on the run's total time, which after 30 frames is past their length, they would
        // start later.
        assertTrue(drawn.contains(jump.getKeyFrames()[0]));
        assertTrue(drawn.contains(fall.getKeyFrames()[0]));
    }

    @Test
    public void theMenuShownAgainLoadsNoMoreTexturesOrGlows() throws Exception {
        startAtMenu();
        // Read on the render thread, where the game creates its textures.
        int textures = managedTextures();
        tap(MENU_SCREEN, "play");
        waitForScreen(CharacterSelectionScreen.class);
        back();
        waitForScreen(MenuSelectionScreen.class);
        // An equal count after coming back shows that the menu reuses its textures, and the glow
        // list must stay at 2 instead of growing on each show.
        assertEquals(textures, managedTextures());
        assertEquals(2, MenuSelectionScreen.glowList.size);
    }

    private int managedTextures() throws Exception {
        return onRender(new Callable<Integer>() {
            public Integer call() {
                return Texture.getNumManagedTextures();
            }
        });
    }

    @Test
    public void speedRampsOnlyOnceTwentySecondsHavePassed() throws Exception {
        startRun();
        // At 19 s the ground still moves at its base speed of 20.
        setElapsedSeconds(19);
        assertEquals(20f, GameConfig.GROUND_SPEED, 0f);
        setElapsedSeconds(20);
        assertTrue(GameConfig.GROUND_SPEED > 20f);
    }

    private void setElapsedSeconds(final int seconds) throws Exception {
        onRender(new Callable<Object>() {
            public Object call() {
                // Pushing START_TIME back fakes the elapsed time; the extra 300 ms puts it past
                // the whole second, so 20 becomes 20.3 s and not a hair under 20.
                GameConfig.START_TIME = System.currentTimeMillis() - seconds * 1000L - 300;
                return null;
            }
        });
        // Ten frames let the game read the new time before the test checks the speed.
        frames(10);
    }

    @Test
    public void theSeventhGameOverAsksForRatingInTheLanguageUnlessNeverWasSaved() throws Exception {
        // Language 3 is stored, so the prompt's four texts come from index 3 of each message
        // table.
        startAtMenu("LanguageKey", "3");
        // Six puts the counter one below seven, so the end of this run is the seventh game over.
        RateUs.rateUsVal = 6;
        playFromMenu();
        endRun();
        // Sixteen frames give the game-over screen time to raise its prompt.
        frames(16);
        // The expected text is built the way Platform records showRateUsAlert, from the same
        // tables the game reads.
        String prompt = onRender(new Callable<String>() {
            public String call() {
                return "rateUs:" + new RateUs().rateUs[3] + "/" + GameConfig.yesMsg[3] + "/"
                        + GameConfig.notNowMsg[3] + "/" + GameConfig.neverMsg[3];
            }
        });
        assertEquals(1, timesAsked(prompt));
        // On this game over the rating prompt replaces the interstitial ad request.
        assertEquals(0, timesAsked("showAdd"));

        onRender(new Callable<Object>() {
            public Object call() {
                // Saving RateUs's preferences is what this test treats as choosing never, and the
                // counter goes back to 6 so that the next game over is again the seventh.
                new RateUs().SavePreferences();
                RateUs.rateUsVal = 6;
                return null;
            }
        });
        tap(GAMEOVER_SCREEN, "restart_off");
        waitForScreen(GameScreen.class);
        endRun();
        frames(16);
        // Still one: once never is saved, the seventh game over does not ask again.
        assertEquals(1, timesAsked(prompt));
        back();
        waitForScreen(MenuSelectionScreen.class);
    }
}

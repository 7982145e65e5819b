/*
 * End-to-end tests, one for each job the game does for its player, each starting the game headless
 * and playing it with taps and back presses from GameTestBase. They check what can be seen, such
 * as the current screen, the regions shown and the label texts, along with the requests recorded
 * by Platform, the statics in DinoRun, GameConfig and ScoreController, and the values flushed to
 * the preference file. Tests that need saved state write it with store before start, and the last
 * test restarts the game within itself to check what survives.
 */
package com.weltanor.thedinoking;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.player.Player;
import com.weltanor.thedinoking.screen.CharacterSelectionScreen;
import com.weltanor.thedinoking.screen.GameScreen;
import com.weltanor.thedinoking.screen.LanguageButton;
import com.weltanor.thedinoking.screen.MenuSelectionScreen;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.weltanor.thedinoking.assests.AssetDescriptors.CHARACTER_SCREEN;
import static com.weltanor.thedinoking.assests.AssetDescriptors.GAMEOVER_SCREEN;
import static com.weltanor.thedinoking.assests.AssetDescriptors.Language_Buttons;
import static com.weltanor.thedinoking.assests.AssetDescriptors.MENU_NAMES;
import static com.weltanor.thedinoking.assests.AssetDescriptors.MENU_SCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One test for each job of shared/JOBS.md, driven through the screens as a player drives them.
 */
public class JobsTest extends GameTestBase {

    /**
     * Icon name parts in the order of the language indices: tapping the icon at position i must
     * save i, so this order is itself under test.
     */
    private static final String[] ICONS = {"english", "espanayol", "russian", "portoguse", "italino", "german",
            "france", "-chinese", "uae", "japan", "korean"};

    @Test
    public void startLoadsEverythingAsksForAdsAndOpensTheLanguageScreen() throws Exception {
        long started = System.currentTimeMillis();
        start();
        waitForScreen(LanguageButton.class);
        // The language screen may appear no sooner than 750 ms after start, and by then every
        // asset must be loaded.
        assertTrue(System.currentTimeMillis() - started >= 750);
        assertTrue(game.getAssetManager().isFinished());
        assertTrue(aoi.asked.contains("loadFyberAds"));
    }

    @Test
    public void languageIconsSaveTheirIndexAndTheMenuFollowsTheChoice() throws Exception {
        start();
        LanguageButton screen = waitForScreen(LanguageButton.class);
        for (int index = 0; index < ICONS.length; index++) {
            String icon = "language-selection-" + ICONS[index] + "-icon";
            tap(Language_Buttons, icon);
            assertEquals(index, ScoreController.languageindex);
            assertEquals("" + index, saved("LanguageKey"));
            // The screen's large language image must switch to the region of the icon just tapped.
            assertTrue(shows(GameTestBase.<Actor>field(screen, "languageImage"), region(Language_Buttons, icon)));
        }
        // Each touch toggles the kept flag and saves it at once: true, then false, then true.
        for (String kept : new String[]{"true", "false", "true"}) {
            touchCheckBox();
            assertEquals(kept, saved("languageStateKey"));
        }
        tap(MENU_SCREEN, "play");
        MenuSelectionScreen menu = waitForScreen(MenuSelectionScreen.class);
        // The last icon tapped was index 10, so the menu must show that language's name image.
        assertTrue(shows(GameTestBase.<Actor>field(menu, "dinoName"), region(MENU_NAMES, "KoreaN")));
    }

    private void touchCheckBox() throws Exception {
        onRender(new Callable<Object>() {
            public Object call() {
                // Every CheckBox on the stage is touched.
                for (Actor actor : stage().getActors()) {
                    if (actor instanceof CheckBox) {
                        touch(actor);
                    }
                }
                return null;
            }
        });
        frames(2);
    }

    @Test
    public void menuButtonsComeAfterTheIntroAndHelpSoundMusicLinksAndBackWork() throws Exception {
        // Puts back the 2.75 s intro that freshStart turns off, so the menu buttons are inert
        // during it.
        MenuSelectionScreen.waitTime1 = 2.75f;
        MenuSelectionScreen menu = startAtMenu("LanguageKey", "5");
        assertTrue(GameConfig.SoundCheck);
        tap(MENU_SCREEN, "help");
        // A tap during the intro must not open help.
        assertFalse(menu.changeScreenHelpBool);
        // Three seconds outlast the 2.75 s intro.
        Thread.sleep(3000);

        tap(MENU_SCREEN, "help");
        assertTrue(menu.changeScreenHelpBool);
        // Stored language 5 selects this help image.
        assertTrue(shows(GameTestBase.<Actor>field(menu, "helpName"), region(MENU_NAMES, "GermanHelp")));
        back();
        // Back closes help instead of leaving the menu.
        assertFalse(menu.changeScreenHelpBool);
        tap(MENU_SCREEN, "credits");
        assertTrue(menu.changeScreenCreditBool);
        tap(MENU_SCREEN, "close");
        assertFalse(menu.changeScreenCreditBool);
        assertTrue(menu.isEnabled);

        // Each button toggles its flag: the first tap sets it, the second clears it.
        tap(MENU_SCREEN, "sound");
        assertTrue(DinoRun.soundBool);
        tap(MENU_SCREEN, "sound");
        assertFalse(DinoRun.soundBool);
        tap(MENU_SCREEN, "music");
        assertTrue(DinoRun.backgroundMusicBool);
        tap(MENU_SCREEN, "music");
        assertFalse(DinoRun.backgroundMusicBool);
        tap(MENU_SCREEN, "more games");
        tap(MENU_SCREEN, "fb");
        assertTrue(aoi.asked.contains("moreGame"));
        assertTrue(aoi.asked.contains("FacebookLike"));

        back();
        // Back on the plain menu shows the exit toast in language 5 instead of leaving.
        assertTrue(aoi.asked.contains("toast:" + GameConfig.backAlerts[5]));
        onRender(new Callable<Object>() {
            public Object call() {
                // Back is left down for good, not for one frame, so the second press must quit the
                // game; join then fails if the loop does not end.
                input.back = true;
                return null;
            }
        });
        app.join();
    }

    @Test
    public void characterScreenBuysWithEnoughCoinsAndSelects() throws Exception {
        // 600 coins and language 6 are stored before start.
        startAtMenu("totalcoinkey", "600", "LanguageKey", "6");
        tap(MENU_SCREEN, "play");
        final CharacterSelectionScreen screen = waitForScreen(CharacterSelectionScreen.class);
        assertEquals("600", GameTestBase.<Label>field(screen, "totalCoinLabel").getText().toString());

        // 600 coins can't buy the dragon: a toast in language 6 appears and the total stays at
        // 600.
        tap(CHARACTER_SCREEN, "dinoDragon_Off");
        assertTrue(aoi.asked.contains("toast:" + GameConfig.coinToast[6]));
        assertEquals(600, ScoreController.totalcoin);

        // The giraffe costs 500: 600 - 500 leaves 100, saved together with the purchase, and the
        // giraffe becomes character 2.
        tap(CHARACTER_SCREEN, "dinoGiraff_On");
        assertEquals("100", saved("totalcoinkey"));
        assertEquals("true", saved("giraffbuykey"));
        assertEquals(2, DinoRun.dinoCharacter);
        // The crown moves over the selected character's button.
        assertEquals(crownOver(screen, 2), GameTestBase.<Image>field(screen, "kingCrown").getX(), 0.01f);
        assertNull(GameTestBase.<Image[]>field(screen, "buyclose")[0].getStage());
        // A second tap on an owned character takes no coins and keeps it selected.
        tap(CHARACTER_SCREEN, "dinoGiraff_On");
        assertEquals(100, ScoreController.totalcoin);
        assertEquals(2, DinoRun.dinoCharacter);

        // The rhino, character 1, is selected without buying.
        tap(CHARACTER_SCREEN, "dinoRino_Off");
        assertEquals(1, DinoRun.dinoCharacter);
        tap(CHARACTER_SCREEN, "watch_off");
        assertTrue(aoi.asked.contains("showRewardedVideo"));
        back();
        waitForScreen(MenuSelectionScreen.class);
    }

    private float crownOver(CharacterSelectionScreen screen, int character) throws Exception {
        // The button array is indexed by character number; for a button at x 300 and 100 wide, the
        // crown is expected at 300 - 10 = 290.
        ImageButton button = GameTestBase.<ImageButton[]>field(screen, "charcSelectionBtn")[character];
        return button.getX() - button.getWidth() / 10;
    }

    @Test
    public void aRunJumpsScoresAndTheFirstHitSavesAndOffersSaveMe() throws Exception {
        final GameScreen run = startRun();
        boolean jumping = onRender(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // touchDown is called on the screen directly, as input would call it, and the
                // state is read in the same task before any frame runs.
                run.touchDown(0, 0, 0, 0);
                return GameTestBase.<Player>field(run, "player").isJumping();
            }
        });
        assertTrue(jumping);
        // Thirty frames let the score grow above zero.
        frames(30);
        int score = game.getScoreController().getScore();
        assertTrue(score > 0);

        hit();
        assertTrue(aoi.asked.contains("showVideo"));
        assertTrue(GameScreen.interuptBool);
        // The hit saves the score, which is at least what was read earlier, since frames ran in
        // between.
        assertTrue(Integer.parseInt(saved("score")) >= score);
        // On a first run the saved high score equals the run's score.
        assertEquals(saved("score"), saved("high1Score"));
        // No coin was picked up, so the total is saved as 0.
        assertEquals("0", saved("totalcoinkey"));

        onRender(new Callable<Object>() {
            public Object call() {
                // keyDown BACK is called directly on the run screen, which must go back to the
                // menu.
                return run.keyDown(Input.Keys.BACK);
            }
        });
        waitForScreen(MenuSelectionScreen.class);
    }

    @Test
    public void gameOverShowsTheRunAndOffersMenuRestartShareAndAnAd() throws Exception {
        startRun();
        endRun();
        // Sixteen frames give the game-over screen time to build and to ask for its ad.
        frames(16);
        assertTrue(aoi.asked.contains("showAdd"));
        final List<String> texts = new ArrayList<String>();
        boolean rhinoDead = onRender(new Callable<Boolean>() {
            public Boolean call() {
                boolean found = false;
                for (Actor actor : stage().getActors()) {
                    if (actor instanceof Label) {
                        texts.add(((Label) actor).getText().toString());
                    }
                    found |= shows(actor, region(GAMEOVER_SCREEN, "RhinoDead"));
                }
                return found;
            }
        });
        ScoreController scores = game.getScoreController();
        // Each value label holds the value behind one leading space.
        assertTrue(texts.contains(" " + scores.getScoreString()));
        assertTrue(texts.contains(" " + scores.getHighScoreString()));
        assertTrue(texts.contains(" " + ScoreController.gettotalCoinString()));
        // freshStart resets the character to 1, so the rhino's game-over image must show.
        assertTrue(rhinoDead);

        tap(GAMEOVER_SCREEN, "share_off");
        assertTrue(aoi.asked.contains("share"));
        tap(GAMEOVER_SCREEN, "restart_off");
        waitForScreen(GameScreen.class);
        // Restart clears the save-me pause flag for the new run.
        assertFalse(GameScreen.interuptBool);
    }

    @Test
    public void languageKeptDefaultHighScoreCoinsAndOwnedCharactersSurviveARestart() throws Exception {
        // No languageStateKey is stored, so the first start opens the language screen.
        store("totalcoinkey", "700");
        start();
        waitForScreen(LanguageButton.class);
        tap(Language_Buttons, "language-selection-korean-icon");
        // One touch saves the language as kept, which decides the screen the restart opens on.
        touchCheckBox();
        tap(MENU_SCREEN, "play");
        waitForScreen(MenuSelectionScreen.class);
        tap(MENU_SCREEN, "play");
        waitForScreen(CharacterSelectionScreen.class);
        // Buying the giraffe leaves 700 - 500 = 200 coins.
        tap(CHARACTER_SCREEN, "dinoGiraff_On");
        tap(CHARACTER_SCREEN, "play");
        waitForScreen(GameScreen.class);
        frames(20);
        hit();
        int best = game.getScoreController().getHighScore();
        assertTrue(best > 0);
        // Ends the first app and waits for its loop to stop before the second start.
        stop();

        // These statics outlive the app in this JVM, so clearing them proves that the values
        // checked below come back from the store.
        DinoRun.giraffBuyBool = false;
        ScoreController.languageindex = 0;
        start();
        // The kept language sends the restart straight to the menu.
        MenuSelectionScreen menu = waitForScreen(MenuSelectionScreen.class);
        // Index 10 is the korean icon tapped in the first run.
        assertEquals(10, ScoreController.languageindex);
        assertEquals(best, game.getScoreController().getHighScore());
        assertEquals(200, ScoreController.totalcoin);
        assertTrue(DinoRun.giraffBuyBool);

        tap(MENU_SCREEN, "langbutton");
        waitForScreen(LanguageButton.class);
        // Reopening the language screen from the menu is expected to save the kept flag as false.
        assertEquals("false", saved("languageStateKey"));
    }
}

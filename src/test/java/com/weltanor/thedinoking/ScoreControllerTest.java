/*
 * Checks ScoreController against the values it saves. Each test seeds a stored key, builds a
 * controller over a fresh DinoRun, calls its update or buy methods, and then reads the key back.
 * The coin count and the language index are static, so tests set them directly.
 */
package com.weltanor.thedinoking;

import com.badlogic.gdx.ApplicationAdapter;
import com.weltanor.thedinoking.common.ScoreController;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The coin, score and language store that every screen reads.
 */
public class ScoreControllerTest extends GameTestBase {

    @Before
    public void startWithoutScreens() {
        // An App over an empty ApplicationAdapter, so no screen is created.
        app = new App(new ApplicationAdapter() {
        });
    }

    @Test
    public void aPurchaseTakesExactlyItsPriceAndSavesTheTotal() throws Exception {
        store("totalcoinkey", "5000");
        ScoreController scores = new ScoreController(new DinoRun());
        // Prices traced from 5000: giraffe 500, dragon 1500, king 3000, ending at zero.
        scores.GiraffBuy();
        assertEquals("4500", saved("totalcoinkey"));
        scores.DragonBuy();
        assertEquals("3000", saved("totalcoinkey"));
        scores.KingBuy();
        assertEquals("0", saved("totalcoinkey"));
    }

    @Test
    public void collidedCoinsTakeBackWhatTheTotalWasGiven() throws Exception {
        store("totalcoinkey", "40");
        new ScoreController(new DinoRun());
        ScoreController.coin = 7;
        ScoreController.updateTotalCoin();
        assertEquals("47", saved("totalcoinkey"));
        ScoreController.updateTotalCollidedCoin();
        assertEquals("40", saved("totalcoinkey"));
    }

    @Test
    public void scoreGrowsFourPointsASecondAndTheHighScoreKeepsTheHigher() throws Exception {
        store("high1Score", "30");
        ScoreController scores = new ScoreController(new DinoRun());
        // 2.5 seconds at four points a second gives 10; a later 7.5 makes 40, above the stored 30.
        scores.updateScore(2.5f);
        assertEquals(10, scores.getScore());
        scores.updateHighScore();
        assertEquals(30, scores.getHighScore());
        assertEquals("30", saved("high1Score"));
        scores.updateScore(7.5f);
        scores.updateHighScore();
        assertEquals("40", saved("high1Score"));
    }

    @Test
    public void aLanguageIndexIsReadBackByANewScoreController() throws Exception {
        new ScoreController(new DinoRun()).japanLanguageSelected();
        // Cleared so that 9 can only come from the constructor reading the saved index.
        ScoreController.languageindex = 0;
        new ScoreController(new DinoRun());
        assertEquals(9, ScoreController.languageindex);
        assertEquals("9", saved("LanguageKey"));
    }
}

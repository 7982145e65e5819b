package com.weltanor.thedinoking;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.screen.AndroidOnlyInterface;
import com.weltanor.thedinoking.screen.LoadingScreen;

/**
 * The game: owns the asset manager, the one SpriteBatch the screens share and the score
 * controller, and starts on the loading screen. The statics carry state between screens.
 */
public class DinoRun extends Game {

    public static float screenHeight;
    // 1 Rhino, 2 Giraff, 3 Dragon, 4 King
    public static int dinoCharacter = 1;
    // soundBool and backgroundMusicBool being true means off
    public static boolean soundBool, backgroundMusicBool, menuScreenBool, checkListBool, NeverRateUsBool;
    public static boolean giraffBoolButton, dragonBoolButton, kingBoolButton;
    public static boolean giraffBuyBool, dragonBuyBool, kingBuyBool;
    public static Music CoinSound, AlertSound;

    public AndroidOnlyInterface aoi;
    public boolean backpressed, gameScreenBackPressed;

    private AssetManager assetManager;
    private SpriteBatch batch;
    private ScoreController scoreController;

    public DinoRun() {
    }

    public DinoRun(AndroidOnlyInterface aoi) {
        this.aoi = aoi;
    }

    @Override
    public void create() {
        // Read here rather than in the constructor, because Gdx.graphics is only set once the
        // backend starts the game and calls create.
        screenHeight = Gdx.graphics.getHeight();
        assetManager = new AssetManager();
        batch = new SpriteBatch();
        scoreController = new ScoreController(this);
        // The asset manager, batch and score controller exist before the first screen is built, so
        // the loading screen can reach them through this game.
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void dispose() {
        // Game.setScreen hides the screen it replaces but does not dispose it, so only the current
        // one is disposed here.
        if (screen != null) {
            screen.dispose();
        }
        // The screen goes first, while the assets and batch it may still use are alive.
        assetManager.dispose();
        batch.dispose();
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    public ScoreController getScoreController() {
        return scoreController;
    }
}

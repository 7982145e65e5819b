/*
 * Queues the game's fonts, sounds, music, skin and screen images on the shared AssetManager, then
 * shows a splash image while they load. Each render calls update first, which advances loading and
 * then counts down a short delay. When the delay runs out, render asks the game's aoi to load ads.
 * It then moves to the menu or language screen, depending on DinoRun.checkListBool. hide disposes
 * the batch and splash texture that show creates.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;

public class LoadingScreen extends ScreenAdapter {

    private static final float PROGRESS_BAR_WIDTH =320f;
    private static final float PROGRESS_BAR_HEIGHT = 60f;
    private static final Logger log = new Logger(LoadingScreen.class.getName(),Logger.DEBUG);
    private OrthographicCamera camera;
    private Viewport viewport;
    private SpriteBatch batch ;
    private ShapeRenderer renderer ;
    private float progress;
    private Texture loadingScreenTexture;
    private Sprite loadingScreenSprite;
    private final DinoRun game;
    private final AssetManager assetManager;
    /**
     * Seconds left before switching screens. It only shrinks on frames where every queued asset
     * has finished loading.
     */
    private float waitTime = 0.75f;
    /**
     * Once set it stays true, so every later render tries the screen switch.
     */
    private boolean changeScreen;
    private ScoreController scoreController;

    public LoadingScreen(final DinoRun game){
        this.game = game;
        assetManager = game.getAssetManager();
        scoreController = game.getScoreController();
    }
    @Override
    public void show() {
        log.debug("show");
        assetManager.load(AssetDescriptors.SCORE_FONT);
        assetManager.load(AssetDescriptors.TEXT_FONT);
        assetManager.load(AssetDescriptors.Game_PLAY);
        assetManager.load(AssetDescriptors.MENU_SCREEN);
        assetManager.load(AssetDescriptors.CHARACTER_SCREEN);
        assetManager.load(AssetDescriptors.Music);
        assetManager.load(AssetDescriptors.HIT);
        assetManager.load(AssetDescriptors.JUMP);
        assetManager.load(AssetDescriptors.BUTTONSOUND);
        assetManager.load(AssetDescriptors.WALK);
        assetManager.load(AssetDescriptors.Language_Buttons);
        assetManager.load(AssetDescriptors.LOTUSSOUND);
        assetManager.load(AssetDescriptors.FLYINGBIRDSOUND);
        assetManager.load(AssetDescriptors.UI_SKIN);
        assetManager.load(AssetDescriptors.MENU_NAMES);
        assetManager.load(AssetDescriptors.GAMEOVER_SCREEN);
        assetManager.load(AssetDescriptors.ALERTSOUND);
        assetManager.load(AssetDescriptors.COINCOLLECTION);
        System.out.println("errrorr..... 1");
        scoreController.getLanguageState();
        System.out.println("erroorrrr .....2");
        System.out.println("loadinggggg");
        camera = new OrthographicCamera();
        // Screens taller than 1300 pixels get a world height of 480 instead of
        // GameConfig.HUD_HEIGHT. The sprite below is sized the same way, so the splash fills the
        // world either way.
        if(DinoRun.screenHeight > 1300f) {
            System.out.println("screenn is of height " + DinoRun.screenHeight);
            viewport = new FillViewport(GameConfig.HUD_WIDTH, 480, camera);
        }else{
            System.out.println("screenn is of height in else " + DinoRun.screenHeight);
            viewport = new FillViewport(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT, camera);
        }
        loadingScreenTexture = new Texture(Gdx.files.internal("loadingScreen.png"));
        loadingScreenSprite = new Sprite(loadingScreenTexture);
        if(DinoRun.screenHeight > 1300f) {
            loadingScreenSprite.setSize(GameConfig.HUD_WIDTH, 480);
        }else{
            loadingScreenSprite.setSize(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);
        }

        batch = new SpriteBatch();
    }

    @Override
    public void render(float delta) {

        // Runs before drawing, so this frame's changeScreen check sees the latest countdown.
        update(delta);

        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Applies the viewport so the camera's combined matrix matches the current window before
        // the batch uses it.
        viewport.apply();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        loadingScreenSprite.draw(batch);
        log.debug("before render end ");
        batch.end();
        log.debug("after render end");

        // Checked after batch.end(). setScreen hides this screen, and hiding disposes the batch,
        // which must not happen mid-draw.
        if(changeScreen) {
            game.aoi.loadFyberAds();
            if (DinoRun.checkListBool) {
                game.setScreen(new MenuSelectionScreen(game));
            } else {
                game.setScreen(new LanguageButton(game));
            }
        }
    }

    private void update(float delta) {
        // Sleeps 20 ms each frame. The following delta includes this pause, so the countdown still
        // follows real time.
        waitMillis (20);
        // Each call loads a little more and returns true only when nothing is left in the queue.
        // For example, with delta 0.016 the wait drops below zero on the 47th finished frame.
        if(assetManager.update()){
            waitTime -= delta;
        }
        if(waitTime < 0){
            changeScreen = true;
        }
    }
    private void draw() {

    }
    @Override
    public void resize(int width, int height) {
        // Centering the camera puts the world origin at the bottom-left, where the sprite sits at
        // (0,0).
        viewport.update(width,height,true);

    }
    @Override
    public void hide() {
        log.debug("loading screen hide");
        dispose();
    }
    @Override
    public void dispose() {
        log.debug("loading screen dispose");
        batch.dispose();
        loadingScreenTexture.dispose();
    }
    /**
     * An interrupt or any other exception is printed and swallowed, so the pause just ends early.
     */
    public static void waitMillis(long sleep) {
        try {
            Thread.sleep (sleep);
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }
}

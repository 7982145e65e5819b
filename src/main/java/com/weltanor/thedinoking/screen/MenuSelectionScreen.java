/*
 * Runs the main menu. show sizes a FillViewport by screen height, fetches sounds and atlases from
 * the shared AssetManager, builds every image and button in initUi, and hands input to the stage.
 * Each frame, render clears the screen and handles the back-key exit toast. It then lets the stage
 * draw, and draws the glow particles, scenery, buttons and any open popup again by hand through
 * the shared SpriteBatch. The buttons appear only after the static waitTime1 countdown, or at once
 * when DinoRun.menuScreenBool is set. isEnabled and the two changeScreen flags track whether the
 * help or about popup is open, and the close button or the back key dismisses it. Play and the
 * language button switch screens, while the sound and music buttons flip static flags on DinoRun
 * that mean muted when true.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;

/**
 * Most state lives in instance fields filled by show and initUi. The sounds, viewport, wait timer
 * and glow pools are static, so they outlive the instance and are shared with any other code that
 * reads them.
 */
public class MenuSelectionScreen extends ScreenAdapter {

    /**
     * The virtual world is 640 wide in both viewport branches. Its height is 480 on screens taller
     * than 1300 pixels and GameConfig.HUD_HEIGHT otherwise.
     */
    private static final float WORLD_WIDTH = 640f;
    private final DinoRun game;
    /**
     * False while the help or about popup is open. The play, help and credit listeners and the
     * back-key toast check it, and the close button or the back key sets it true again.
     */
    public boolean isEnabled= true;
    /**
     * changeScreenHelpBool and changeScreenCreditBool choose which popup render draws over the
     * menu. Both are cleared when a popup closes.
     */
    public boolean changeScreenHelpBool,otherBtnAnimationBool,changeScreenCreditBool;
    /**
     * drawButtonsBool latches true once waitTime1 drops below zero and stays true for this
     * instance.
     */
    public boolean playButtonAnimationBool,drawButtonsBool;
    float x;
    float y;
    float gap;
    float w;
    float h;
    float pw;
    float delay = 3f;
    /**
     * Play button size in world units. initUi applies it before centering, so the center lands on
     * the chosen point.
     */
    public float playButtonWidth = 115.2381f;
    public float playButtonHeight= 115.714294f;
    /**
     * Shared size of the credit, help, sound and music buttons: 58 × 1.25 = 72.5 wide and 219 / 3
     * = 73 high.
     */
    public float otherButtonWidth = 58f*1.25f;
    public float otherButtonHeight = 219f/3f;
    int i;
    float x1;
    float y1;
    /**
     * Static, so the loaded handles stay reachable outside this instance. show refreshes them from
     * the AssetManager on every call.
     */
    public static Music ButtonSound,flyingBirdSound,jump,walk,music;
    private Sound hit;
    public static Sound lotussound;
    private final AssetManager assetManager;
    /**
     * Static, and replaced on every show. resize updates whichever viewport is current.
     */
    public static Viewport hudViewport;
    private final SpriteBatch batch;
    private ScaleAnimation scaleAnimObject;
    /**
     * Seconds left before the menu buttons appear. It only counts down on frames where
     * assetManager.update() reports loading finished. Being static, it is never reset here, so
     * after the first countdown later visits show the buttons at once.
     */
    public static  float waitTime1=2.75f;
    ImageButton playButton,creditButton,helpButton,soundButton,musicButton,fbButton,moregamesButton,changeLanguageButton,closeButton;
    /**
     * Filled once by create_ParticleEffectPool and read by index in render.
     */
    public static ParticleEffectPool glowBackPool,glowFrontPool;
    public static Array<ParticleEffectPool.PooledEffect> glowList = new Array<ParticleEffectPool.PooledEffect>();
    public static ParticleEmitter emitter=new ParticleEmitter();
    private final ScoreController scoreController;
    /**
     * toast stays true for up to two seconds after the first back press, and toasttimer counts
     * that window in seconds.
     */
    boolean toast = false;
    float toasttimer =0;
    Image dinoKing,dinoName,bgTree,bg,helpName,flybee,aboutDescription;
    /**
     * These textures are created directly from files, so this screen owns and disposes them rather
     * than the AssetManager.
     */
    Texture changeHelpTexture,carbonBlackTexture,hookTexure;
    TextureRegion dinoKingTextureRegion,bgTreeTextureRegion,bgTextureRegion,helpTextureRegion,aboutTextureRegion,dinoNameTextureRegion,flybeeTextureRegion;
    Sprite changeHelpSprite,carbonBlackSprite,hookSprite;
    TextureAtlas nameselectionAtlas;
    private OrthographicCamera camera;
    private Stage stage;


    /**
     * Only caches the shared game services. All assets and actors are built in show.
     */
    public MenuSelectionScreen(DinoRun game) {
        this.game = game;
        assetManager = game.getAssetManager();
        scoreController = game.getScoreController();
        batch = game.getBatch();
    }

    @Override
    public void show() {
        // Screens taller than 1300 pixels get a 640 × 480 world with an explicit camera, and
        // smaller ones use GameConfig.HUD_HEIGHT. The same height test repeats wherever a size or
        // position depends on the world height.
        if(DinoRun.screenHeight > 1300f){
            camera = new OrthographicCamera();
            hudViewport = new FillViewport(WORLD_WIDTH,480,camera);
        }else{
            hudViewport = new FillViewport(WORLD_WIDTH, GameConfig.HUD_HEIGHT);
        }
        // The stage shares the game's SpriteBatch. render reuses that batch for manual drawing
        // after stage.draw has ended its own pass.
        stage = new Stage(hudViewport,game.getBatch());

        // AssetManager.get throws for an asset that is not loaded, so these descriptors must be
        // loaded before this screen is shown.
        hit = assetManager.get(AssetDescriptors.HIT);
        jump = assetManager.get(AssetDescriptors.JUMP);
        music = assetManager.get(AssetDescriptors.Music);
        walk = assetManager.get(AssetDescriptors.WALK);
        lotussound = assetManager.get(AssetDescriptors.LOTUSSOUND);
        flyingBirdSound = assetManager.get(AssetDescriptors.FLYINGBIRDSOUND);
        // AlertSound and CoinSound are stored on DinoRun rather than on this class.
        DinoRun.AlertSound = assetManager.get(AssetDescriptors.ALERTSOUND);
        ButtonSound = assetManager.get(AssetDescriptors.BUTTONSOUND);
        DinoRun.CoinSound = assetManager.get(AssetDescriptors.COINCOLLECTION);

        changeHelpTexture = new Texture(Gdx.files.internal("about & help.png"));
        changeHelpSprite = new Sprite(changeHelpTexture);
        // 650 / 3 ≈ 216.7 by 459 / 3 = 153 world units. The credit and help listeners place it
        // relative to their own button.
        changeHelpSprite.setSize(650f/3,459f/3);

        carbonBlackTexture = new Texture(Gdx.files.internal("black.png"));
        carbonBlackSprite = new Sprite(carbonBlackTexture);
        // The dark backdrop covers the whole world, so the popup dims everything drawn before it.
        if(DinoRun.screenHeight > 1300f){
            carbonBlackSprite.setSize(WORLD_WIDTH,480f);
        }else{
            carbonBlackSprite.setSize(WORLD_WIDTH,GameConfig.HUD_HEIGHT);
        }

        hookTexure = new Texture(Gdx.files.internal("s.png"));
        hookSprite = new Sprite(hookTexure);
        // 37 × 39.5. The listeners use its height as the vertical step from a button up to its
        // popup.
        hookSprite.setSize(111f/3,39.5f);

        // GameConfig.SoundCheck stops the music from restarting on every return to the menu. The
        // exit path in toastNotify clears it again.
        if(!GameConfig.SoundCheck){
            music.play();
            music.setLooping(true);
            GameConfig.SoundCheck = true;
        }
        // Resetting here means a fresh show always needs two back presses to exit.
        toasttimer = 0;
        toast = false;
        Gdx.graphics.setContinuousRendering(true);
        // Catching the back key keeps it from leaving the app directly, so toastNotify can handle
        // it.
        Gdx.input.setCatchBackKey(true);
        // initUi must follow stage creation because it adds actors to the stage. Its listeners
        // also use the sounds assigned above.
        initUi();
        scoreController.getCharcaterState();
        scoreController.getCharcaterBuy();
        // Input goes to the stage only after every button and listener exists.
        Gdx.input.setInputProcessor(stage);
        // Called last. It returns at once if an earlier show already built the pools.
        create_ParticleEffectPool();
    }

    /**
     * Loads the back and front glow effects, with their images from the particle folder. It builds
     * a pool for each and takes one effect from each into glowList.
     */
    public static void create_ParticleEffectPool(){
        // The effects are static and GameScreen draws the first one too, so they are loaded once.
        if(glowList.size > 0){
            return;
        }
        ParticleEffect glowBackEffect = new ParticleEffect();
        ParticleEffect glowFrontEffect = new ParticleEffect();
        glowBackEffect.load(Gdx.files.internal("particle/glowBeeBack.p"), Gdx.files.internal("particle/"));
        glowFrontEffect.load(Gdx.files.internal("particle/glowBeeFront.p"), Gdx.files.internal("particle/"));
        // Each pool starts with capacity 1 and keeps at most 50 free effects.
        glowBackPool = new ParticleEffectPool(glowBackEffect, 1, 50);
        glowFrontPool = new ParticleEffectPool(glowFrontEffect, 1, 50);
        ParticleEffectPool.PooledEffect effect1 = glowBackPool.obtain();
        ParticleEffectPool.PooledEffect effect2 = glowFrontPool.obtain();
        // Both pooled effects are kept in glowList by index: render draws index 0 before the
        // buttons and index 1 after the overlays, so the order of these two adds sets which glow
        // sits behind and which sits in front.
        glowList.add(effect1);glowList.add(effect2);effect1.dispose();effect2.dispose();
    }



    /**
     * Per-frame draw order: the stage layers first, then one manual batch pass of back glow,
     * scenery, buttons, popup and front glow. Later draws cover earlier ones.
     */
    @Override
    public void render(float delta) {

        // Clear the screen
        Gdx.gl.glClearColor(0f,0f,0f,1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


                // Back-key handling is polled rather than event driven, so it must run every
                // frame.
                toastNotify(delta);

                // stage.act() with no argument uses the graphics delta time for actor actions.
                stage.act();

                // Draws the background, scenery, title and any currently visible buttons or popup
                // actors. It then ends its batch pass and leaves the viewport camera's projection
                // on the shared batch, so the manual draws below use world coordinates.
                stage.draw();

        batch.begin();
            // The back glow sits at about (23.3, 18.2): 70 / 3 and 100 / 5.5. It is drawn before
            // the scenery, so the tree and dino images cover it where they are opaque.
            glowList.get(0).setPosition(70f/3f,100f/5.5f);
            glowList.get(0).draw(batch,Gdx.graphics.getDeltaTime());


        // AssetManager.update() returns true once its queue is empty, so in a loaded game this
        // block runs every frame. Each addActor call moves an already present actor to the end of
        // the stage's children. Because the buttons are hidden here and shown again below, their
        // visibility at frame end, which input and the next stage.draw see, depends only on
        // drawButtonsBool and DinoRun.menuScreenBool.
        if (assetManager.update()) {
            // The countdown advances only while this block runs. At 60 frames per second, 2.75
            // seconds take about 165 frames.
            waitTime1 -=delta;
            stage.addActor(musicButton);
            stage.addActor(creditButton);
            stage.addActor(helpButton);
            stage.addActor(soundButton);
            stage.addActor(playButton);
            stage.addActor(fbButton);
            stage.addActor(moregamesButton);
            stage.addActor(changeLanguageButton);

            playButton.setVisible(false);
            creditButton.setVisible(false);
            helpButton.setVisible(false);
            musicButton.setVisible(false);
            soundButton.setVisible(false);
            fbButton.setVisible(false);
            changeLanguageButton.setVisible(false);
            moregamesButton.setVisible(false);

        }
            scaleAnimObject.update();
            // These are drawn a second time, now over the back glow.
            bgTree.draw(batch,1f);
            dinoKing.draw(batch,1f);
            dinoName.draw(batch,1f);
            // Once the countdown passes zero the flag stays set, so the buttons remain shown even
            // if waitTime1 is later reset.
            if(waitTime1 < 0){
                drawButtonsBool = true;
            }
            // DinoRun.menuScreenBool skips the wait. Drawing each button through the batch with
            // parent alpha 1 puts it above the scenery whatever the stage order.
            if(drawButtonsBool || DinoRun.menuScreenBool == true){
                playButton.setVisible(true);
                playButton.draw(batch,1f);
                creditButton.setVisible(true);
                creditButton.draw(batch,1f);
                helpButton.setVisible(true);
                helpButton.draw(batch,1f);
                musicButton.setVisible(true);
                musicButton.draw(batch,1f);
                soundButton.setVisible(true);
                soundButton.draw(batch,1f);
                fbButton.setVisible(true);
                fbButton.draw(batch,1f);
                moregamesButton.setVisible(true);
                moregamesButton.draw(batch,1f);
                changeLanguageButton.setVisible(true);
                changeLanguageButton.draw(batch,1f);
            }

            // Help and about share the backdrop, frame, hook and close button, and differ only in
            // the text image drawn last. If both flags were set, help would win.
            if(changeScreenHelpBool){

                carbonBlackSprite.draw(batch);
                changeHelpSprite.draw(batch);
                hookSprite.draw(batch);
                closeButton.draw(batch,1f);
                helpName.draw(batch,1f);
            }else if(changeScreenCreditBool){

                carbonBlackSprite.draw(batch);
                changeHelpSprite.draw(batch);
                hookSprite.draw(batch);
                closeButton.draw(batch,1f);
                aboutDescription.draw(batch,1f);
            }
        // The front glow sits at (14, 5): 70 / 5 and 35 / 7. It is drawn last, so it covers the
        // buttons and any open popup.
        glowList.get(1).setPosition(70f/5f,35f/7f);
        glowList.get(1).draw(batch,Gdx.graphics.getDeltaTime());
        batch.end();

    }

    // A second back press within two seconds of the toast exits the game.
    private void toastNotify(float delta) {
        // The timer only advances while a toast is active.
        if(toast){
            toasttimer+=delta;

        }if(toast){
            // Once more than 2 seconds have passed, the window closes and game.backpressed is
            // cleared. A second press at 1.5 seconds instead reaches the exit branch.
            if(toasttimer >2f ){
                toast = false;
                game.backpressed = false;
            }else if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
                // Clears both mute flags and SoundCheck before exiting, so a later show in the
                // same process starts unmuted and plays the music again.
                DinoRun.backgroundMusicBool = false;
                DinoRun.soundBool = false;
                GameConfig.SoundCheck = false;
                Gdx.app.exit();
            }}
        // A back press starts the toast only when game.backpressed is false and no popup is open.
        // With a popup open it closes the popup instead, doing what the close button does but
        // without the click sound.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
            if(!game.backpressed &&isEnabled){
                if(!toast ){
                    toasttimer = 0;
                    toast = true;
                    // Pausing walk silences that sound while the exit prompt shows.
                    walk.pause();
                    // languageindex values 0 to 10 each pick the matching backAlerts entry. Any
                    // other index starts the timer without showing a message.
                    if(ScoreController.languageindex == 0){
                        game.aoi.toast(GameConfig.backAlerts[0]);
                    }else if(ScoreController.languageindex == 1){
                        game.aoi.toast(GameConfig.backAlerts[1]);
                    }else if(ScoreController.languageindex == 2){
                        game.aoi.toast(GameConfig.backAlerts[2]);
                    }else if(ScoreController.languageindex == 3){
                        game.aoi.toast(GameConfig.backAlerts[3]);
                    }else if(ScoreController.languageindex == 4){
                        game.aoi.toast(GameConfig.backAlerts[4]);
                    }else if(ScoreController.languageindex == 5){
                        game.aoi.toast(GameConfig.backAlerts[5]);
                    }else if(ScoreController.languageindex == 6){
                        game.aoi.toast(GameConfig.backAlerts[6]);
                    }else if(ScoreController.languageindex == 7){
                        game.aoi.toast(GameConfig.backAlerts[7]);
                    }else if(ScoreController.languageindex == 8){
                        game.aoi.toast(GameConfig.backAlerts[8]);
                    }else if(ScoreController.languageindex == 9){
                        game.aoi.toast(GameConfig.backAlerts[9]);
                    }else if(ScoreController.languageindex == 10){
                        game.aoi.toast(GameConfig.backAlerts[10]);
                    }
                }
            }else if(!isEnabled){
               // Only acts while the close button is showing, which both popup listeners ensure
               // before clearing isEnabled.
               if(closeButton.isVisible()){
                   changeScreenHelpBool = false;
                   changeScreenCreditBool = false;
                   closeButton.setVisible(false);
                   isEnabled = true;
               }
            }
        }else{
            // Any frame without a fresh back press clears game.backpressed. A true value therefore
            // only blocks a press seen on the first frame polled after it was set.
            if(game.backpressed){
                game.backpressed = false;
            }

        }

    }

    @Override
    public void resize(int width, int height) {
        // centerCamera true keeps the world centered. FillViewport crops rather than letterboxes
        // when the aspect ratios differ.
        hudViewport.update(width, height, true);

    }

    @Override
    public void hide() {
        // setScreen calls hide, so leaving this screen disposes it. A later show builds a new
        // stage and new textures.
        dispose();
    }

    @Override
    public void dispose() {
        // Input is detached before the stage is disposed, so no event reaches disposed actors.
        Gdx.input.setInputProcessor(null);
        stage.dispose();
        Gdx.input.setInputProcessor(null);
        // Only the textures created with new Texture are disposed here. Atlases, fonts and sounds
        // belong to the AssetManager.
        changeHelpTexture.dispose();
        carbonBlackTexture.dispose();
        hookTexure.dispose();
    }

    /**
     * Builds every actor from the MENU_SCREEN and MENU_NAMES atlases. Only the background,
     * scenery, title, close button and the two popup texts are added to the stage here; render
     * adds the menu buttons once loading is done.
     */
    private void initUi() {

        TextureAtlas atlas = assetManager.get(AssetDescriptors.Game_PLAY);

        TextureAtlas menuselectionAtlas = assetManager.get(AssetDescriptors.MENU_SCREEN);
        nameselectionAtlas = assetManager.get(AssetDescriptors.MENU_NAMES);

        bgTextureRegion = menuselectionAtlas.findRegion("background");
        bg = new Image(bgTextureRegion);
        if(DinoRun.screenHeight > 1300f){
            // Sized the same way as carbonBlackSprite, so background and backdrop cover the same
            // area.
            bg.setSize(WORLD_WIDTH,480f);
        }else{
            bg.setSize(WORLD_WIDTH,GameConfig.HUD_HEIGHT);
        }

        bgTreeTextureRegion = menuselectionAtlas.findRegion("backgroundtree");
        bgTree = new Image(bgTreeTextureRegion);
        if(DinoRun.screenHeight > 1300f){
            bgTree.setSize(WORLD_WIDTH,480f);
        }else{
            bgTree.setSize(WORLD_WIDTH,GameConfig.HUD_HEIGHT);
        }


        // Language indices 0 to 10 each pick a title region, size and center. On tall screens most
        // fixed centers equal the HUD formula evaluated at height 480: 346.67 = 240 + 480 / 4.5,
        // 377.14 = 240 + 480 / 3.5 and 369.73 = 240 + 480 / 3.7.
        if( ScoreController.languageindex == 0){
            dinoNameTextureRegion = menuselectionAtlas.findRegion("name");
            dinoName = new Image(dinoNameTextureRegion);
            // 365 × 1.2 = 438 wide by 135 × 1.2 = 162 high.
            dinoName.setSize(365f*1.2f,135f*1.2f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,346.66666f,Align.center);
                // On tall screens the English title is moved down 10 units after centering.
                dinoName.moveBy(0f,-10f);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4.5f, Align.center);
            }
        }else if(ScoreController.languageindex == 1){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("Spanish");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(535.5f,94f);

            if(DinoRun.screenHeight > 1300f){
                // Spanish centers at 640 / 1.75 ≈ 365.7 instead of 384. The tall-screen height 400
                // equals 240 + 480 / 4.
                dinoName.setPosition(WORLD_WIDTH/1.75f,400f,Align.center);
            }else {
                dinoName.setPosition(WORLD_WIDTH / 1.75f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4f, Align.center);
            }
        }else if(ScoreController.languageindex == 2){

            dinoNameTextureRegion = nameselectionAtlas.findRegion("Russian");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(421.5f,114f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,390f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4.2f, Align.center);
            }

        }else if(ScoreController.languageindex == 3){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("portuguese");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(394f,67f*1.2f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,377.14285f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3.5f, Align.center);
            }
        }else if(ScoreController.languageindex == 4){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("Italian");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(398f*1f,68f*1.2f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,377.14285f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3.5f, Align.center);
            }

        }else if(ScoreController.languageindex == 5){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("German");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(349.6f,85.6f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,346.66666f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4.5f, Align.center);
            }
        }else if(ScoreController.languageindex == 6){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("French");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(423.5f,107.5f);

            if(DinoRun.screenHeight > 1300f){
                // Unlike the other tall-screen branches, this French position uses
                // GameConfig.HUD_HEIGHT rather than a value derived from 480.
                dinoName.setPosition(384f,GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4f, Align.center);
            }

        }else if(ScoreController.languageindex == 7){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("Chinese");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(412f,79.5f);

            if(DinoRun.screenHeight > 1300f){
                // Centered horizontally at 640 / 1.6 = 400.
                dinoName.setPosition(WORLD_WIDTH/1.6f,377.14285f,Align.center);
            }else {
                dinoName.setPosition(WORLD_WIDTH / 1.6f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3.5f, Align.center);
            }

        }else if(ScoreController.languageindex == 8){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("Arabic");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(264.5f,154.5f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,346.66666f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 4.5f, Align.center);
            }
        }else if(ScoreController.languageindex == 9){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("JapanesE");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(392.5f,52.5f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,377.14285f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3.5f, Align.center);
            }

        }else if(ScoreController.languageindex == 10){
            dinoNameTextureRegion = nameselectionAtlas.findRegion("KoreaN");
            dinoName = new Image(dinoNameTextureRegion);
            dinoName.setSize(244f,75f);

            if(DinoRun.screenHeight > 1300f){
                dinoName.setPosition(384f,369.72974f,Align.center);
            }else {
                dinoName.setPosition(384f, GameConfig.HUD_HEIGHT / 2 + GameConfig.HUD_HEIGHT / 3.7f, Align.center);
            }

        }

        dinoKingTextureRegion = menuselectionAtlas.findRegion("dionKingTry");
        dinoKing = new Image(dinoKingTextureRegion);
        dinoKing.setSize(WORLD_WIDTH,400f);
        if(DinoRun.screenHeight > 1300f){
            // Align.left anchors the midpoint of the left edge. x = 1, and y = 192 = 480 / 2.5 is
            // the vertical center, which puts the bottom of the 400-high image at -8.
            dinoKing.setPosition(1f,192f,Align.left);
        }else{
        dinoKing.setPosition(1f,GameConfig.HUD_HEIGHT/2.5f,Align.left);
        }


        scaleAnimObject = new ScaleAnimation(0.05f,0.05f,0.9f,0.9f,0f,0f);

        TextureRegion soundTexture1 = menuselectionAtlas.findRegion("sound");
        // setFilter acts on the whole atlas page texture these regions share, so each call affects
        // every region on that page. It uses Nearest when shrinking and Linear when enlarging.
        soundTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);
        TextureRegion soundTexture2 = menuselectionAtlas.findRegion("soundpress");
        soundTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);
        TextureRegion soundTexture3 = menuselectionAtlas.findRegion("soundno");
        soundTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion musicTexture1 = menuselectionAtlas.findRegion("music");
        musicTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);
        TextureRegion musicTexture2 = menuselectionAtlas.findRegion("musicpress");
        musicTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);
        TextureRegion musicTexture3 = menuselectionAtlas.findRegion("musicno");
        musicTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        // English help text is the default. The help listener replaces helpName for the current
        // language every time the popup opens.
        helpTextureRegion = nameselectionAtlas.findRegion("EnglishHelp");
        helpName = new Image(helpTextureRegion);
        helpName.setSize(160,352f/6f);

        aboutTextureRegion = nameselectionAtlas.findRegion("about");
        aboutDescription =new Image(aboutTextureRegion);
        aboutDescription.setSize(165,426f/3f);
        // This is only a starting position; the credit listener moves it next to the credit
        // button.
        aboutDescription.setPosition(70f/5f,50f/5f);


        playButton = createButton(menuselectionAtlas, "play", "play_off");
        playButton.setSize(playButtonWidth,playButtonHeight);
        // Centered at x = 640 / 1.35 ≈ 474.1. With a width of 115.24 the left edge sits near
        // 416.4, the anchor for the smaller buttons placed below.
        playButton.setPosition(WORLD_WIDTH / 1.35f, GameConfig.HUD_HEIGHT /2.7f, Align.center);
        if(DinoRun.screenHeight > 1300f){
            playButton.moveBy(0f,17f);
        }
        // Ignored while a popup is open. soundBool true means sound is off, so the click sound
        // plays only when it is false.
        playButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if(isEnabled) {
                    if (!DinoRun.soundBool ) {
                        ButtonSound.play();
                    } else {
                        ButtonSound.pause();
                    }
                    play();
                }
            }
        });

        moregamesButton = createButton(menuselectionAtlas,"more games","more gamespress");
        moregamesButton.setSize(50f,50f);
        // After setSize(50, 50), Align.right at x = 50 puts the right edge at 50 and the left edge
        // at 0. The y value is the vertical center, so the button spans HUD_HEIGHT - 75 to
        // HUD_HEIGHT - 25.
        moregamesButton.setPosition(moregamesButton.getWidth(),GameConfig.HUD_HEIGHT-50f,Align.right);
        moregamesButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.aoi.moreGame(true);
            }
        });

        fbButton = createButton(menuselectionAtlas,"fb","fbPress");
        fbButton.setSize(50f,50f);
        // Shares the left edge at 0. Its vertical center sits 50 / 1.3 ≈ 38.5 below the bottom
        // edge of the more games button.
        fbButton.setPosition(moregamesButton.getX(), moregamesButton.getY()-moregamesButton.getHeight()/1.3f,Align.left);
        fbButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Passes true to game.aoi, with no sound or isEnabled check.
                game.aoi.FacebookLike(true);
            }
        });

        changeLanguageButton = createButton(menuselectionAtlas,"langbutton","langbutton");
        changeLanguageButton.setSize(182f/4,182f/4);
        // Stacked one more step down in the same way, with a size of 182 / 4 = 45.5.
        changeLanguageButton.setPosition(fbButton.getX(), fbButton.getY() -fbButton.getHeight()/1.3f,Align.left);
        changeLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if(!DinoRun.soundBool){
                    ButtonSound.play();
                }
                // Calls undoSaveLanguageState before switching screens. This listener does not
                // check isEnabled.
                scoreController.undoSaveLanguageState();
                game.setScreen(new LanguageButton(game));
            }
        });

        closeButton = createButton(menuselectionAtlas,"close","closepress");
        closeButton.setSize(48f, 48.5f);
        // changed is left empty. The closing logic sits in handle, which sees every event reaching
        // this listener and acts only on those an earlier listener already marked handled, such as
        // the button's own click listener handling a touch.
        closeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

            }

            @Override
            public boolean handle(Event event) {
                if(event.isHandled()){
                    // The isEnabled guard makes the later events of the same click no-ops once the
                    // first has closed the popup.
                    if(!isEnabled) {
                        if (!DinoRun.soundBool) {
                            ButtonSound.play();
                        }
                        changeScreenHelpBool = false;
                        changeScreenCreditBool = false;
                        closeButton.setVisible(false);
                        isEnabled = true;
                    }
                }
                return super.handle(event);
            }
        });

        creditButton = createButton(menuselectionAtlas, "credits", "creditspress");
        // The bottom-right corner sits about 68.1 below the play button's bottom (115.71 / 1.7).
        // setPosition runs before setSize, so it subtracts the button's size at that moment, and
        // the later setSize grows the button from its bottom-left corner.
        creditButton.setPosition(711.11115f, playButton.getY()-playButton.getHeight()/1.7f, Align.bottomRight);
        creditButton.setSize(otherButtonWidth, otherButtonHeight);
        if(DinoRun.screenHeight > 1300f){
            creditButton.moveBy(0f,3f);
        }
        creditButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if(isEnabled){
                    if(!DinoRun.soundBool) {
                        ButtonSound.play();
                    }else{
                        ButtonSound.pause();
                    }
                    changeScreenCreditBool = true;
                    // The frame opens above and to the left of the button. Its x is the button x
                    // minus 216.7 / 1.4 ≈ 154.8, and its y is 2 × 39.5 = 79 above the button, with
                    // the hook between them at +39.5.
                    changeHelpSprite.setPosition(creditButton.getX()-(changeHelpSprite.getWidth()/1.4f),creditButton.getY()+ hookSprite.getHeight()*2f);
                    hookSprite.setPosition(creditButton.getX(),creditButton.getY()+ hookSprite.getHeight());
                    aboutDescription.setPosition(creditButton.getX()-(changeHelpSprite.getWidth()/1.6f),creditButton.getY()+ hookSprite.getHeight()*2.2f);
                    // The close button is centered on the frame's top edge, one close-button width
                    // (48) right of the credit button.
                    setCloseButtonPosition(creditButton.getX()+closeButton.getWidth(),changeHelpSprite.getY()+changeHelpSprite.getHeight(),Align.center);
                    closeButton.setVisible(true);
                    if(!DinoRun.soundBool) {
                        ButtonSound.play();
                    }
                    // Clearing isEnabled last locks play, help, credit and the back-key toast
                    // until the popup is closed.
                    isEnabled  = false;
                }

            }
        });

        helpButton = createButton(menuselectionAtlas, "help", "helppress");
        // The bottom-right corner sits 115.24 × 1.8 ≈ 207.4 right of the play button's left edge
        // and 68.1 below its bottom. As with credit, the position is set before the size.
        helpButton.setPosition(playButton.getX()+playButton.getWidth()*1.8f, playButton.getY()-playButton.getHeight()/1.7f, Align.bottomRight);
        helpButton.setSize(otherButtonWidth, otherButtonHeight);
        if(DinoRun.screenHeight > 1300f){
            helpButton.moveBy(0f,3f);
        }
        helpButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if(isEnabled){
                    if(!DinoRun.soundBool) {
                        ButtonSound.play();
                    }
                    changeScreenHelpBool = true;
                    // The frame is centered on the button, starting 216.7 / 2 ≈ 108.3 to its left.
                    changeHelpSprite.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2f),helpButton.getY()+ hookSprite.getHeight()*2f);
                    hookSprite.setPosition(helpButton.getX(),helpButton.getY()+ hookSprite.getHeight());
                    // A new Image is made each time the popup opens. render draws it directly, not
                    // through the stage. A languageindex outside 0 to 10 keeps the previous
                    // helpName.
                    if(ScoreController.languageindex == 0){
                        helpTextureRegion = nameselectionAtlas.findRegion("EnglishHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(160,352f/6f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.5f),helpButton.getY()+ hookSprite.getHeight()*3.2f);
                    }if(ScoreController.languageindex == 1){
                        helpTextureRegion = nameselectionAtlas.findRegion("SpanishHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(199.67743f,31.935484f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.1f),helpButton.getY()+ hookSprite.getHeight()*3.5f);
                    }if(ScoreController.languageindex == 2){
                        helpTextureRegion = nameselectionAtlas.findRegion("RussianHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(212.06895f,60f/1.45f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2f),helpButton.getY()+ hookSprite.getHeight()*4f);
                    }if(ScoreController.languageindex == 3){
                        helpTextureRegion = nameselectionAtlas.findRegion("portugueseHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(311f/1.5f,83f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2f),helpButton.getY()+ hookSprite.getHeight()*4f);
                    }if(ScoreController.languageindex == 4){
                        helpTextureRegion = nameselectionAtlas.findRegion("ItalianHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(202f,130f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.1f),helpButton.getY()+ hookSprite.getHeight()*3.5f);
                    }if(ScoreController.languageindex == 5){
                        helpTextureRegion = nameselectionAtlas.findRegion("GermanHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(188f*1f,131f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.4f),helpButton.getY()+ hookSprite.getHeight()*3.6f);
                    }if(ScoreController.languageindex == 6){
                        helpTextureRegion = nameselectionAtlas.findRegion("FrenchHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(210f*1f,108f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2f),helpButton.getY()+ hookSprite.getHeight()*3.8f);
                    }if(ScoreController.languageindex == 7){
                        helpTextureRegion = nameselectionAtlas.findRegion("ChineseHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(213.2143f,39/1.4f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2f),helpButton.getY()+ hookSprite.getHeight()*3.7f);
                    }if(ScoreController.languageindex == 8){
                        helpTextureRegion = nameselectionAtlas.findRegion("Arabichelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(199f*1f,180f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.2f),helpButton.getY()+ hookSprite.getHeight()*3.6f);
                    }if(ScoreController.languageindex == 9){
                        helpTextureRegion = nameselectionAtlas.findRegion("JapanesHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(626f/3f,47f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.1f),helpButton.getY()+ hookSprite.getHeight()*3.7f);
                    }if(ScoreController.languageindex == 10){
                        helpTextureRegion = nameselectionAtlas.findRegion("KoreanHelp");
                        helpName = new Image(helpTextureRegion);
                        helpName.setSize(198f*1f,63f/3f);
                        helpName.setPosition(helpButton.getX()-(changeHelpSprite.getWidth()/2.2f),helpButton.getY()+ hookSprite.getHeight()*3.8f);
                    }
                    // Placed 48 × 1.8 = 86.4 right of the help button, on the frame's top edge.
                    setCloseButtonPosition(helpButton.getX()+closeButton.getWidth()*1.8f,changeHelpSprite.getY()+changeHelpSprite.getHeight(),Align.center);
                    closeButton.setVisible(true);
                    if(!DinoRun.soundBool) {
                        ButtonSound.play();
                    }
                    isEnabled = false;
                }
            }
        });

        // Two builds of the sound button, chosen by soundBool when the button is built. The up and
        // checked drawables swap so the starting image matches the current state, and
        // ImageButton's checked toggle flips the image on each click.
        if (!DinoRun.soundBool){
             soundButton = new ImageButton(new TextureRegionDrawable(soundTexture1), new TextureRegionDrawable(soundTexture2),new TextureRegionDrawable(soundTexture3));
                soundButton.setSize(otherButtonWidth, otherButtonHeight);
                // The bottom-right corner is at play x + 115.24 / 2.5 ≈ play x + 46.1. With the
                // 72.5 width already set, the left edge lands near play x - 26.4.
                soundButton.setPosition(playButton.getX()+playButton.getWidth()/2.5f, playButton.getY()-playButton.getHeight()/1.7f, Align.bottomRight);
                if(DinoRun.screenHeight > 1300f){
                    soundButton.moveBy(0f,3f);
                }
                soundButton.addListener(new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        System.out.println("Sounf is setting to the off here...");
                        // Muting pauses the effect sounds and sets soundBool true. Unmuting clears
                        // it and plays the click.
                        if (!DinoRun.soundBool) {
                            System.out.println("Sound is being offffffff");
                            hit.pause();
                            jump.pause();
                            flyingBirdSound.pause();
                            walk.pause();
                            lotussound.pause();
                            ButtonSound.pause();
                            DinoRun.soundBool = true;
                        } else {
                            System.out.println("Sound will be playedddd");
                            DinoRun.soundBool = false;
                            ButtonSound.play();
                        }
                    }
                });
        }else{
             soundButton = new ImageButton(new TextureRegionDrawable(soundTexture3), new TextureRegionDrawable(soundTexture2),new TextureRegionDrawable(soundTexture1));
                soundButton.setSize(otherButtonWidth, otherButtonHeight);
                soundButton.setPosition(playButton.getX()+playButton.getWidth()/2.5f, playButton.getY()-playButton.getHeight()/1.7f, Align.bottomRight);
                if(DinoRun.screenHeight > 1300f){
                    soundButton.moveBy(0f,3f);
                }
                soundButton.addListener(new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        // In this build the click plays first while sound is on. A false soundBool
                        // then becomes true, and a true one becomes false with the effect sounds
                        // paused.
                        if (!DinoRun.soundBool) {
                            ButtonSound.play();
                        }
                        System.out.println("Sound is set to be playedd....");
                        if (!DinoRun.soundBool) {
                            System.out.println("sound wisssssss played ");
                            DinoRun.soundBool = true;
                        } else {
                            System.out.println("Sound is being pllayeddd or paused ????");

                            DinoRun.soundBool = false;
                            hit.pause();
                            jump.pause();
                            flyingBirdSound.pause();
                            walk.pause();
                            lotussound.pause();
                            ButtonSound.pause();
                        }
                    }
                });
        }
       
            // The music button follows the same pattern, keyed on backgroundMusicBool, which is
            // true while the music is paused.
            if (!DinoRun.backgroundMusicBool) {
                musicButton = new ImageButton(new TextureRegionDrawable(musicTexture1), new TextureRegionDrawable(musicTexture2), new TextureRegionDrawable(musicTexture3));
                musicButton.setSize(otherButtonWidth, otherButtonHeight);
                // The bottom-right corner is at play x - 115.24 / 2.7 ≈ play x - 42.7, so the left
                // edge sits near play x - 115.2.
                musicButton.setPosition(playButton.getX() - playButton.getWidth() / 2.7f, playButton.getY() - playButton.getHeight() / 1.7f, Align.bottomRight);
                if (DinoRun.screenHeight > 1300f) {
                    musicButton.moveBy(0f, 3f);
                }
                musicButton.addListener(new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        if (!DinoRun.soundBool) {
                            ButtonSound.play();
                        }
                        System.out.println("Button music is setting to off ");
                        // Either pauses the music and sets the flag true, or resumes it with
                        // looping and sets the flag false.
                        if (!DinoRun.backgroundMusicBool) {
                            music.pause();
                            System.out.println("musiccccccc being pausedddd");
                            DinoRun.backgroundMusicBool = true;
                        } else {
                            System.out.println("musiccccccc will be playdddddd");
                            music.play();
                            music.setLooping(true);
                            DinoRun.backgroundMusicBool = false;
                        }
                    }
                });
            } else {
                musicButton = new ImageButton(new TextureRegionDrawable(musicTexture3), new TextureRegionDrawable(musicTexture2), new TextureRegionDrawable(musicTexture1));
                musicButton.setSize(otherButtonWidth, otherButtonHeight);
                musicButton.setPosition(playButton.getX() - playButton.getWidth() / 2.7f, playButton.getY() - playButton.getHeight() / 1.7f, Align.bottomRight);
                if (DinoRun.screenHeight > 1300f) {
                    musicButton.moveBy(0f, 3f);
                }
                musicButton.addListener(new ChangeListener() {
                    @Override
                    public void changed(ChangeEvent event, Actor actor) {
                        System.out.println("Button music is setting to onnnnnnnnnnnnn ");
                        if (!DinoRun.soundBool) {
                            ButtonSound.play();
                        }
                        if (!DinoRun.backgroundMusicBool) {
                            music.pause();
                            DinoRun.backgroundMusicBool = true;
                        } else {
                            music.play();
                            music.setLooping(true);
                            DinoRun.backgroundMusicBool = false;
                        }
                    }
                });
            }


        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font =  assetManager.get(AssetDescriptors.SCORE_FONT);
        labelStyle.fontColor = Color.WHITE;

        // The label shows the stored high score string from scoreController.
        Label label = new Label("BEST : "+ scoreController.getHighScoreString(),labelStyle);
        label.setPosition(320f,30f,Align.bottom);

        stage.addActor(bg);
        stage.addActor(bgTree);
        stage.addActor(dinoKing);
        stage.addActor(dinoName);
        // The close button and both popup texts start hidden. render draws the popup pieces
        // directly when a flag is set, so visibility here only affects the stage pass and hit
        // testing.
        closeButton.setVisible(false);
        stage.addActor(closeButton);
        stage.addActor(helpName);
        helpName.setVisible(false);
        stage.addActor(aboutDescription);
        aboutDescription.setVisible(false);
    }


    /**
     * setScreen hides, and so disposes, this screen before the character selection screen is
     * shown.
     */
    private void play() {
        game.setScreen(new CharacterSelectionScreen(game));
    }
    /**
     * Builds a two-state button whose up and pressed images are regions looked up by name in the
     * given atlas.
     */
    private static ImageButton createButton(TextureAtlas atlas, String upRegionName, String downRegionName) {
        TextureRegion upRegion = atlas.findRegion(upRegionName);
        TextureRegion downRegion = atlas.findRegion(downRegionName);
        return new ImageButton(new TextureRegionDrawable(upRegion),new TextureRegionDrawable(downRegion));
    }

    /**
     * Used by the help and credit listeners to put the close button on their popup frame.
     */
    public void setCloseButtonPosition(float x,float y,int align){
       closeButton.setPosition(x,y,align);
    }

    /**
     * setRegion changes the AtlasRegion that findRegion returns, so every other user of that
     * region sees the 4 × 2 crop too.
     */
    private static ImageButton createButton(TextureAtlas atlas, String upRegionName) {
        TextureRegion upRegion = atlas.findRegion(upRegionName);
        upRegion.setRegion(0,0,4,2);
        return new ImageButton(new TextureRegionDrawable(upRegion));
    }

    /**
     * Exits directly, without clearing the mute flags and SoundCheck that the back-key exit
     * resets.
     */
    private void quit() {
        Gdx.app.exit();
    }

}

/*
 * Runs one round of the runner game. show() loads atlas regions, animations, fonts and sounds and
 * builds the world entities through EntityFactory, then restart() resets score, clock and speeds.
 * Each render frame draws the layers back to front in a world viewport and the score and coin text
 * in a HUD viewport, then advances the world through update() unless the first-hit pause is
 * active. update() moves entities, ramps speed at fixed seconds, respawns the enemy, coin and bird
 * once they leave the left edge, and tests collisions. A first enemy hit freezes play and calls
 * game.aoi.showVideo, a second switches to GameOverScreen; much of this state lives in static
 * fields of this class, GameConfig, MenuSelectionScreen and DinoRun.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.EntityFactory;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.Background;
import com.weltanor.thedinoking.entity.Ground;
import com.weltanor.thedinoking.entity.Mountains;
import com.weltanor.thedinoking.entity.StaticBackground;
import com.weltanor.thedinoking.entity.Trees;
import com.weltanor.thedinoking.entity.enenmy.Coin;
import com.weltanor.thedinoking.entity.enenmy.CoinEnum;
import com.weltanor.thedinoking.entity.enenmy.Enemy;
import com.weltanor.thedinoking.entity.enenmy.EnemyType;
import com.weltanor.thedinoking.entity.player.Bird;
import com.weltanor.thedinoking.entity.player.Player;

import java.util.Random;

public class GameScreen extends InputAdapter implements Screen {
    private static final Logger log = new Logger(GameScreen.class.getName(), Logger.DEBUG);
    /**
     * The glow pools and the list holding one effect from each are static, so they outlive any one
     * GameScreen and create_ParticleEffectPool1 fills them only once.
     */
    public static ParticleEffectPool glowBackPoolGameScreen;
    public static ParticleEffectPool glowFrontPoolGameScreen;
    public static Array<ParticleEffectPool.PooledEffect> glowListGameScreen = new Array<ParticleEffectPool.PooledEffect>();
    public static ParticleEmitter emitterGameScreen = new ParticleEmitter();
    /**
     * The world viewport and its camera are rebuilt in every show(); being static, they keep the
     * values of the most recent show().
     */
    public static Viewport viewport;
    /**
     * Result of the latest coin overlap test, rewritten on every frame that update runs; it stays
     * true for each frame of an overlap, not just the first.
     */
    public static boolean coinCollisionBool;
    public static OrthographicCamera camera;
    public Sound hit;
    /**
     * Frames done in the current speed ramp; render sets it back to 0 when it reaches 5.
     */
    int speedincrementFrame = 0;
    int coinCount;
    int interuptIncrementer = 0;
    int coinCount1 = 0;
    //entities
    private Ground ground;
    private Background background;
    private Mountains mount;
    private StaticBackground staticbg;
    private Trees tree;
    private Player player;
    private Enemy enemy;
    private Bird bird;
    private Enemy enemy1;
    private Coin coinObj;
    private BitmapFont scoreFont;
    private BitmapFont textFont;

    /*
     * Booleans
     */
    public static boolean coinsCheck;
    public static boolean saveMeEnabled;
    /**
     * tree stays null until create_Tree first builds a section, so update and drawGamePlay touch
     * tree only while this is true.
     */
    public static boolean frontTreeVisible;
    /**
     * Set by checkCollision on a second hit; render then switches to GameOverScreen at the end of
     * the same frame, and restart clears it.
     */
    public static boolean changeScreenBool;
    public static boolean colliding;
    /**
     * True while render is applying a five-frame speed ramp.
     */
    private boolean speedincrementBool;
    /**
     * While true, render skips update so the world stands still, and it stops the walking, lotus
     * and bird sounds; checkCollision sets it on the first hit.
     */
    public static boolean interuptBool;
    /**
     * Records that the single first-hit pause has been used; show() clears it, so each showing of
     * this screen allows one pause before a hit ends the run.
     */
    public static boolean alertdialogBool;

    private Animation<TextureRegion> flyerAnimation;
    private Animation<TextureRegion> runnerAnimation;
    private Animation<TextureRegion> runnerLotusAnimation;
    private Animation<TextureRegion> angryBirdAnimation;
    private Animation<TextureRegion> playerWalkAnimation;
    private Animation<TextureRegion> playerJumpAnimation;
    private Animation<TextureRegion> playerFallAnimation;
    private Animation<TextureRegion> playerDodgeAnimation;
    private Animation<TextureRegion> coinAnimation;

    /**
     * Seconds of unpaused play summed in update; every looping animation reads this clock, so
     * animations freeze too while update is skipped.
     */
    private float animationTime;
    private float frontTreeTimer;

    private Stage stage;
    private TextureRegion staticBackgroundRegion;
    private TextureRegion backgroundRegion;
    private TextureRegion groundRegion;
    private TextureRegion mountainRegion;
    private TextureRegion backgroundLightRegion;
    private TextureAtlas flyBeeAtlas;
    private EnemyType type;
    private CoinEnum typeCoin;

    private Viewport hudViewport;
    /**
     * One layout reused for each text draw in drawHud.
     */
    private final GlyphLayout layout = new GlyphLayout();
    private TextureRegion frontTreesRegion;

    private Sprite scoreCupSprite;

    private TextureRegion scoreCupTexture;
    private Sprite coinBoardSprite;
    private TextureRegion coinBoardTexture;
    private Actor actorPlay;

    private Random random = new Random();
    private ShapeRenderer renderer;
    private final DinoRun game;
    private final ScoreController scoreController;
    private final AssetManager assetManager;
    /**
     * Batch owned by the game; dispose() here leaves it alone.
     */
    private final SpriteBatch batch;
    /**
     * This screen's own batch, used only for the menu glow effect and released in dispose().
     */
    private final SpriteBatch batch1;
    private EntityFactory factory;
    /**
     * Frames counted since the last ad-loading call in render.
     */
    private int runCount;
    /**
     * Elapsed second at which the last ramp started, so any one second can start at most one ramp.
     */
    private long speedincrementSecond;
    /**
     * Wall-clock milliseconds stored by resume(), the start of the three-second countdown shown
     * after a first hit.
     */
    private long ResumeStartTimer;
    /**
     * Whole seconds left in that countdown, computed by render while interuptBool is set.
     */
    private long ResumeTimer;
    /**
     * Frames of collision immunity: while it is zero or more, update decrements it instead of
     * calling checkCollision.
     */
    public static int savemetime = 0;

    /**
     * Starts the run clock straight away; restart sets it again at the end of show(), so play time
     * is counted from when the screen is shown.
     */
    public GameScreen(DinoRun game) {
        this.game = game;
        scoreController = game.getScoreController();
        assetManager = game.getAssetManager();
        batch = game.getBatch();
        batch1 = new SpriteBatch();
        GameConfig.START_TIME = 0;
        GameConfig.ELAPSED_TIME = 0;
        GameConfig.START_TIME = System.currentTimeMillis();
    }

    /**
     * Everything built here depends on the loaded assets, and restart() runs last because it calls
     * methods on ground, enemy and player, which must already exist.
     */
    @Override
    public void show() {
        alertdialogBool = false;
        camera = new OrthographicCamera();
        // FillViewport keeps the world aspect ratio and crops whatever does not fit, so the world
        // fills the screen with no bars; on screens taller than 1300 pixels the HUD uses one as
        // well, otherwise a letterboxing FitViewport.
        viewport = new FillViewport(GameConfig.WORLD_WIDTH, GameConfig.WORLD_HEIGHT, camera);
        renderer = new ShapeRenderer();
        runCount = 0;
        // hud
        if (DinoRun.screenHeight > 1300)
            hudViewport = new FillViewport(GameConfig.HUD_WIDTH, 480f);
        else
            hudViewport = new FitViewport(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);

        // The AssetManager hands back the same font object each time, so the scale set here
        // applies wherever else this font asset is drawn.
        scoreFont = assetManager.get(AssetDescriptors.SCORE_FONT);
        scoreFont.getData().setScale(0.65f, 0.65f);
        textFont = assetManager.get(AssetDescriptors.TEXT_FONT);
        textFont.getData().setScale(0.75f, 0.75f);
        hit = assetManager.get(AssetDescriptors.HIT);

        MenuSelectionScreen.music.setVolume(.65f);
        MenuSelectionScreen.flyingBirdSound.setVolume(0.3f);

        // Every region below is looked up by name in this one atlas; findRegion and createSprite
        // return null for a name the atlas does not hold.
        final TextureAtlas gamePlayAtlas = this.assetManager.get(AssetDescriptors.Game_PLAY);

        //------scoreCup board ------//
        scoreCupTexture = gamePlayAtlas.findRegion("score");
        // With width 3.485 and height 2, x is 14 + 3.485 = 17.485, and y is WORLD_HEIGHT − 1.1 on
        // tall screens (2 × 0.55) or WORLD_HEIGHT − 2.9 otherwise (2 × 1.45).
        scoreCupSprite = new Sprite(scoreCupTexture);
        scoreCupSprite.setSize(3.485f, 2f);
        if (DinoRun.screenHeight>1300)
            scoreCupSprite.setPosition(14f + scoreCupSprite.getWidth(), GameConfig.WORLD_HEIGHT - scoreCupSprite
                    .getHeight() * 0.55f);
        else
            scoreCupSprite.setPosition(14f + scoreCupSprite.getWidth(), GameConfig.WORLD_HEIGHT - scoreCupSprite
                    .getHeight() * 1.45f);

        //------coinBoard------//
        coinBoardTexture = gamePlayAtlas.findRegion("coinBoard");
        // x is half the board width, 3.485 / 2 = 1.7425, so the board sits left of the score cup
        // at the same height.
        coinBoardSprite = new Sprite(coinBoardTexture);
        coinBoardSprite.setSize(3.485f, 2f);
        if (DinoRun.screenHeight>1300)
        coinBoardSprite.setPosition(
                coinBoardSprite.getWidth() / 2, GameConfig.WORLD_HEIGHT - coinBoardSprite
                .getHeight() * 0.55f);
        else
            coinBoardSprite.setPosition(
                    coinBoardSprite.getWidth() / 2, GameConfig.WORLD_HEIGHT - coinBoardSprite
                    .getHeight() * 1.45f);


        staticBackgroundRegion = gamePlayAtlas.createSprite("staticbackground01");
        backgroundRegion = gamePlayAtlas.createSprite("background02");
        // setFilter acts on the whole atlas page texture, so every region on that page gets
        // Nearest minification and Linear magnification, not just this one.
        backgroundRegion.getTexture().setFilter(Texture.TextureFilter. Nearest, Texture.TextureFilter.Linear);
        mountainRegion = gamePlayAtlas.createSprite("mountains03");
        mountainRegion.getTexture().setFilter(Texture.TextureFilter. Nearest, Texture.TextureFilter.Linear);
        groundRegion = gamePlayAtlas.findRegion("ground04");
        groundRegion.getTexture().setFilter(Texture.TextureFilter. Nearest, Texture.TextureFilter.Linear);
        backgroundLightRegion = gamePlayAtlas.findRegion("backgroundlight05");
        backgroundLightRegion.getTexture().setFilter(Texture.TextureFilter. Nearest, Texture.TextureFilter.Linear);
        frontTreesRegion = gamePlayAtlas.findRegion("trees06");
        frontTreesRegion.getTexture().setFilter(Texture.TextureFilter. Nearest, Texture.TextureFilter.Linear);
        coinAnimation = new Animation(0.1f, gamePlayAtlas.createSprites("coin"),
                Animation.PlayMode.NORMAL);
        ResumeTimer = 0;
        ResumeStartTimer = 0;
        // DinoRun.dinoCharacter picks one of four sprite sets, and frame lengths differ between
        // them; set 4, for example, walks at 0.04 s per frame and the others at 0.02 s.
        if (DinoRun.dinoCharacter == 4) {
            playerWalkAnimation = new Animation(0.04f, gamePlayAtlas.createSprites("player-walk"),
                    Animation.PlayMode.LOOP);

            playerJumpAnimation = new Animation(0.06f, gamePlayAtlas.createSprites("player-jump"),
                    Animation.PlayMode.NORMAL);

            playerFallAnimation = new Animation(0.07f, gamePlayAtlas.createSprites("player-fall"),
                    Animation.PlayMode.NORMAL);

        } else if (DinoRun.dinoCharacter == 3) {
            playerWalkAnimation = new Animation(0.02f, gamePlayAtlas.createSprites("playerRed-walk"),
                    Animation.PlayMode.LOOP);

            playerJumpAnimation = new Animation(0.06f, gamePlayAtlas.createSprites("playerRed-jump"),
                    Animation.PlayMode.NORMAL);

            playerFallAnimation = new Animation(0.07f, gamePlayAtlas.createSprites("playerRed-fall"),
                    Animation.PlayMode.NORMAL);

        } else if (DinoRun.dinoCharacter == 2) {
            playerWalkAnimation = new Animation(0.02f, gamePlayAtlas.createSprites("playerBlue-walk"),
                    Animation.PlayMode.LOOP);

            // LOOP makes no difference where drawGamePlay reads this animation, because
            // getKeyFrame(time, false) plays a looping mode as NORMAL for that call.
            playerJumpAnimation = new Animation(0.06f, gamePlayAtlas.createSprites("playeBlue-jump"),
                    Animation.PlayMode.LOOP);

            playerFallAnimation = new Animation(0.07f, gamePlayAtlas.createSprites("playeBlue-fall"),
                    Animation.PlayMode.LOOP);

        } else if (DinoRun.dinoCharacter == 1) {
            playerWalkAnimation = new Animation(0.02f, gamePlayAtlas.createSprites("playerGreen-walk"),
                    Animation.PlayMode.LOOP);

            playerJumpAnimation = new Animation(0.08f, gamePlayAtlas.createSprites("playerGreen-jump"),
                    Animation.PlayMode.NORMAL);

            playerFallAnimation = new Animation(0.07f, gamePlayAtlas.createSprites("playerGreen-fall"),
                    Animation.PlayMode.NORMAL);
        }

        flyerAnimation = new Animation(0.05f, gamePlayAtlas.findRegions("flyer"), Animation.PlayMode.LOOP);

        // birdsHit needs at least seven "bird" regions, since it reads indexes 0 to 6; its 18
        // frames at 0.08 s each make one loop last 1.44 s.
        Array<TextureAtlas.AtlasRegion> birdRegions = gamePlayAtlas.findRegions("bird");
        TextureRegion[] birdsHit = new TextureRegion[]{
                birdRegions.get(0),
                birdRegions.get(1),
                birdRegions.get(2),
                birdRegions.get(3),
                birdRegions.get(4),
                birdRegions.get(5),
                birdRegions.get(0),
                birdRegions.get(1),
                birdRegions.get(2),
                birdRegions.get(3),
                birdRegions.get(4),
                birdRegions.get(5),
                birdRegions.get(6),
                birdRegions.get(1),
                birdRegions.get(2),
                birdRegions.get(3),
                birdRegions.get(4),
                birdRegions.get(5)


        };
        angryBirdAnimation = new Animation(0.08f, birdsHit);
        angryBirdAnimation.setPlayMode(Animation.PlayMode.LOOP);

        runnerAnimation = new Animation(0f, gamePlayAtlas.findRegions("obstacle"), Animation.PlayMode.LOOP_PINGPONG);
        runnerLotusAnimation = new Animation(0.2f, gamePlayAtlas.findRegions("obstacle1"),
                Animation.PlayMode.LOOP);

        coinAnimation = new Animation(0.1f, gamePlayAtlas.findRegions("coin"),
                Animation.PlayMode.LOOP);

        //Factory class to create all the entities
        factory = new EntityFactory();
        staticbg = factory.createStaticbg();
        ground = factory.createGround();
        player = factory.createPlayer();
        // The first enemy type is chosen at random; restart replaces it with another random one.
        enemy = factory.createEnemy(EnemyType.random());
        background = factory.createBackground();
        mount = factory.createMountains();
        bird = factory.createBird();
        coinObj = factory.createCoin(CoinEnum.random());

        stage = new Stage();
        // Sounds play only when DinoRun.soundBool is false; the same test guards every sound call
        // in this class.
        if (!DinoRun.soundBool) {
            MenuSelectionScreen.walk.play();
            MenuSelectionScreen.walk.setLooping(true);
            MenuSelectionScreen.walk.setVolume(0.15f);
        }

        create_ParticleEffectPool1();
        // This screen is its own InputAdapter, so touchDown, touchUp and keyDown receive all input
        // while it is shown.
        Gdx.input.setInputProcessor(this);
        Gdx.graphics.setContinuousRendering(true);
        // Catching the back key sends the Android back button to keyDown instead of leaving the
        // app.
        Gdx.input.setCatchBackKey(true);
        restart();
        game.aoi.checkForAds();
    }

    /**
     * Builds both glow particle pools and stores them in static fields. The pools start with
     * capacity 1 and a maximum of 50. One effect from each pool is placed in glowListGameScreen,
     * which is static and is never cleared here. Once it holds them, later calls load nothing.
     */
    public static void create_ParticleEffectPool1() {
        if (glowListGameScreen.size > 0)
            return;
        ParticleEffect glowBackEffect = new ParticleEffect();
        ParticleEffect glowFrontEffect = new ParticleEffect();
        glowBackEffect.load(Gdx.files.internal("particle/glowBeeBack.p"), Gdx.files.internal("particle/"));
        glowFrontEffect.load(Gdx.files.internal("particle/glowBeeFront.p"), Gdx.files.internal("particle/"));
        glowBackPoolGameScreen = new ParticleEffectPool(glowBackEffect, 1, 50);
        glowFrontPoolGameScreen = new ParticleEffectPool(glowFrontEffect, 1, 50);
        ParticleEffectPool.PooledEffect effect = glowBackPoolGameScreen.obtain();
        ParticleEffectPool.PooledEffect effect2 = glowFrontPoolGameScreen.obtain();
        glowListGameScreen.add(effect);
        glowListGameScreen.add(effect2);
        effect.dispose();
        effect2.dispose();
    }

    /**
     * Order within a frame: trees, speed ramp, world drawing, clock, HUD, then either the pause
     * countdown or update, and last the check for game over.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // ELAPSED_TIME here still holds the previous frame's value, because it is recomputed only
        // after renderGamePlay.
        create_Tree();
        // Each ramp frame adds 0.05 to the ground speed and subtracts 0.05 from the enemy and coin
        // speeds, which spawnEnemy sets negative, so leftward motion also gets faster; after five
        // frames ground speed 20 becomes 20.25, and only then is it applied to the ground and
        // enemy.
        if (speedincrementBool) {
            GameConfig.GROUND_SPEED += 0.05f;
            GameConfig.RUNNER_SPEED -= 0.05f;
            GameConfig.FLYER_SPEED -= 0.05f;
            GameConfig.COIN_SPEED -= 0.05f;
            speedincrementFrame++;
            if (speedincrementFrame == 5) {
                speedincrementBool = false;
                speedincrementFrame = 0;
                ground.setSpeed(GameConfig.GROUND_SPEED);
                // Flyers move 3.5 units per second faster to the left than ground-level enemies,
                // matching spawnEnemy.
                if (enemy.isFlyer()) {
                    enemy.setXspeed(GameConfig.RUNNER_SPEED - 3.5f);
                } else {
                    enemy.setXspeed(GameConfig.RUNNER_SPEED);
                    coinObj.setXspeed(GameConfig.RUNNER_SPEED);
                    coinObj.setXspeed(GameConfig.COIN_SPEED);
                }
            }
        }
        // The counter passes 1000 on the 1001st frame, so the ad-loading call on game.aoi runs
        // once every 1001 frames.
        runCount++;
        if (runCount > 1000) {
            runCount = 0;
            game.aoi.loadFyberAds();
        }
        renderGamePlay();
        // Milliseconds since START_TIME divided by 1000 gives seconds; create_Tree, the speed ramp
        // and the spawn logic all key off this value.
        GameConfig.ELAPSED_TIME = (System.currentTimeMillis() - GameConfig.START_TIME) / 1000;
        renderDebug();
        renderHud();
        if (interuptBool) {
            MenuSelectionScreen.walk.stop();
            MenuSelectionScreen.lotussound.stop();
            MenuSelectionScreen.flyingBirdSound.stop();
            // Counts down from 3 in whole seconds: 1.5 s after ResumeStartTimer the division gives
            // 1, so ResumeTimer is 2.
            ResumeTimer = (3 - (System.currentTimeMillis() - ResumeStartTimer) / 1000);
            scoreFont.setColor(0, 0, 128 / 255f, 1f);
            batch.begin();
            batch.end();
        } else {
            update(delta);
        }

        // setScreen calls hide() on this screen, which disposes it, so nothing in this frame runs
        // after the switch.
        if (changeScreenBool) {
            game.setScreen(new GameOverScreen(game));
        }

    }

    /**
     * Draws the menu's first glow effect with batch1, which is never given the camera projection
     * here; it runs before batch.begin so the two batches are never open together.
     */
    private void batchdraw() {
        batch1.begin();

        MenuSelectionScreen.glowList.get(0).setPosition(23.333332f, 18.181818f);
        MenuSelectionScreen.glowList.get(0).draw(batch1, Gdx.graphics.getDeltaTime());
        batch1.end();
    }

    /**
     * The test holds for a whole second, so at 0, 15, 30 s and so on a new tree section is built
     * on every frame of that second and the last one built remains.
     */
    private void create_Tree() {
        if (GameConfig.ELAPSED_TIME % 15 == 0) {
            tree = factory.createTreesSection();
            frontTreeVisible = true;
        }
    }

    /**
     * Passing true recenters each camera on its viewport after the resize.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height, true);
        hudViewport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    /**
     * Also called by checkCollision on a first hit, which starts the countdown that render shows.
     */
    @Override
    public void resume() {
        ResumeStartTimer = System.currentTimeMillis();
    }

    /**
     * Game.setScreen calls hide() on the outgoing screen, so switching away disposes this one and
     * detaches its input.
     */
    @Override
    public void hide() {
        log.debug("hide");
        Gdx.input.setInputProcessor(null);
        dispose();
    }

    /**
     * Only objects created by this screen are released here. The particle pools are static and
     * are not freed.
     */
    @Override
    public void dispose() {
        renderer.dispose();
        stage.dispose();
        batch1.dispose();
    }

    /**
     * Entities move first, then the ramp check, respawns and collision tests run against their new
     * positions, and the score grows last by delta.
     */
    private void update(float delta) {
        animationTime += delta;
        background.update(delta);
        mount.update(delta);
        ground.update(delta);
        if (frontTreeVisible)
            tree.update(delta);
        bird.update(delta);
        player.update(delta);
        enemy.update(delta);
        coinObj.update(delta);
        // A ramp starts whenever elapsed whole seconds are a multiple of 20 above 1 and below 80,
        // which means at 20, 40 and 60 s. The !speedincrementBool test stops a restart while a
        // ramp is running, and speedincrementSecond keeps a 5-frame ramp that ends inside the
        // same second from starting another.
        if (GameConfig.ELAPSED_TIME > 1 && GameConfig.ELAPSED_TIME
                % 20 <= 0 && !speedincrementBool && GameConfig.ELAPSED_TIME < 80
                && GameConfig.ELAPSED_TIME != speedincrementSecond) {
            speedincrementBool = true;
            speedincrementSecond = GameConfig.ELAPSED_TIME;
        }
        spawnEnemy();
        // With savemetime at 120, the checks are skipped while it counts 120 down through 0 to −1,
        // which is 121 frames, and resume on the next frame; at its start value 0, only one frame
        // is skipped.
        if (savemetime < 0)
            checkCollision();
        else
            savemetime--;
        // The coin test runs even during collision immunity, so coins can still be collected then.
        checkCoinCollision();
        SpawnBird();
        scoreController.updateScore(delta);
    }

    /**
     * Any touch anywhere starts a jump; stopping the walk sound keeps it from playing over the
     * jump sound.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!DinoRun.soundBool) {
            MenuSelectionScreen.jump.play();
            MenuSelectionScreen.walk.stop();
        }
        player.jump();
        return true;
    }

    /**
     * Releasing the touch ends a dodge if one is in progress; other states are left unchanged.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (player.isDodging()) {
            player.stopdodge();
        }
        return true;
    }

    /**
     * The world viewport must be applied before drawing so the GL viewport and camera match the
     * world units used in drawGamePlay.
     */
    private void renderGamePlay() {
        viewport.apply();
        batch.setProjectionMatrix(camera.combined);
        batchdraw();
        batch.begin();
        drawGamePlay();
        batch.end();
    }

    /**
     * Drawing order is the layer order: sky, background, small bird, mountains, ground, coin,
     * enemy, player, light overlay, front trees, then the two HUD boards, each covering what came
     * before.
     */
    private void drawGamePlay() {
        batch.draw(staticBackgroundRegion, 0, 0, GameConfig.WORLD_WIDTH, GameConfig.WORLD_HEIGHT);
        // Each scrolling layer is drawn twice, at the two bounds its entity reports, so two copies
        // of the image cover the view together.
        Rectangle firstRegionBounds = background.getFirstRegionBounds();
        Rectangle secondRegionBounds = background.getSecondRegionBounds();
        batch.draw(backgroundRegion, firstRegionBounds.x,
                firstRegionBounds.y, firstRegionBounds.width, firstRegionBounds.height);
        batch.draw(backgroundRegion, secondRegionBounds.x,
                secondRegionBounds.y, secondRegionBounds.width, secondRegionBounds.height);

        TextureRegion enemyRegion;
        TextureRegion birdRegion;
        enemyRegion = runnerAnimation.getKeyFrame(animationTime, true);
        birdRegion = flyerAnimation.getKeyFrame(animationTime, true);


        // The bird is drawn before the mountains, so the mountains cover it wherever they overlap.
        batch.draw(birdRegion,
                bird.getX(), bird.getY(), bird.getWidth(), bird.getHeight());

        Rectangle firstMountainsBounds = mount.getFirstRegionBounds();
        Rectangle SecondMountainsBounds = mount.getSecondRegionBounds();
        batch.draw(mountainRegion, firstMountainsBounds.x,
                firstMountainsBounds.y, firstMountainsBounds.width, firstMountainsBounds.height);
        batch.draw(mountainRegion, SecondMountainsBounds.x,
                SecondMountainsBounds.y, SecondMountainsBounds.width, SecondMountainsBounds.height);
        Rectangle firstGroundBounds = ground.getFirstRegionBounds();
        Rectangle SecondGroundBounds = ground.getSecondRegionBounds();
        batch.draw(groundRegion, firstGroundBounds.x,
                firstGroundBounds.y, firstGroundBounds.width, firstGroundBounds.height);
        batch.draw(groundRegion, SecondGroundBounds.x,
                SecondGroundBounds.y, SecondGroundBounds.width, SecondGroundBounds.height);
        TextureRegion playerRegion = playerWalkAnimation.getKeyFrame(animationTime, true);
        TextureRegion coinRegion = coinAnimation.getKeyFrame(animationTime, true);

        // The coin is drawn only while uncollected and only beside a runner, lotus or flyer enemy,
        // with a rectangle shifted left 0.9 and down 0.8 and shrunk by 0.5 on each side.
        if (!coinObj.isCollided)
            if (enemy.isRunner() || enemy.isRunner1() || enemy.isFlyer())
                batch.draw(coinRegion, coinObj.getX() - .9f, coinObj.getY() - 0.8f, coinObj.getWidth() - .5f,
                        coinObj.getHeight() - .5f);

        // isRunner1 is checked first, so a lotus enemy always gets the lotus animation; each enemy
        // image is drawn larger than the entity's width and height, for example 3.5 wider and
        // taller for the lotus.
        if (enemy.isRunner1()) {
            TextureRegion enemyRegion1 = runnerLotusAnimation.getKeyFrame(animationTime, true);
            batch.draw(enemyRegion1,
                    enemy.getX() - 2f, enemy.getY() - 2.5f, enemy.getWidth() + 3.5f, enemy.getHeight() + 3.5f);
        } else if (enemy.isRunner()) {
            batch.draw(enemyRegion,
                    enemy.getX() - 1f, enemy.getY() - 1f, enemy.getWidth() + 1.5f, enemy.getHeight() + 1.5f);
        } else if (enemy.isFlyer()) {
            TextureRegion enemyRegion1 = angryBirdAnimation.getKeyFrame(animationTime, true);
            batch.draw(enemyRegion1,
                    enemy.getX() - 1.5f, enemy.getY() - 1.4f, enemy.getWidth() + 1.8f + 1f, enemy.getHeight() + 1.6f + 1f);
        }

        // Later checks overwrite playerRegion, so jump or fall frames win over walk or dodge
        // frames.
        if (player.isDodging())
            playerRegion = playerDodgeAnimation.getKeyFrame(animationTime, true);
        if (player.isWalking()) {
            playerRegion = playerWalkAnimation.getKeyFrame(animationTime, false);
            // walk.play() is called on every walking frame; interuptBool is tested so the sound
            // stays off during the pause.
            if (!DinoRun.soundBool && !interuptBool) {
                MenuSelectionScreen.walk.play();
            }
        }
        // Jump and fall frames are timed by player.getTimeJumping(), not animationTime, so each
        // jump starts from its first frame; for a dinoCharacter outside 1 to 4 the frame chosen
        // earlier is kept.
        if (player.isJumping()) {
            if (DinoRun.dinoCharacter == 1)
                playerRegion = playerJumpAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 2)
                playerRegion = playerJumpAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 3)
                playerRegion = playerJumpAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 4)
                playerRegion = playerJumpAnimation.getKeyFrame(player.getTimeJumping(), false);
        } else if (player.isFalling()) {
            if (DinoRun.dinoCharacter == 1)
                playerRegion = playerFallAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 2)
                playerRegion = playerFallAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 3)
                playerRegion = playerFallAnimation.getKeyFrame(player.getTimeJumping(), false);
            else if (DinoRun.dinoCharacter == 4)
                playerRegion = playerFallAnimation.getKeyFrame(player.getTimeJumping(), false);
        }

        // The player image extends 1.5 left of the entity and is drawn 3.5 wider and 0.8 taller
        // than its width and height.
        batch.draw(playerRegion,
                player.getX() - 1.5f, player.getY(), player.getWidth() + 1f + 2.5f, player.getHeight() + .8f);

        // The light overlay spans 38 world units wide from x = 0 and the full world height.
        batch.draw(backgroundLightRegion,
                0, 0, 38f, GameConfig.WORLD_HEIGHT);

        if (frontTreeVisible) {
            Rectangle firstTreeBounds = tree.getFirstRegionBounds();
            Rectangle secondTreeBounds = tree.getSecondRegionBounds();
            // The tree x is doubled when drawn, so a section at x = 10 appears at 20 and moves
            // across the screen twice as fast as its bounds change.
            batch.draw(frontTreesRegion, firstTreeBounds.x * 2,
                    firstTreeBounds.y, firstTreeBounds.width, firstTreeBounds.height);
            batch.draw(frontTreesRegion, secondTreeBounds.x * 2,
                    secondTreeBounds.y, secondTreeBounds.width, secondTreeBounds.height);

        }
        // The boards are drawn in world coordinates with the world batch, while their numbers come
        // later in drawHud through the HUD viewport.
        scoreCupSprite.draw(batch);
        coinBoardSprite.draw(batch);
    }

    /**
     * Tests the coin's circle against the player's rectangle and counts the coin once.
     */
    private void checkCoinCollision() {
        Circle coinCollisionCircle = coinObj.getCollisionCircle();
        Rectangle playerCollisionRectangle = player.getCollisionRectangle();
        coinCollisionBool = Intersector.overlaps(coinCollisionCircle, playerCollisionRectangle);
        // isCollided keeps one coin from scoring on every frame of the same overlap and also hides
        // it in drawGamePlay.
        if (coinCollisionBool && !coinObj.isCollided) {
            if (!DinoRun.soundBool) {
                DinoRun.CoinSound.play();
            }
            scoreController.updateCoin();
            coinObj.isCollided = true;
        }
    }

    /**
     * Runs only from update, so collisions are never tested while the pause holds the world still.
     */
    private void checkCollision() {
        Rectangle enemyCollisionRectangle = enemy.getCollisionRectangle();
        Rectangle playerCollisionRectangle = player.getCollisionRectangle();

        colliding = Intersector.overlaps(enemyCollisionRectangle, playerCollisionRectangle);
        if (colliding) {

            if (!DinoRun.soundBool) {
                if (enemy.isRunner1()) {
                    MenuSelectionScreen.lotussound.play();
                } else {
                    hit.play();
                }
            }

            MenuSelectionScreen.walk.stop();
            MenuSelectionScreen.jump.stop();
            scoreController.updateHighScore();
            scoreController.updateScore();
            ScoreController.updateTotalCoin();
            // The first hit in a showing of this screen pauses play and starts the countdown; any
            // later hit sets changeScreenBool, so render moves to GameOverScreen.
            if (!alertdialogBool) {
                resume();
                interuptBool = true;
                alertdialogBool = true;
                ScoreController.getCoin();
                game.aoi.showVideo(true);
                System.out.println("coins ...03  " + ScoreController.coin);

            } else {
                changeScreenBool = true;
            }
        }

    }

    /**
     * Resets the score, clock, ground speed and jump time and puts the player back at its start
     * position walking before a new enemy is chosen.
     */
    private void restart() {
        changeScreenBool = false;
        animationTime = 0;
        scoreController.reset();
        GameConfig.START_TIME = 0;
        GameConfig.ELAPSED_TIME = 0;
        GameConfig.START_TIME = System.currentTimeMillis();
        GameConfig.GROUND_SPEED = 20f;
        GameConfig.JUMP_TIME_MAX = 0.45f;
        ground.setSpeed(GameConfig.GROUND_SPEED);
        if (enemy.isFlyer()) {
            enemy.setXspeed(GameConfig.RUNNER_SPEED - 3.5f);
        } else {
            enemy.setXspeed(GameConfig.RUNNER_SPEED);
        }
        player.setPosition(GameConfig.PLAYER_START_X, 5f);
        player.walk();
        enemy = factory.createEnemy(EnemyType.random());

    }

    /**
     * Replaces the enemy once it has moved past the left edge by half its width plus 2; with width
     * 4, that means once x < −4.
     */
    private void spawnEnemy() {
        if (enemy.getX() < -(enemy.getWidth() / 2.0f + 2)) {
            enemy = factory.createEnemy(EnemyType.random());
            // Enemy and coin speeds are reset from the current ground speed, so after a ramp to
            // 20.25 a new runner moves at −20.25 and a new flyer at −23.75.
            GameConfig.RUNNER_SPEED = -GameConfig.GROUND_SPEED;
            GameConfig.FLYER_SPEED = -GameConfig.GROUND_SPEED;
            GameConfig.COIN_SPEED = -GameConfig.GROUND_SPEED;
            // Only runner enemies bring a new coin; after other types the old coin object stays in
            // place.
            if (enemy.isRunner()) {
                coinObj = factory.createCoin(CoinEnum.random());
                coinObj.setXspeed(GameConfig.RUNNER_SPEED);
                enemy.setXspeed(GameConfig.RUNNER_SPEED);
            } else {
                if (enemy.isFlyer()) {
                    enemy.setXspeed(GameConfig.RUNNER_SPEED - 3.5f);
                    if (!DinoRun.soundBool) {
                        System.out.println("spawn enemy is getting called in played");
                        MenuSelectionScreen.flyingBirdSound.play();
                    }
                } else {
                    // Covers types for which neither isRunner nor isFlyer is true; the bird sound
                    // is stopped because no flyer is on screen.
                    enemy.setXspeed(GameConfig.FLYER_SPEED);
                    MenuSelectionScreen.flyingBirdSound.stop();
                }
            }
        }
    }

    /**
     * nextInt(3) returns 0, 1 or 2, and only 1 respawns the bird, so once it is off screen each
     * frame has a one-in-three chance of bringing a new one.
     */
    private void SpawnBird() {
        int number = random.nextInt(3); // <- a new value every call
        if (bird.getX() < -(bird.getWidth() / 2.0f + 2)) {
            if (number == 1) {
                bird = factory.createBird();
            }
        }
    }

    /**
     * UP jumps like a touch; BACK sets game.backpressed and returns to the menu screen, which
     * hides and disposes this one.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == com.badlogic.gdx.Input.Keys.UP)
            player.jump();
        if (keycode == com.badlogic.gdx.Input.Keys.BACK) {
            game.backpressed = true;
            MenuSelectionScreen.walk.stop();
            game.setScreen(new MenuSelectionScreen(game));
        }
        return true;
    }

    /**
     * Opens and closes a line-mode shape batch with the world projection; nothing is drawn between
     * begin and end, so it draws nothing.
     */
    private void renderDebug() {
        renderer.setProjectionMatrix(camera.combined);
        renderer.setAutoShapeType(true);
        renderer.begin(ShapeRenderer.ShapeType.Line);
        renderer.end();
    }

    /**
     * Outlines the collision shapes and region bounds in world units; ShapeRenderer needs an open
     * begin() around these calls.
     */
    private void drawDebug() {
        rect(renderer, staticbg.getCollisionRectangle());
        rect(renderer, mount.getFirstRegionBounds());
        rect(renderer, mount.getSecondRegionBounds());
        rect(renderer, ground.getFirstRegionBounds());
        rect(renderer, ground.getSecondRegionBounds());
        rect(renderer, player.getCollisionRectangle());
        rect(renderer, enemy.getCollisionRectangle());
        circle(renderer, coinObj.getCollisionCircle());
    }

    /**
     * Switches the GL viewport and batch projection to the HUD camera so text positions are in HUD
     * units, not world units.
     */
    private void renderHud() {
        hudViewport.apply();
        batch.setProjectionMatrix(hudViewport.getCamera().combined);
        batch.begin();
        drawHud();
        batch.end();
    }

    private void drawHud() {
        // Orange-red, RGB 255,69,0: the color parts are floats from 0 to 1.
        scoreFont.setColor(1f, 69 / 255f, 0, 1);
        layout.setText(scoreFont, "" + scoreController.getScoreString());
        // BitmapFont.draw takes y as the top of the text, so HUD_HEIGHT minus the layout height
        // sets the text one line height below the top edge.
        scoreFont.draw(batch, layout, 480, GameConfig.HUD_HEIGHT - layout.height);

        layout.setText(scoreFont, " " + scoreController.getCoinString());
        scoreFont.draw(batch, layout, 90.14085f, GameConfig.HUD_HEIGHT - layout.height);

    }

    private void rect(ShapeRenderer renderer, Rectangle rectangle) {
        renderer.rect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    /**
     * A fixed 300 segments gives the debug circle a smooth outline whatever its radius.
     */
    private void circle(ShapeRenderer renderer, Circle circle) {
        renderer.circle(circle.x, circle.y, circle.radius, 300);
    }

}

/*
 * Shows the end-of-run panel: a background, a popup, menu, restart and share buttons, the score,
 * best score and coin totals, and a defeated-character image chosen by DinoRun.dinoCharacter.
 * show() builds the camera, viewport and stage, stops the menu screen's sounds, gives the stage
 * the input, and bumps the shared RateUs.rateUsVal counter; intUi() then builds every actor from
 * the game-over atlas. render() handles the back key, draws the stage, and on the fifteenth frame
 * shows either the rate-us prompt or an ad. The screen relies on static state shared with DinoRun,
 * GameScreen and MenuSelectionScreen, and it disposes its own resources on hide().
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.RateUs;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;

public class GameOverScreen extends ScreenAdapter {
    private final DinoRun game;
    private final AssetManager assetManager;
    private final ScoreController scoreController;
    TextureRegion RhinoDeadTextureRegion;
    Image RhinoDeadImage;
    TextureRegion DragonDeadTextureRegion;
    Image DragonDeadImage;
    TextureRegion GiraffDeadTextureRegion;
    Image GiraffDeadImage;
    Image DinoBossDeadImage;
    TextureRegion DinoBossDeadTextureRegion;
    Image background;
    Image backgroundPop;
    TextureRegion backgroundTexture;
    TextureRegion backgroundRegion;
    private SpriteBatch batch;
    private Viewport viewport;
    private Stage stage;
    private OrthographicCamera camera;
    /**
     * Set once the rate-us prompt or an ad has been shown, so the ad branch in render() runs at
     * most once for this screen instance.
     */
    private boolean gameoverAdsBool = false;
    private float scalePoint = 0;
    /**
     * Counts rendered frames up to 15 and then stays there. The frame-15 check therefore stays
     * true on every later frame, and repeats are stopped only by gameoverAdsBool and by resetting
     * rateUsVal.
     */
    int frameCount = 0;
    RateUs rateus;

    /**
     * The RateUs instance supplies the localized prompt text array that render() passes to the
     * platform alert.
     */
    public GameOverScreen(DinoRun game) {
        this.game = game;
        this.assetManager = game.getAssetManager();
        this.scoreController = game.getScoreController();
        gameoverAdsBool = false;
        rateus = new RateUs();

    }

    @Override
    public void show() {
        camera = new OrthographicCamera();
        // Screens taller than 1300 pixels get a world height of 480 instead of
        // GameConfig.HUD_HEIGHT. FillViewport keeps the aspect ratio and crops whatever does not
        // fit.
        if (DinoRun.screenHeight > 1300) {
            viewport = new FillViewport(GameConfig.HUD_WIDTH, 480f, camera);
        } else {
            viewport = new FillViewport(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT, camera);
        }
        stage = new Stage(viewport, game.getBatch());
        scalePoint = 1;
        intUi();
        // Stops the looping sounds held in MenuSelectionScreen's static fields so they do not keep
        // playing over this screen.
        MenuSelectionScreen.jump.stop();
        MenuSelectionScreen.walk.stop();
        MenuSelectionScreen.flyingBirdSound.stop();
        MenuSelectionScreen.lotussound.stop();
        // Catching the back key lets toastNotify() handle the Android back button instead of the
        // system closing the app.
        Gdx.graphics.setContinuousRendering(true);
        Gdx.input.setCatchBackKey(true);
        // The stage must receive input for the button listeners to fire; dispose() sets the
        // processor back to null.
        Gdx.input.setInputProcessor(stage);
        // Counts game-over visits across screens. When the count reaches 7, render() shows the
        // rate-us prompt and resets it to 0.
        RateUs.rateUsVal = RateUs.rateUsVal + 1;
    }

    private void intUi() {

        Table table = new Table();
        table.defaults().top();
        table.defaults().pad(15);

        // Every region below comes from this atlas, so AssetDescriptors.GAMEOVER_SCREEN must
        // already be loaded by the asset manager.
        TextureAtlas gameOverAtlas = this.assetManager.get(AssetDescriptors.GAMEOVER_SCREEN);

        TextureRegion bestScoreTexture = gameOverAtlas.findRegion("best_score");

        backgroundTexture = gameOverAtlas.findRegion("background");
        background = new Image(backgroundTexture);
        background.setSize(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);

        backgroundRegion = gameOverAtlas.findRegion("pop");
        backgroundPop = new Image(backgroundRegion);
        backgroundPop.setSize(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);

        TextureRegion scoreTexture = gameOverAtlas.findRegion("scoreDisplay");
        TextureRegion coinDispyayTexture = gameOverAtlas.findRegion("coinDisplay");


        batch = new SpriteBatch();
//button for menu
        ImageButton menuButton = createButton(gameOverAtlas, "menu_off", "menu_on");
        // With Align.center, the button is centred using the size it has at this call, which is
        // its drawable's preferred size. The setSize call afterwards keeps the lower-left corner,
        // so the new size is not re-centred.
        menuButton.setPosition(338.2857f, GameConfig.HUD_HEIGHT / 2 - (GameConfig.HUD_HEIGHT / 10), Align.center);
        menuButton.setSize(66.5f, 62f);
        menuButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Sound plays only when DinoRun.soundBool is false, so true means muted. The same
                // check guards every button click.
                DinoRun.menuScreenBool = true;
                GameScreen.interuptBool = false;
                if (!DinoRun.soundBool) {
                    MenuSelectionScreen.ButtonSound.play();

                }
                // setScreen calls hide() on this screen, which disposes its stage and batch.
                game.setScreen(new MenuSelectionScreen(game));
            }
        });

//button for restart
        ImageButton redoButton = createButton(gameOverAtlas, "restart_off", "restart_on");
        redoButton.setPosition(400f, GameConfig.HUD_HEIGHT / 2 + (GameConfig.HUD_HEIGHT / 18), Align.center);
        redoButton.setSize(59.5f, 56.5f);
        redoButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (!DinoRun.soundBool) {
                    MenuSelectionScreen.ButtonSound.play();

                }
                // The root check result is only printed; the restart continues either way.
                System.out.println("Boolean Root is" + game.aoi.checkForRoot());
                GameScreen.interuptBool = false;
                game.setScreen(new GameScreen(game));

            }
        });

//button for share
        ImageButton shareButton = createButton(gameOverAtlas, "share_off", "share_press");
        shareButton.setPosition(462.22223f, GameConfig.HUD_HEIGHT / 2 + (GameConfig.HUD_HEIGHT / 5), Align.center);
        shareButton.setSize(53.5f, 50.5f);
        shareButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (!DinoRun.soundBool) {
                    MenuSelectionScreen.ButtonSound.play();
                }
                GameScreen.interuptBool = false;
                // Sharing is delegated to the platform, and this screen stays active.
                game.aoi.share(true);

            }
        });

//button for submit button

        ImageButton submitButton = createButton(gameOverAtlas, "sub_off", "sub_on");
        // This listener also returns to the menu, but unlike the menu button it leaves
        // DinoRun.menuScreenBool unchanged.
        submitButton.setPosition(182.85715f, (GameConfig.HUD_HEIGHT / 4.5f), Align.center);
        submitButton.setSize(53.5f, 50.5f);
        submitButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (!DinoRun.soundBool) {
                    MenuSelectionScreen.ButtonSound.play();
                }
                GameScreen.interuptBool = false;
                game.setScreen(new MenuSelectionScreen(game));

            }
        });


        Image ScoreImage = new Image(scoreTexture);
        // The score, best-score and coin images are stacked 40 units apart, at HUD_HEIGHT/3 + 80,
        // + 40 and + 0.
        ScoreImage.setPosition(250, (GameConfig.HUD_HEIGHT / 3) + 80, Align.center);
        ScoreImage.setSize(149f, 36.5f);

        Image bestScoreImage = new Image(bestScoreTexture);
        bestScoreImage.setPosition(250, (GameConfig.HUD_HEIGHT / 3) + 40, Align.center);
        bestScoreImage.setSize(149f, 36.5f);

        Image totalCoinDisplayImage = new Image(coinDispyayTexture);
        totalCoinDisplayImage.setPosition(250, GameConfig.HUD_HEIGHT / 3, Align.center);
        totalCoinDisplayImage.setSize(150f, 29.5f);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = assetManager.get(AssetDescriptors.SCORE_FONT);
        labelStyle.fontColor = Color.YELLOW;
        Label bestScoreLabel = new Label(" " + scoreController.getHighScoreString(), labelStyle);
        if (DinoRun.screenHeight > 1300) {

            bestScoreLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 60, Align.center);
        } else {
            bestScoreLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 45, Align.center);
        }

        // All three labels use labelStyle. Their y offsets depend on the same 1300-pixel check as
        // the viewport.
        Label scoreLabel = new Label(" " + scoreController.getScoreString(), labelStyle);
        if (DinoRun.screenHeight > 1300) {
            scoreLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 20, Align.center);
        } else {
            scoreLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 4, Align.center);
        }
        Label totalCoinLabel = new Label(" " + ScoreController.gettotalCoinString(), labelStyle);
        if (DinoRun.screenHeight > 1300) {
            totalCoinLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 93, Align.center);
        } else {
            totalCoinLabel.setPosition(160, (GameConfig.HUD_HEIGHT / 2) - 80, Align.center);
        }


        RhinoDeadTextureRegion = gameOverAtlas.findRegion("RhinoDead");
        RhinoDeadImage = new Image(RhinoDeadTextureRegion);
        RhinoDeadImage.setSize(130.5f, 108.5f);
        // This setPosition uses the default lower-left anchor at the score label's left edge, plus
        // twice the label's height, so the image sits above the score text. The other three dead
        // images use the same anchor.
        RhinoDeadImage.setPosition(scoreLabel.getX(), scoreLabel.getY() + scoreLabel.getHeight() * 2);

        GiraffDeadTextureRegion = gameOverAtlas.findRegion("GiraffDead");
        GiraffDeadImage = new Image(GiraffDeadTextureRegion);
        GiraffDeadImage.setSize(89f, 105.666664f);
        GiraffDeadImage.setPosition(scoreLabel.getX(), scoreLabel.getY() + scoreLabel.getHeight() * 2);

        DragonDeadTextureRegion = gameOverAtlas.findRegion("DinoDragonDead");
        DragonDeadImage = new Image(DragonDeadTextureRegion);
        DragonDeadImage.setSize(164.5f, 99.5f);
        DragonDeadImage.setPosition(scoreLabel.getX(), scoreLabel.getY() + scoreLabel.getHeight() * 2);

        DinoBossDeadTextureRegion = gameOverAtlas.findRegion("DinoBossDead");
        DinoBossDeadImage = new Image(DinoBossDeadTextureRegion);
        DinoBossDeadImage.setSize(85f, 96.666664f);
        DinoBossDeadImage.setPosition(scoreLabel.getX(), scoreLabel.getY() + scoreLabel.getHeight() * 2);


        // The stage draws actors in the order they are added, so the background and popup go first
        // and end up behind everything else.
        stage.addActor(background);
        stage.addActor(backgroundPop);

        stage.addActor(menuButton);
        stage.addActor(redoButton);
        stage.addActor(shareButton);
        stage.addActor(bestScoreImage);
        stage.addActor(totalCoinDisplayImage);

        // Only values 1 to 4 add a character image; any other value shows none.
        if (DinoRun.dinoCharacter == 1) {
            stage.addActor(RhinoDeadImage);
        } else if (DinoRun.dinoCharacter == 2) {
            stage.addActor(GiraffDeadImage);
        } else if (DinoRun.dinoCharacter == 3) {
            stage.addActor(DragonDeadImage);
        } else if (DinoRun.dinoCharacter == 4) {
            stage.addActor(DinoBossDeadImage);
        }


        // These are added after the character image so that the score art and labels draw on top
        // of it.
        stage.addActor(ScoreImage);
        stage.addActor(bestScoreLabel);
        stage.addActor(scoreLabel);
        stage.addActor(totalCoinLabel);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The back key is checked before the stage acts, so a back press switches screens before
        // this frame's button handling.
        toastNotify(delta);
        stage.act();
        stage.draw();

        if (frameCount < 15) {
            frameCount++;
        }
        if (frameCount == 15) {
            // Example: on the seventh game-over, show() raises the count to 7, frame 15 shows the
            // prompt and resets the count to 0. The next game-over raises it to 1, so that screen
            // shows an ad instead. Ads appear only when the count is between 1 and 6.
            if (RateUs.rateUsVal >= 7 && !DinoRun.NeverRateUsBool) {
                // Each message array is indexed by ScoreController.languageindex, so every array
                // needs an entry for the current language.
                game.aoi.showRateUsAlert(rateus.rateUs[ScoreController.languageindex], GameConfig.yesMsg[ScoreController.languageindex], GameConfig.notNowMsg[ScoreController.languageindex], GameConfig.neverMsg[ScoreController.languageindex]);
                RateUs.rateUsVal = 0;
                gameoverAdsBool = true;
            } else if (!gameoverAdsBool && RateUs.rateUsVal < 7 && RateUs.rateUsVal != 0) {
                game.aoi.showAdd(true);
                gameoverAdsBool = true;

            }

        }


    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera on the world, keeping the stage's coordinate origin at
        // the lower-left corner.
        viewport.update(width, height, true);
    }

    @Override
    public void hide() {
        // Hiding frees this screen's resources; navigation always creates a new screen instance
        // rather than returning to this one.
        dispose();
    }

    /**
     * While game.backpressed is true, a back press does nothing. The flag is cleared on the first
     * frame without a fresh back press, so only a later press leads to the menu.
     */
    private void toastNotify(float delta) {
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) { //detecting keycode back = 4
            if (!game.backpressed) {
                System.out.println("Game Over Screen back pressed");
                // The flag is set before the screen switch, so the new MenuSelectionScreen sees
                // it.
                game.gameScreenBackPressed = true;
                game.setScreen(new MenuSelectionScreen(game));
                GameScreen.interuptBool = false;

            }
        } else if (game.backpressed) {
            System.out.println("Game over screen back key " + game.backpressed);
            game.backpressed = false;
        }

    }

    @Override
    public void dispose() {
        // Only the batch created in intUi() is disposed here; the game's shared batch passed to
        // the stage stays open.
        batch.dispose();
        stage.dispose();
        Gdx.input.setInputProcessor(null);
    }

    /**
     * Builds a button whose up and down images come from the two named atlas regions; both names
     * must exist in the atlas.
     */
    private static ImageButton createButton(TextureAtlas atlas, String upRegionName, String downRegionName) {
        TextureRegion upRegion = atlas.findRegion(upRegionName);
        TextureRegion downRegion = atlas.findRegion(downRegionName);
        return new ImageButton(new TextureRegionDrawable(upRegion),
                new TextureRegionDrawable(downRegion));
    }

}

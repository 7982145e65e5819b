/*
 * Builds and runs the character-choice screen. show() makes a camera, a FillViewport sized by
 * screen height and a Stage on the game's batch, then intUi() loads three atlases and fills that
 * stage with the background, menu, video and play buttons, four character buttons, price tags and
 * a coin display. Character buttons and the yes button write the chosen index into
 * DinoRun.dinoCharacter and move a crown image above that button; the three locked characters call
 * ScoreController buy and save methods once the coin total reaches a limit. render() draws the
 * stage, then reopens the batch to drop tags of bought characters, refresh the coin label and show
 * a confirmation pop-up while popUpActivatedBool is set.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;

/**
 * hide() disposes the stage and show() builds a fresh one, so every field set up in show or intUi
 * is rebuilt each time this instance is displayed.
 */
public class CharacterSelectionScreen extends ScreenAdapter {

    //member variable
    private final DinoRun game;
    /**
     * Public static flag that other code can set. While it is true, render() adds the pop-up image
     * and the yes and no buttons to the stage and shows them; both buttons clear it.
     */
    public static boolean popUpActivatedBool;

    // screen related variable
    private OrthographicCamera camera;
    /**
     * Created in show(). Its world height is 480 on screens taller than 1300 pixels and
     * GameConfig.HUD_HEIGHT otherwise, and resize() updates it.
     */
    private Viewport viewport;

    // displaying ui components
    private Stage stage;
    /**
     * Fetched from the asset manager in show(), which sets a 0.4 scale on its font data; the scale
     * lives in that shared data, so every other user of the same font asset sees it too.
     */
    private BitmapFont scoreFont;
    private BitmapFont textFont;
    /**
     * Reused each frame to measure "Are You Sure?", so render() can offset the text by its
     * measured width and height.
     */
    private final GlyphLayout layout = new GlyphLayout();


    //asset manager
    private final AssetManager assetManager;
    /**
     * Used for the buy and save calls and the per-character prices; the coin total itself is read
     * through ScoreController's static getters.
     */
    private final ScoreController scoreController;

    //sprite batch shared with the game
    private final SpriteBatch batch;


    TextureRegion backgroundTexture;
    Image background;
    TextureRegion bgTexture;
    Image bg;
    /**
     * Pop-up panel, shown only while popUpActivatedBool is set. intUi sizes it 296 by 194 at (100,
     * 100), and the yes and no buttons are placed from those numbers.
     */
    TextureRegion popUpTexture;
    Image popUpImage;

    TextureRegion buycloseTexture;
    TextureRegion buyOpenTexture;
    TextureRegion kingTexture;
    /**
     * A single crown image that is moved above whichever character is selected; every selection
     * path uses the same offset from the button.
     */
    Image kingCrown;

    /**
     * Built in intUi, but render() only adds these buttons to the stage while the pop-up flag is
     * set.
     */
    ImageButton noButton;
    ImageButton yesButton;
    /**
     * labelStyle colours the coin total yellow; labelStyle1 to labelStyle3 each colour one price
     * tag maroon, all using the text font.
     */
    Label.LabelStyle labelStyle;
    Label.LabelStyle labelStyle1;
    Label.LabelStyle labelStyle2;
    Label.LabelStyle labelStyle3;
    Label totalCoinLabel;
    /**
     * Index 0 holds the menu button and indices 1 to 4 the rhino, giraffe, dragon and king
     * buttons; the crown and the buy tags read their positions from slots 1 to 4.
     */
    private ImageButton[] charcSelectionBtn;

    /**
     * Tag backgrounds for the giraffe, dragon and king, in that order. Each shows the closed or
     * the open region depending on whether the coin total reaches that character's price.
     */
    private Image[] buyclose;
    private Image[] buyopen;

    /**
     * Price labels placed on top of the matching buyclose images; render() removes each one once
     * its character is bought.
     */
    Label BlueDinoPrice;
    Label dragonDinoPrice;
    Label kingDinoPrice;

    //counting rendered frames before reloading ads
    int runCnt = 0;

    //totalCoin
    int totCoins = 0;
    /**
     * Static so the listeners can reach it. It is assigned in show(), so it stays null until a
     * screen of this class has been shown.
     */
    public static Music ButtonSound;

    //create a constructor to receive the game class
    public CharacterSelectionScreen(DinoRun game) {
        // Only captures the shared game objects. All UI and asset setup waits for show().
        this.game = game;

        //getting assetmanager from game class
        assetManager = game.getAssetManager();
        scoreController = game.getScoreController();
        batch = game.getBatch();
    }

    /**
     * Runs each time the screen becomes current. It resets the frame counter, reads the coin
     * total, then builds the viewport, fonts and stage, calls intUi and places the crown over the
     * saved character. The camera and viewport must exist before the stage, because the stage is
     * given them.
     */
    @Override
    public void show() {
        camera = new OrthographicCamera();
        runCnt = 0;
        // Integer.parseInt throws NumberFormatException if the stored coin string is not a plain
        // integer, and that would abort show().
        totCoins = Integer.parseInt(ScoreController.gettotalCoinString());
        // Taller screens get a 480-unit world height instead of GameConfig.HUD_HEIGHT.
        // FillViewport keeps the aspect ratio and crops whatever overflows, so the same layout is
        // scaled differently on those screens.
        if (DinoRun.screenHeight > 1300) {
            System.out.println("screenn is of height in menu screen  " + DinoRun.screenHeight);
            viewport = new FillViewport(GameConfig.HUD_WIDTH, 480, camera);
        } else {
            viewport = new FillViewport(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT, camera);
        }

        ButtonSound = assetManager.get(AssetDescriptors.BUTTONSOUND);
        scoreFont = assetManager.get(AssetDescriptors.SCORE_FONT);
        scoreFont.getData().setScale(0.4f, 0.4f);

        textFont = assetManager.get(AssetDescriptors.TEXT_FONT);
        textFont.getData().setScale(0.2f, 0.2f);

        // The stage gets the game's sprite batch, and intUi must run after this line because it
        // adds actors to this stage.
        stage = new Stage(viewport, game.getBatch());
        intUi();

        // intUi already put the crown over the rhino; this moves it to the character stored in
        // DinoRun.dinoCharacter. For example, value 3 puts it over the dragon with its left edge
        // 10.28 left of the button (102.8 / 10) and its vertical centre 143.1 above the button's
        // bottom (128.8 / 0.9). Values outside 1 to 4 leave it on the rhino.
        if (DinoRun.dinoCharacter == 1) {
            kingCrown.setPosition(charcSelectionBtn[1].getX() - charcSelectionBtn[1].getWidth() / 10
                    , charcSelectionBtn[1].getY() + charcSelectionBtn[1].getHeight() / 0.9f, Align.left);
        } else if (DinoRun.dinoCharacter == 2) {
            kingCrown.setPosition(charcSelectionBtn[2].getX() - charcSelectionBtn[2].getWidth() / 10
                    , charcSelectionBtn[2].getY() + charcSelectionBtn[2].getHeight() / 0.9f, Align.left);
        } else if (DinoRun.dinoCharacter == 3) {
            kingCrown.setPosition(charcSelectionBtn[3].getX() - charcSelectionBtn[3].getWidth() / 10
                    , charcSelectionBtn[3].getY() + charcSelectionBtn[3].getHeight() / 0.9f, Align.left);
        } else if (DinoRun.dinoCharacter == 4) {
            kingCrown.setPosition(charcSelectionBtn[4].getX() - charcSelectionBtn[4].getWidth() / 10
                    , charcSelectionBtn[4].getY() + charcSelectionBtn[4].getHeight() / 0.9f, Align.left);
        }
        // Catching BACK keeps the platform from acting on it, so render() can poll the key and
        // return to the menu; the stage then receives touch input for all the buttons.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Builds every actor from the game-play, character and menu atlases and adds them back to
     * front. It needs the stage to exist, which is why show() calls it after creating the stage.
     * Lock state and prices are read only once here; later changes appear only through render()'s
     * removals.
     */
    private void intUi() {
        TextureAtlas gamePlayAtlas = assetManager.get(AssetDescriptors.Game_PLAY);
        gamePlayAtlas.findRegion("staticbackground01");
        TextureAtlas characterScreenAtlas = assetManager.get(AssetDescriptors.CHARACTER_SCREEN);
        TextureAtlas menuScreenAtlas = assetManager.get(AssetDescriptors.MENU_SCREEN);

        TextureRegion coinDispyayTexture = characterScreenAtlas.findRegion("coinDisplayCharacter");



        // Eight slots are made, but only 0 to 4 are assigned below.
        charcSelectionBtn = new ImageButton[8];

        ImageButton menuButton = createButton(characterScreenAtlas, "menu_on", "menu_off");
        charcSelectionBtn[0] = menuButton;
        // The size must be set before setPosition with Align.left, because that alignment
        // subtracts half the current height to find the bottom edge.
        menuButton.setSize(54.8f, 55.2f);

        // Taller screens put the menu button at a sixth of HUD_HEIGHT plus 10 instead of an
        // eighth, to match the different viewport height chosen in show().
        if (DinoRun.screenHeight > 1300) {
            menuButton.setPosition(19.39394f, GameConfig.HUD_HEIGHT / 6f, Align.left);
            menuButton.moveBy(0f, 10f);

        } else {
            menuButton.setPosition(19.39394f, GameConfig.HUD_HEIGHT / 8f, Align.left);
        }
        // ChangeListener fires on click. The click sound plays only when DinoRun.soundBool is
        // false, the same mute rule used by every button here.
        menuButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                DinoRun.menuScreenBool = true;
                if (!DinoRun.soundBool) {
                    ButtonSound.play();
                }
                // setScreen hides this screen, and hide() disposes the stage.
                game.setScreen(new MenuSelectionScreen(game));
            }
        });
        //video button
        ImageButton watchVideoButton = createButton(characterScreenAtlas, "watch_off", "watch_press");
        // On tall screens this button moves 30 down, while the menu and play buttons move up.
        watchVideoButton.setSize(102f, 41.666668f);
        watchVideoButton.setPosition(64f, GameConfig.HUD_HEIGHT / 1.27f, Align.left);
        if (DinoRun.screenHeight > 1300) {
            watchVideoButton.moveBy(0f, -30f);
        }
        watchVideoButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Only forwards the request to game.aoi with true; this listener changes no coins
                // and no UI.
                game.aoi.showRewardedVideo(true);
            }
        });

        backgroundTexture = menuScreenAtlas.findRegion("background");
        background = new Image(backgroundTexture);
        // The full HUD-sized backdrop is added first, so every later actor draws over it.
        background.setSize(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);

        bgTexture = characterScreenAtlas.findRegion("bg");
        bg = new Image(bgTexture);
        // Inner panel of 576 by 343. Its width and height also place the coin display further
        // down.
        bg.setSize(576, 343);
        bg.setPosition(12.8f, GameConfig.HUD_HEIGHT / 12f);
        if (DinoRun.screenHeight > 1300) {
            bg.moveBy(0f, 30f);
        }

        popUpTexture = characterScreenAtlas.findRegion("pop_Up");
        popUpImage = new Image(popUpTexture);
        popUpImage.setSize(296, 194);
        popUpImage.setPosition(100, 100);

        //character Rhino character image setting
        TextureRegion DinoRhinoTexture1 = characterScreenAtlas.findRegion("dinoRino_On");
        // setFilter acts on the whole page texture behind the region, not on the region alone, so
        // it changes every region packed on that page.
        DinoRhinoTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoRhinoTexture2 = characterScreenAtlas.findRegion("dinoRino_Off");
        DinoRhinoTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoRhinoTexture3 = characterScreenAtlas.findRegion("dinoRino_Off");
        DinoRhinoTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        //blue Giraff character image setting
        TextureRegion DinoGiraffTexture1 = characterScreenAtlas.findRegion("dinoGiraff_Off");
        DinoGiraffTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoGiraffTexture2 = characterScreenAtlas.findRegion("dinoGiraff_On");
        DinoGiraffTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoGiraffTexture3 = characterScreenAtlas.findRegion("dinoGiraff_On");
        DinoGiraffTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        //dragon character image setting

        TextureRegion DinoDragonTexture1 = characterScreenAtlas.findRegion("dinoDragon_Off");
        DinoRhinoTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoDragonTexture2 = characterScreenAtlas.findRegion("dinoDragaon_On");
        DinoDragonTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoDragonTexture3 = characterScreenAtlas.findRegion("dinoDragaon_On");
        DinoDragonTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        //Dino King character image setting
        TextureRegion DinoKingTexture1 = characterScreenAtlas.findRegion("dinoBossOff");
        DinoKingTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoKingTexture2 = characterScreenAtlas.findRegion("dinoBoss");
        DinoKingTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion DinoKingTexture3 = characterScreenAtlas.findRegion("dinoBoss");
        DinoKingTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);


        //Buy button character image setting
        TextureRegion buyButtonTexture1 = characterScreenAtlas.findRegion("buybutton off");
        buyButtonTexture1.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion buyButtonTexture2 = characterScreenAtlas.findRegion("buybuttonOn");
        buyButtonTexture2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);

        TextureRegion buyButtonTexture3 = characterScreenAtlas.findRegion("buybuttonOn");
        buyButtonTexture3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Linear);


        //bottom Rhino Button
        ImageButton RhinoButton = new ImageButton(new TextureRegionDrawable(DinoRhinoTexture2),
                new TextureRegionDrawable(DinoRhinoTexture2),
                new TextureRegionDrawable(DinoRhinoTexture2));

        // The crown is created before the rhino button is placed; its default spot is computed
        // from that button once it is sized and positioned.
        kingTexture = characterScreenAtlas.findRegion("KingHat");
        kingCrown = new Image(kingTexture);
        kingCrown.setSize(119.666664f, 52);

        // All four character buttons share this 102.8 by 128.8 size and the HUD_HEIGHT / 2.35 row,
        // so the crown and tag offsets work out the same for each.
        RhinoButton.setSize(102.8f, 128.8f);
        RhinoButton.setPosition(64f, GameConfig.HUD_HEIGHT / 2.35f, Align.left);

        charcSelectionBtn[1] = RhinoButton;

        // Default crown spot over the rhino; show() may move it afterwards.
        kingCrown.setPosition(charcSelectionBtn[1].getX() - charcSelectionBtn[1].getWidth() / 10
                , charcSelectionBtn[1].getY() + charcSelectionBtn[1].getHeight() / 0.9f, Align.left);

        // The rhino costs nothing, so a click only plays the sound, selects index 1 and moves the
        // crown.
        RhinoButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                if (!DinoRun.soundBool) {
                    ButtonSound.play();
                }

                DinoRun.dinoCharacter = 1;
                kingCrown.setPosition(charcSelectionBtn[1].getX() - charcSelectionBtn[1].getWidth() / 10
                        , charcSelectionBtn[1].getY() + charcSelectionBtn[1].getHeight() / 0.9f, Align.left);

            }
        });

        //second character blue Giraff Button
        ImageButton giraffButton;
        // The button has three possible looks. If giraffBoolButton is true it shows the On region.
        // Otherwise it shows On when the coin total reaches Giraff_Limit, which also saves the
        // unlocked state, and Off when it does not. If the limit were 500, 499 coins would give
        // Off and 500 would give On.
        if (DinoRun.giraffBoolButton == false) {
            giraffButton = new ImageButton(new TextureRegionDrawable(DinoGiraffTexture1));

            if (ScoreController.gettotalCoin() >= GameConfig.Giraff_Limit) {
                giraffButton = new ImageButton(new TextureRegionDrawable(DinoGiraffTexture2));
                scoreController.saveGiraffState();
            }

        } else
            giraffButton = new ImageButton(new TextureRegionDrawable(DinoGiraffTexture2));

        charcSelectionBtn[2] = giraffButton;


        giraffButton.setSize(102.8f, 128.8f);

        giraffButton.setPosition(188.23529f, GameConfig.HUD_HEIGHT / 2.35f, Align.left);

        // Uses an InputListener rather than a ChangeListener. touchDown plays the sound and must
        // return true, because scene2d only sends touchUp to a listener that accepted the
        // touchDown.
        giraffButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Image", "ggtouchDown");
                if (!DinoRun.soundBool) {
                    ButtonSound.play();
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // touchUp arrives even if the finger is released outside the button, so any
                // release after a press on it runs this logic.
                Gdx.app.log("Girafff", "toucup");

                // With enough coins, GiraffBuy runs only if the giraffe is not yet bought, then
                // state and purchase are saved and index 2 is selected. With too few coins and no
                // purchase, an alert and a toast follow. With too few coins but an earlier
                // purchase, neither branch runs and the check below still selects it.
                if (ScoreController.gettotalCoin() >= GameConfig.Giraff_Limit) {
                    if (!DinoRun.giraffBuyBool) {
                        scoreController.GiraffBuy();

                    }
                    scoreController.saveGiraffState();
                    scoreController.saveGiraffBuy();
                    DinoRun.dinoCharacter = 2;

                    kingCrown.setPosition(charcSelectionBtn[2].getX() - charcSelectionBtn[2].getWidth() / 10
                            , charcSelectionBtn[2].getY() + charcSelectionBtn[2].getHeight() / 0.9f, Align.left);
                } else if (!DinoRun.giraffBuyBool) {
                    System.out.println("Alert of the giraff is ");
                    if (!DinoRun.soundBool) {
                        DinoRun.AlertSound.play();
                    }

                    // The language index picks the toast text at the same position in
                    // GameConfig.coinToast, for indices 0 to 10; any other value shows no toast.
                    if(ScoreController.languageindex == 0) {
                        game.aoi.toast(GameConfig.coinToast[0]);
                    } else if(ScoreController.languageindex == 1){
                        game.aoi.toast(GameConfig.coinToast[1]);
                    }
                    else if(ScoreController.languageindex == 2){
                        game.aoi.toast(GameConfig.coinToast[2]);
                    }
                    else if(ScoreController.languageindex == 3){
                        game.aoi.toast(GameConfig.coinToast[3]);
                    }
                    else if(ScoreController.languageindex == 4){
                        game.aoi.toast(GameConfig.coinToast[4]);
                    }
                    else if(ScoreController.languageindex == 5){
                        game.aoi.toast(GameConfig.coinToast[5]);
                    }
                    else if(ScoreController.languageindex == 6){
                        game.aoi.toast(GameConfig.coinToast[6]);
                    }
                    else if(ScoreController.languageindex == 7){
                        game.aoi.toast(GameConfig.coinToast[7]);
                    }
                    else if(ScoreController.languageindex == 8){
                        game.aoi.toast(GameConfig.coinToast[8]);
                    }
                    else if(ScoreController.languageindex == 9){
                        game.aoi.toast(GameConfig.coinToast[9]);
                    }

                    else if(ScoreController.languageindex == 10){
                        game.aoi.toast(GameConfig.coinToast[10]);
                    }
                }
                // A giraffe that is already owned stays selectable whatever the current coin total
                // is.
                if (DinoRun.giraffBuyBool) {
                    kingCrown.setPosition(charcSelectionBtn[2].getX() - charcSelectionBtn[2].getWidth() / 10
                            , charcSelectionBtn[2].getY() + charcSelectionBtn[2].getHeight() / 0.9f, Align.left);
                    DinoRun.dinoCharacter = 2;
                }
            }
        });


        //third character dragon Button
        ImageButton dragonButton ;
        // The same three-way choice as the giraffe, checked against Dragon_Limit. Only the
        // unlocked-before branch gives the button pressed and checked images (DinoDragonTexture3).
        if(DinoRun.dragonBoolButton == false){
            dragonButton = new ImageButton(new TextureRegionDrawable(DinoDragonTexture1));
            if(ScoreController.gettotalCoin() >= GameConfig.Dragon_Limit){
                dragonButton = new ImageButton(new TextureRegionDrawable(DinoDragonTexture2));
                scoreController.saveDragonState();
            }
        }
        else
            dragonButton = new ImageButton(new TextureRegionDrawable(DinoDragonTexture2), new TextureRegionDrawable(DinoDragonTexture3),
                    new TextureRegionDrawable(DinoDragonTexture3));

        dragonButton.setSize(102.8f, 128.8f);

        charcSelectionBtn[3] = dragonButton;

        dragonButton.setPosition(320f, GameConfig.HUD_HEIGHT / 2.35f, Align.left);
        // Follows the giraffe listener's flow, using Dragon_Limit, DragonBuy and index 3. Here the
        // console print happens only when sound is on.
        dragonButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!DinoRun.soundBool) {
                    System.out.println("dragon button is clicked ");
                    ButtonSound.play();

                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (ScoreController.gettotalCoin() >= GameConfig.Dragon_Limit) {
                    if (!DinoRun.dragonBuyBool) {
                        scoreController.DragonBuy();
                    }
                    DinoRun.dinoCharacter = 3;
                    scoreController.saveDragonState();
                    scoreController.saveDragonBuy();
                    kingCrown.setPosition(charcSelectionBtn[3].getX() - charcSelectionBtn[3].getWidth() / 10
                            , charcSelectionBtn[3].getY() + charcSelectionBtn[3].getHeight() / 0.9f, Align.left);
                } else if (!DinoRun.dragonBuyBool) {

                    if (!DinoRun.soundBool) {
                        DinoRun.AlertSound.play();
                    }

                    // Same language-index lookup as the giraffe: indices 0 to 10 map to the same
                    // coinToast slot, and any other index shows nothing.
                    if(ScoreController.languageindex == 0) {
                        game.aoi.toast(GameConfig.coinToast[0]);
                    } else if(ScoreController.languageindex == 1){
                        game.aoi.toast(GameConfig.coinToast[1]);
                    }
                    else if(ScoreController.languageindex == 2){
                        game.aoi.toast(GameConfig.coinToast[2]);
                    }
                    else if(ScoreController.languageindex == 3){
                        game.aoi.toast(GameConfig.coinToast[3]);
                    }
                    else if(ScoreController.languageindex == 4){
                        game.aoi.toast(GameConfig.coinToast[4]);
                    }
                    else if(ScoreController.languageindex == 5){
                        game.aoi.toast(GameConfig.coinToast[5]);
                    }
                    else if(ScoreController.languageindex == 6){
                        game.aoi.toast(GameConfig.coinToast[6]);
                    }
                    else if(ScoreController.languageindex == 7){
                        game.aoi.toast(GameConfig.coinToast[7]);
                    }
                    else if(ScoreController.languageindex == 8){
                        game.aoi.toast(GameConfig.coinToast[8]);
                    }
                    else if(ScoreController.languageindex == 9){
                        game.aoi.toast(GameConfig.coinToast[9]);
                    }

                    else if(ScoreController.languageindex == 10){
                        game.aoi.toast(GameConfig.coinToast[10]);
                    }

                }

                if (DinoRun.dragonBuyBool) {

                    kingCrown.setPosition(charcSelectionBtn[3].getX() - charcSelectionBtn[3].getWidth() / 10
                            , charcSelectionBtn[3].getY() + charcSelectionBtn[3].getHeight() / 0.9f, Align.left);

                    DinoRun.dinoCharacter = 3;
                }
            }
        });


        //fourth character Kinng Button
        ImageButton kingButton;
        // The same three-way look as the giraffe and dragon, checked against King_Limit and saving
        // the king state when unlocked here.
        if(DinoRun.kingBoolButton == false) {
            kingButton = new ImageButton(new TextureRegionDrawable(DinoKingTexture1));
            if(ScoreController.gettotalCoin() >= GameConfig.King_Limit){
                kingButton = new ImageButton(new TextureRegionDrawable(DinoKingTexture2));
                scoreController.saveKingState();
            }
        } else
            kingButton = new ImageButton(new TextureRegionDrawable(DinoKingTexture2));

        kingButton.setSize(102.8f, 128.8f);

        charcSelectionBtn[4] = kingButton;


        kingButton.setPosition(456.81656f, GameConfig.HUD_HEIGHT / 2.35f, Align.left);

        kingButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!DinoRun.soundBool) {
                    ButtonSound.play();
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same purchase rule as the other two locked characters, using King_Limit, KingBuy
                // and index 4.
                if (ScoreController.gettotalCoin() >= GameConfig.King_Limit) {
                    if (!DinoRun.kingBuyBool) {
                        scoreController.KingBuy();
                    }
                    scoreController.saveKingState();
                    scoreController.saveKingBuy();

                    DinoRun.dinoCharacter = 4;

                    kingCrown.setPosition(charcSelectionBtn[4].getX() - charcSelectionBtn[4].getWidth() / 10
                            , charcSelectionBtn[4].getY() + charcSelectionBtn[4].getHeight() / 0.9f, Align.left);
                } else if (!DinoRun.kingBuyBool) {
                    if (!DinoRun.soundBool) {
                        DinoRun.AlertSound.play();
                    }

                    if(ScoreController.languageindex == 0) {
                        game.aoi.toast(GameConfig.coinToast[0]);
                    } else if(ScoreController.languageindex == 1){
                        game.aoi.toast(GameConfig.coinToast[1]);
                    }
                    else if(ScoreController.languageindex == 2){
                        game.aoi.toast(GameConfig.coinToast[2]);
                    }
                    else if(ScoreController.languageindex == 3){
                        game.aoi.toast(GameConfig.coinToast[3]);
                    }
                    else if(ScoreController.languageindex == 4){
                        game.aoi.toast(GameConfig.coinToast[4]);
                    }
                    else if(ScoreController.languageindex == 5){
                        game.aoi.toast(GameConfig.coinToast[5]);
                    }
                    else if(ScoreController.languageindex == 6){
                        game.aoi.toast(GameConfig.coinToast[6]);
                    }
                    else if(ScoreController.languageindex == 7){
                        game.aoi.toast(GameConfig.coinToast[7]);
                    }
                    else if(ScoreController.languageindex == 8){
                        game.aoi.toast(GameConfig.coinToast[8]);
                    }
                    else if(ScoreController.languageindex == 9){
                        game.aoi.toast(GameConfig.coinToast[9]);
                    }

                    else if(ScoreController.languageindex == 10){
                        game.aoi.toast(GameConfig.coinToast[10]);
                    }
                }

                // An owned king is reselected on every release, even when the branch above has
                // already selected it.
                if (DinoRun.kingBuyBool) {


                    kingCrown.setPosition(charcSelectionBtn[4].getX() - charcSelectionBtn[4].getWidth() / 10
                            , charcSelectionBtn[4].getY() + charcSelectionBtn[4].getHeight() / 0.9f, Align.left);

                    DinoRun.dinoCharacter = 4;
                }
            }
        });

        // The two tag regions used below: the closed one when the coin total is below the price,
        // the open one when it is not.
        buycloseTexture = characterScreenAtlas.findRegion("buybutton off");
        buyOpenTexture = characterScreenAtlas.findRegion("buybuttonOn");


        //Buy button disply code here
        buyclose = new Image[3];
        // Each of the three passes rebuilds all three tags from the current coin total, so the
        // images left in the array come from the last pass. The prices compared here come from
        // scoreController's get*Coin methods, not from the GameConfig limits the buttons use. For
        // example, 40 coins against a price of 100 gives the closed region, and 100 coins gives
        // the open one.
        for (int i = 0; i < buyclose.length; i++) {
            if (ScoreController.gettotalCoin() < scoreController.getGiraffCoin()) {
                buyclose[0] = new Image(buycloseTexture);
                buyclose[0].setSize(88, 26.5f);

            }
            else {

                buyclose[0] = new Image(buyOpenTexture);
                buyclose[0].setSize(88, 26.5f);
            }
            if (ScoreController.gettotalCoin() < scoreController.getDragonCoin()) {
                buyclose[1] = new Image(buycloseTexture);
                buyclose[1].setSize(88, 26.5f);
            }
            else {
                buyclose[1] = new Image(buyOpenTexture);
                buyclose[1].setSize(88, 26.5f);
            }

            if (ScoreController.gettotalCoin() < scoreController.getKingCoin()) {
                buyclose[2] = new Image(buycloseTexture);
                buyclose[2].setSize(88, 26.5f);
            }
            else {
                buyclose[2] = new Image(buyOpenTexture);
                buyclose[2].setSize(88, 26.5f);
            }
            buyclose[i].setSize(88, 26.5f);
        }
        // Tags sit just under their button. The x offset is 6.4 for the giraffe and about 10.67
        // for the others, and each tag's vertical centre is HUD_HEIGHT / 40 below the button's
        // bottom edge.
        buyclose[0].setPosition(charcSelectionBtn[2].getX() + 6.4f, charcSelectionBtn[2].getY() - GameConfig.HUD_HEIGHT / 40f, Align.left);
        buyclose[1].setPosition(charcSelectionBtn[3].getX() + 10.666667f, charcSelectionBtn[3].getY() - GameConfig.HUD_HEIGHT / 40f, Align.left);
        buyclose[2].setPosition(charcSelectionBtn[4].getX() + 10.666667f, charcSelectionBtn[4].getY() - GameConfig.HUD_HEIGHT / 40f, Align.left);


        //play button to start the game
        ImageButton playButton = createButton(characterScreenAtlas, "play", "playpress");

        playButton.setSize(54.8f, 55.2f);

        if (DinoRun.screenHeight > 1300) {
            // Align.center is used here, unlike the menu button, so 598.13 is the button's centre
            // rather than its left edge.
            playButton.setPosition(598.1308f, GameConfig.HUD_HEIGHT / 6f, Align.center);
            playButton.moveBy(0f, 10f);
        } else {
            playButton.setPosition(598.1308f, GameConfig.HUD_HEIGHT / 8f, Align.center);
        }
        playButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                if (!DinoRun.soundBool) {
                    ButtonSound.play();
                }

                // Starts a new GameScreen; the character in play is whatever DinoRun.dinoCharacter
                // holds at this moment.
                game.setScreen(new GameScreen(game));
            }
        });


        //pop Up YesButton
        yesButton = createButton(characterScreenAtlas, "yes", "yesPress");
        yesButton.setSize(45.666668f, 46f);
        // With the pop-up at (100, 100) sized 296 by 194 and this button 45.67 wide, its centre
        // lands at x = 100 + 30.44 = 130.44 and y = 194 - 64.67 = 129.33. The y comes from the
        // pop-up's height, not from its y position.
        yesButton.setPosition(popUpImage.getX() + yesButton.getWidth() / 1.5f, popUpImage.getHeight() - popUpImage.getHeight() / 3, Align.center);
        yesButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                // Nothing happens unless the pop-up flag is set. Otherwise it makes the same
                // giraffe purchase as the giraffe button's enough-coins branch, without comparing
                // the coin total, selects index 2 and closes the pop-up.
                if (popUpActivatedBool) {
                    if (!DinoRun.giraffBuyBool) {
                        scoreController.GiraffBuy();

                    }
                    scoreController.saveGiraffState();
                    scoreController.saveGiraffBuy();
                    DinoRun.dinoCharacter = 2;

                    kingCrown.setPosition(charcSelectionBtn[2].getX() - charcSelectionBtn[2].getWidth() / 10
                            , charcSelectionBtn[2].getY() + charcSelectionBtn[2].getHeight() / 0.9f, Align.left);

                    if (DinoRun.giraffBuyBool) {
                        kingCrown.setPosition(charcSelectionBtn[2].getX() - charcSelectionBtn[2].getWidth() / 10
                                , charcSelectionBtn[2].getY() + charcSelectionBtn[2].getHeight() / 0.9f, Align.left);

                        DinoRun.dinoCharacter = 2;
                    }
                    popUpActivatedBool = false;
                }
            }
        });

        //pop Up noButton
        noButton = createButton(characterScreenAtlas, "no", "noPress");
        noButton.setSize(45.666668f, 46f);
        // Mirrors the yes button. Its centre x = 100 + (296 - 30.44) = 365.56, so the two buttons
        // sit near opposite sides of the pop-up at the same height.
        noButton.setPosition(popUpImage.getX() + (popUpImage.getWidth() - noButton.getWidth() / 1.5f), popUpImage.getHeight() - popUpImage.getHeight() / 3, Align.center);
        noButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Only closes the pop-up; render() hides it and both buttons on the next frame.
                popUpActivatedBool = false;

            }
        });

        //label for the blue Giraff dino character
        labelStyle1 = new Label.LabelStyle();
        labelStyle1.font = assetManager.get(AssetDescriptors.TEXT_FONT);
        labelStyle1.fontColor = Color.MAROON;

        // The leading space pads the price text. The label is centred 35.2 right of the tag's left
        // edge (88 / 2.5) and 13.25 above its bottom (26.5 / 2).
        BlueDinoPrice = new Label(" " + scoreController.gettotalGiraffString(), labelStyle1);
        BlueDinoPrice.setPosition(buyclose[0].getX() + (buyclose[0].getWidth() / 2.5f), buyclose[0].getY() + buyclose[0].getHeight() / 2.0f, Align.center);
        BlueDinoPrice.setFontScaleX(0.45f);
        BlueDinoPrice.setFontScaleY(0.45f);


        labelStyle2 = new Label.LabelStyle();
        labelStyle2.font = assetManager.get(AssetDescriptors.TEXT_FONT);
        labelStyle2.fontColor = Color.MAROON;


        dragonDinoPrice = new Label(" " + scoreController.gettotalDragonString(), labelStyle2);
        // Centred 4 units left of the tag's middle, which is 40 units from the left edge of the
        // 88-wide tag.
        dragonDinoPrice.setPosition(buyclose[1].getX() + (buyclose[1].getWidth() / 2.0f) - 4, buyclose[1].getY() + buyclose[1].getHeight() / 2.0f, Align.center);


        labelStyle3 = new Label.LabelStyle();
        labelStyle3.font = assetManager.get(AssetDescriptors.TEXT_FONT);
        labelStyle3.fontColor = Color.MAROON;
        dragonDinoPrice.setFontScaleX(0.45f);
        dragonDinoPrice.setFontScaleY(0.45f);


        kingDinoPrice = new Label(" " + scoreController.gettotalKingString(), labelStyle3);
        if (ScoreController.gettotalCoin() < scoreController.getKingCoin()) {
            kingDinoPrice.setPosition(buyclose[2].getX() + (buyclose[2].getWidth() / 2.0f) - 4, buyclose[2].getY() + buyclose[2].getHeight() / 2.0f, Align.center);
        } else {
            kingDinoPrice.setPosition(buyclose[2].getX() + (buyclose[2].getWidth() / 2.0f) - 4, buyclose[2].getY() + buyclose[2].getHeight() / 2.0f, Align.center);
        }
        kingDinoPrice.setFontScaleX(0.45f);
        kingDinoPrice.setFontScaleY(0.45f);

        Image totalCoinDisplayImage = new Image(coinDispyayTexture);
        // Placed from the bg panel's size: a right edge at 576 * 1.25 = 720 and a vertical centre
        // at 343 - 10 = 333. The Image takes its size from the region at this point; setSize below
        // keeps the bottom-left corner, so the right edge then moves.
        totalCoinDisplayImage.setPosition(bg.getWidth() * 1.25f, bg.getHeight() - 10, Align.right);

        if (DinoRun.screenHeight > 1300) {
            totalCoinDisplayImage.moveBy(0f, 30f);
        }
        totalCoinDisplayImage.setSize(133.47826f, 33.04348f);


        labelStyle = new Label.LabelStyle();
        labelStyle.font = assetManager.get(AssetDescriptors.TEXT_FONT);
        labelStyle.fontColor = Color.YELLOW;


        // Holds the total as it was at build time; render() replaces the text every frame.
        totalCoinLabel = new Label(" " + ScoreController.gettotalCoin(), labelStyle);
        // Centred on the middle of the coin display, 15 above its bottom edge.
        totalCoinLabel.setPosition(totalCoinDisplayImage.getX() + (totalCoinDisplayImage.getWidth() / 2.0f), totalCoinDisplayImage.getY() + 15, Align.center);
        totalCoinLabel.setFontScale(0.45f);


        // The order of addActor is the draw order: the background first and the crown last, so the
        // crown stays above the buttons.
        stage.addActor(background);
        stage.addActor(bg);
        stage.addActor(watchVideoButton);
        stage.addActor(menuButton);
        stage.addActor(RhinoButton);
        stage.addActor(giraffButton);
        stage.addActor(dragonButton);
        stage.addActor(kingButton);
        stage.addActor(playButton);
        stage.addActor(totalCoinDisplayImage);


        // Tags and prices are added only for characters not yet bought; render() removes them if a
        // purchase happens while the screen is open.
        if (!DinoRun.giraffBuyBool) {
            stage.addActor(buyclose[0]);
            stage.addActor(BlueDinoPrice);
        }

        if (!DinoRun.dragonBuyBool) {
            stage.addActor(buyclose[1]);
            stage.addActor(dragonDinoPrice);
        }

        if (!DinoRun.kingBuyBool) {
            stage.addActor(buyclose[2]);
            stage.addActor(kingDinoPrice);
        }
        stage.addActor(kingCrown);
    }


    /**
     * Each frame it clears the screen, handles BACK, counts frames for the periodic call, lets the
     * stage act and draw, then draws extra items with the batch. Stage.draw begins and ends its
     * batch itself, which is why begin and end wrap the manual draws that follow.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Polled here because show() only catches the key. The switch happens first, and the
        // static walk on MenuSelectionScreen is stopped right after.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            DinoRun.menuScreenBool = true;
            game.setScreen(new MenuSelectionScreen(game));
            MenuSelectionScreen.walk.stop();
        }


        // After 1001 frames (the check is > 1000) the counter resets to 0 and game.aoi is called,
        // about every 16.7 seconds at 60 frames per second.
        runCnt++;
        if (runCnt > 1000) {
            game.aoi.loadFyberAds();
            runCnt = 0;
        }

        //draw
        stage.act();
        stage.draw();
        batch.begin();

        // Called every frame just before DinoRun's three buy flags are read.
        scoreController.getCharcaterBuy();

        // remove() detaches the tag and price from the stage once the flag is true. On later
        // frames it does nothing, because they no longer have a parent.
        if (DinoRun.giraffBuyBool) {
            buyclose[0].remove();
            BlueDinoPrice.remove();
        }

        if (DinoRun.dragonBuyBool) {
            buyclose[1].remove();
            dragonDinoPrice.remove();

        }

        if (DinoRun.kingBuyBool) {
            buyclose[2].remove();
            kingDinoPrice.remove();
        }

        // This label is not on the stage. It is drawn directly with the batch, and its text is
        // refreshed from the coin string right before each draw.
        totalCoinLabel.setText("" + ScoreController.gettotalCoinString());
        totalCoinLabel.draw(batch, 1.0f);

        // Both fonts are set to navy (0, 0, 128/255) each frame before any text is drawn.
        scoreFont.setColor(0, 0, 128 / 255f, 1);
        textFont.setColor(0, 0, 128 / 255f, 1);

        // Measured every frame; the measured width and height position the text inside the pop-up.
        layout.setText(textFont, "Are You Sure?");


        // While the flag is set, the pop-up and its buttons are added to the stage and also drawn
        // directly, so they appear this frame on top of the stage's output; from the next frame
        // the stage draws them too.
        if (popUpActivatedBool) {
            stage.addActor(popUpImage);
            popUpImage.draw(batch, 1.0f);
            popUpImage.setVisible(true);

            // Right-aligns the text so that it ends at x = 320, one text height below half of
            // HUD_HEIGHT.
            textFont.draw(batch, layout, 320f - layout.width, GameConfig.HUD_HEIGHT / 2f - layout.height);
            yesButton.setVisible(true);

            stage.addActor(yesButton);
            yesButton.draw(batch, 1.0f);
            yesButton.setVisible(true);

            stage.addActor(noButton);
            noButton.draw(batch, 1.0f);
            noButton.setVisible(true);
        } else {
            // Hidden actors stay on the stage but are not drawn, so setting the flag again brings
            // the pop-up back.
            popUpImage.setVisible(false);
            yesButton.setVisible(false);
            noButton.setVisible(false);
        }

        batch.end();
    }


    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the world at every resize, which keeps the layout
        // anchored at the origin.
        viewport.update(width, height, true);
    }

    @Override
    public void hide() {
        // Disposing on hide means the stage is gone once another screen is set; show() builds a
        // new one if this instance is shown again.
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
        // Clearing the processor stops the disposed stage from receiving input events.
        Gdx.input.setInputProcessor(null);
    }

    /**
     * Two-state button that shows upRegion normally and downRegion while pressed, with both
     * regions looked up by name in the same atlas.
     */
    private static ImageButton createButton(TextureAtlas atlas, String upRegionName, String downRegionName) {
        TextureRegion upRegion = atlas.findRegion(upRegionName);
        TextureRegion downRegion = atlas.findRegion(downRegionName);

        return new ImageButton(new TextureRegionDrawable(upRegion), new TextureRegionDrawable(downRegion));
    }
}

/*
 * Builds a libGDX screen where the player picks one of eleven language icons, sees the current
 * pick in a preview image, and can tick a checkbox to save or undo that choice. show creates the
 * camera, a FillViewport and a Stage, then calls intUi. intUi loads atlases from the shared
 * AssetManager and places every actor at fixed world coordinates. It wires each language button to
 * a ScoreController call followed by a swap of the preview drawable, and wires the play button
 * back to MenuSelectionScreen. The static ScoreController.languageindex picks the preview shown on
 * entry, and hide disposes the stage, so show must run again before the next render.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.config.GameFonts;

import java.io.UnsupportedEncodingException;

/**
 * Follows the libGDX Screen lifecycle: show when the screen becomes current, render every frame,
 * resize on size changes, and hide when it is replaced.
 */
public class LanguageButton implements Screen {
    private final DinoRun game;
    /**
     * Shared loader taken from the game; every get call below needs the asset already loaded,
     * because AssetManager.get does not load on demand.
     */
    private final AssetManager assetManager;

    private TextureRegion bgtexture;
    private Image backgroundImage;
    private Image bgSelectionImage;
    private TextureRegion backgroundTexture;
    /**
     * Kept as a field because the button listeners look up regions in it when clicked, long after
     * intUi has returned.
     */
    private TextureAtlas languageAtlas;
    /**
     * Region for the language chosen earlier; picked in intUi from ScoreController.languageindex
     * and used once to build languageImage.
     */
    private TextureRegion languageTexture;
    /**
     * Preview of the chosen language; every language listener replaces its drawable.
     */
    private Image languageImage;
    private TextureRegion bgTreeTextureRegion;
    private Image bgTree;

    private Skin skin;
    private Stage stage;
    private OrthographicCamera camera;
    private Viewport viewport;
    private final ScoreController scoreController;

    /**
     * Number of checkbox changes since the last show; its parity decides whether the checkbox
     * listener saves or undoes the language state.
     */
    int count;



    /**
     * Only caches collaborators from the game; all atlas lookups and actors wait until show.
     */
    public LanguageButton(final DinoRun game) {
        System.out.println("credit screen clicked ");
        this.game = game;
        this.assetManager = game.getAssetManager();
        scoreController = game.getScoreController();
    }

    @Override
    public void show() {

        camera = new OrthographicCamera();

            // Displays with screenHeight above 1300 get a fixed world height of 480, others
            // GameConfig.HUD_HEIGHT; intUi repeats the same test so each actor's y matches the
            // world height chosen here.
            if(DinoRun.screenHeight>1300){
                viewport = new FillViewport(GameConfig.HUD_WIDTH,480f,camera);
            }
            else viewport = new FillViewport(GameConfig.HUD_WIDTH,GameConfig.HUD_HEIGHT,camera);
        // The stage draws with the game's shared batch, so disposing this stage leaves that batch
        // usable by other screens.
        stage = new Stage(viewport,game.getBatch());
        skin = assetManager.get(AssetDescriptors.UI_SKIN);
        intUi();
      
        // Routing input to the stage is what lets the buttons and checkbox receive clicks; dispose
        // sets it back to null.
        Gdx.input.setInputProcessor(stage);
    }


    /**
     * Builds every actor in a fixed order: pick the preview region, load atlases, size the
     * backdrops, create and place the buttons, then add actors to the stage. Several positions
     * read other actors' coordinates, so reordering steps changes the layout.
     */
    private void intUi() {

        //setting default layout for all button
        Table table = new Table();
        table.defaults().top();
        table.defaults().pad(15);


        //Condition to fetch the particular language image if the user has selected a language earlier
        languageAtlas = assetManager.get(AssetDescriptors.Language_Buttons);

        // Maps languageindex 0 to 10 onto the matching icon region. Any other value assigns
        // nothing, leaving languageTexture as a previous show set it, or null on the first show.
        if (ScoreController.languageindex == 0) {
            languageTexture = languageAtlas.findRegion("language-selection-english-icon");
        }
        else if (ScoreController.languageindex == 1) {
            languageTexture = languageAtlas.findRegion("language-selection-espanayol-icon");
        }
        else if (ScoreController.languageindex == 2) {
            languageTexture = languageAtlas.findRegion("language-selection-russian-icon");
        }
        else if (ScoreController.languageindex == 3) {
            languageTexture = languageAtlas.findRegion("language-selection-portoguse-icon");
        }
        else if (ScoreController.languageindex == 4) {
            languageTexture = languageAtlas.findRegion("language-selection-italino-icon");
        }
        else if (ScoreController.languageindex == 5) {
            languageTexture = languageAtlas.findRegion("language-selection-german-icon");
        }
        else if (ScoreController.languageindex == 6) {
            languageTexture = languageAtlas.findRegion("language-selection-france-icon");
        }
        else if (ScoreController.languageindex == 7) {
            languageTexture = languageAtlas.findRegion("language-selection--chinese-icon");
        }
        else if (ScoreController.languageindex == 8) {
            languageTexture = languageAtlas.findRegion("language-selection-uae-icon");
        }
        else if (ScoreController.languageindex == 9) {
            languageTexture = languageAtlas.findRegion("language-selection-japan-icon");
        }
        else if (ScoreController.languageindex == 10) {
            languageTexture = languageAtlas.findRegion("language-selection-korean-icon");
        }




        TextureAtlas menuselectionAtlas = assetManager.get(AssetDescriptors.MENU_SCREEN);
        TextureAtlas characterselectionAtlas = assetManager.get(AssetDescriptors.CHARACTER_SCREEN);


        //set the background image of the page
        bgtexture = menuselectionAtlas.findRegion("background");
        backgroundImage = new Image(bgtexture);
        if(DinoRun.screenHeight>1300 ) {
            backgroundImage.setSize(GameConfig.HUD_WIDTH, 480f);
        }
        else
            backgroundImage.setSize(GameConfig.HUD_WIDTH,GameConfig.HUD_HEIGHT);

        //set the background image of the tables
        backgroundTexture = languageAtlas.findRegion("languageBg");
        bgSelectionImage = new Image(backgroundTexture);
        // Fixed panel size in world units; its x and width are read below to place languageImage
        // and homeButton before the panel is moved.
        bgSelectionImage.setSize(537.5f, 301.2f);
        if(DinoRun.screenHeight>1300 )
            bgSelectionImage.setPosition(3.2f,60);
        else
            bgSelectionImage.setPosition(3.2f,GameConfig.HUD_HEIGHT/15);


        Label.LabelStyle style = new Label.LabelStyle();

        style.font = assetManager.get(AssetDescriptors.TEXT_FONT);

        // Every label built with this style uses the loaded text font in yellow.
        style.fontColor = Color.YELLOW;


        // The text is round-tripped through UTF-8 bytes; if encoding fails, the label shows only
        // the leading spaces.
        String name = "" + GameFonts.Select_Language_Text;
        String selectLanguageText = "";
        try {
            // set encoding type
            selectLanguageText = new String(name.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // With Align.center, (320, y) becomes the label's centre rather than its lower-left
        // corner.
        Label LanguageLabel = new Label("  "+selectLanguageText, style);
        if(DinoRun.screenHeight>1300)
            LanguageLabel.setPosition(320f, 290, Align.center);
        else
        LanguageLabel.setPosition(320f,GameConfig.HUD_HEIGHT/2 + 150,Align.center);


        // Row one. With Align.left the given x becomes the left edge and y the vertical middle,
        // using the size the button had before setSize, so the 68 by 67.67 resize keeps the left
        // edge but not the middle.
        ImageButton engLanguageButton = createButton(languageAtlas, "language-selection-english-icon", "language-selection-english-icon");
        if(DinoRun.screenHeight>1300)
            engLanguageButton.setPosition(126.06061f, 308.5714f,Align.left);
        else
            engLanguageButton.setPosition(126.06061f,GameConfig.HUD_HEIGHT/2 + GameConfig.HUD_HEIGHT/7,Align.left);

        engLanguageButton.setSize(68, 67.666664f);
        // Each language listener does the same two steps: tell ScoreController which language was
        // picked, then build a new drawable from the same atlas region so the preview matches the
        // click. languageImage is assigned later in intUi, which works because listeners run only
        // after intUi has finished.
        engLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.EnglishLanguageSelected();
                System.out.println("index of the language is " + ScoreController.languageindex);
                TextureRegion tmp = languageAtlas.findRegion("language-selection-english-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });



        ImageButton spaLanguageButton = createButton(languageAtlas, "language-selection-espanayol-icon", "language-selection-espanayol-icon");
        if(DinoRun.screenHeight>1300)
            spaLanguageButton.setPosition(201.48148f, 308.5714f,Align.left);
        else
            spaLanguageButton.setPosition(201.48148f,GameConfig.HUD_HEIGHT/2+GameConfig.HUD_HEIGHT/7,Align.left);
        spaLanguageButton.setSize(68, 67.666664f);
        spaLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {

                scoreController.SpanishLanguageSelected();
                System.out.println("index of the language is " + ScoreController.languageindex);
                TextureRegion tmp = languageAtlas.findRegion("language-selection-espanayol-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        ImageButton russianLanguageButton = createButton(languageAtlas, "language-selection-russian-icon", "language-selection-russian-icon");
        // Unlike its neighbours this one uses Align.center, so its x is 379.81308 minus half its
        // initial width; the Chinese button below inherits that offset.
        if(DinoRun.screenHeight>1300)
        russianLanguageButton.setPosition(379.81308f, 308.5714f, Align.center);
        else
            russianLanguageButton.setPosition(379.81308f, GameConfig.HUD_HEIGHT/2+(GameConfig.HUD_HEIGHT/7), Align.center);
        russianLanguageButton.setSize(68, 67.666664f);
        russianLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.RussiaLanguageSelected();
                System.out.println("index of the language is " + ScoreController.languageindex);
                TextureRegion tmp = languageAtlas.findRegion("language-selection-russian-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });

        ImageButton portgueseLanguageButton = createButton(languageAtlas, "language-selection-portoguse-icon", "language-selection-portoguse-icon");
        if(DinoRun.screenHeight>1300)
            portgueseLanguageButton.setPosition(354.2246f, 308.5714f,Align.left);
        else
            portgueseLanguageButton.setPosition(354.2246f,GameConfig.HUD_HEIGHT/2+GameConfig.HUD_HEIGHT/7,Align.left);
        portgueseLanguageButton.setSize(68, 67.666664f);
        portgueseLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.PortugeseLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-portoguse-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        ImageButton itanlianLanguageButton = createButton(languageAtlas, "language-selection-italino-icon", "language-selection-italino-icon");
        if(DinoRun.screenHeight>1300)
            itanlianLanguageButton.setPosition(432.2807f, 308.5714f,Align.left);
        else
            itanlianLanguageButton.setPosition(432.2807f,GameConfig.HUD_HEIGHT/2+GameConfig.HUD_HEIGHT/7,Align.left);
        itanlianLanguageButton.setSize(68, 67.666664f);
        itanlianLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.italyLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-italino-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        //2nd row
        ImageButton germanLanguageButton = createButton(languageAtlas, "language-selection-german-icon", "language-selection-german-icon");
        // Row two. German has a literal x, and most of the others take the x of a row-one button
        // minus half the English button's width. That width is read after setSize, so the offset
        // is 34: France gets 201.48148 - 34 = 167.48148.
        if(DinoRun.screenHeight>1300)
            germanLanguageButton.setPosition(91.42857f, 220.8f,Align.left);
        else
            germanLanguageButton.setPosition(91.42857f,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        germanLanguageButton.setSize(68, 67.666664f);
        germanLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.germanLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-german-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        ImageButton franceLanguageButton = createButton(languageAtlas, "language-selection-france-icon", "language-selection-france-icon");
        if(DinoRun.screenHeight>1300)
            franceLanguageButton.setPosition(spaLanguageButton.getX() - engLanguageButton.getWidth() / 2, 220.8f,Align.left);
        else
            franceLanguageButton.setPosition(spaLanguageButton.getX() - engLanguageButton.getWidth() / 2,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        franceLanguageButton.setSize(68, 67.666664f);
        franceLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.frenchLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-france-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });



        // Starts from the Russian button's centre-aligned x, so the result is 379.81308 minus half
        // that button's initial width, minus 34.
        ImageButton chinesLanguageButton = createButton(languageAtlas, "language-selection--chinese-icon", "language-selection--chinese-icon");
        if(DinoRun.screenHeight>1300)
            chinesLanguageButton.setPosition(russianLanguageButton.getX() - engLanguageButton.getWidth() / 2 , 220.8f,Align.left);
        else
            chinesLanguageButton.setPosition(russianLanguageButton.getX() - engLanguageButton.getWidth() / 2,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        chinesLanguageButton.setSize(68, 67.666664f);
        chinesLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.chineseLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection--chinese-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        // Portuguese x 354.2246 minus 34 gives a left edge of 320.2246.
        ImageButton dubaiLanguageButton = createButton(languageAtlas, "language-selection-uae-icon", "language-selection-uae-icon");
        if(DinoRun.screenHeight>1300)
            dubaiLanguageButton.setPosition(portgueseLanguageButton.getX() - engLanguageButton.getWidth() / 2, 220.8f,Align.left);
        else
            dubaiLanguageButton.setPosition(portgueseLanguageButton.getX() - engLanguageButton.getWidth() / 2,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        dubaiLanguageButton.setSize(68, 67.666664f);
        dubaiLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.arabicLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-uae-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });



        // Italian x 432.2807 minus 34 gives a left edge of 398.2807.
        ImageButton japanLanguageButton = createButton(languageAtlas, "language-selection-japan-icon", "language-selection-japan-icon");
        if(DinoRun.screenHeight>1300)
            japanLanguageButton.setPosition(itanlianLanguageButton.getX() - engLanguageButton.getWidth() / 2, 220.8f,Align.left);
        else
            japanLanguageButton.setPosition(itanlianLanguageButton.getX() - engLanguageButton.getWidth() / 2,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        japanLanguageButton.setSize(68, 67.666664f);
        japanLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.japanLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-japan-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });



        ImageButton koreanLanguageButton = createButton(languageAtlas, "language-selection-korean-icon", "language-selection-korean-icon");
        // Moves right instead of left: 432.2807 + 68 / 2 + 5 = 471.2807 for the left edge.
        if(DinoRun.screenHeight>1300)
            koreanLanguageButton.setPosition(itanlianLanguageButton.getX() + itanlianLanguageButton.getWidth() / 2 + 5, 220.8f,Align.left);
        else
        koreanLanguageButton.setPosition(itanlianLanguageButton.getX() + itanlianLanguageButton.getWidth() / 2 + 5,GameConfig.HUD_HEIGHT/2-GameConfig.HUD_HEIGHT/25,Align.left);
        koreanLanguageButton.setSize(68, 67.666664f);
        koreanLanguageButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                scoreController.koreanLanguageSelected();
                TextureRegion tmp = languageAtlas.findRegion("language-selection-korean-icon");
                languageImage.setDrawable(new SpriteDrawable(new Sprite(tmp)));
            }
        });


        //set tree basckground image
        bgTreeTextureRegion = menuselectionAtlas.findRegion("backgroundtree");
        bgTree = new Image(bgTreeTextureRegion);
        if(DinoRun.screenHeight>1300 )
            bgTree.setSize(GameConfig.HUD_WIDTH, 480f);
        else
            bgTree.setSize(GameConfig.HUD_WIDTH, GameConfig.HUD_HEIGHT);

        //set language Image of the current selected language
        languageImage = new Image(languageTexture);
        // The panel has not moved yet, so x is 3.2 + 537.5 * 1.37 = 739.575. With Align.right that
        // is the right edge, measured with the region's own width before setSize(90, 90) resizes
        // it from the left corner.
        if(DinoRun.screenHeight>1300)
            languageImage.setPosition(bgSelectionImage.getX() + bgSelectionImage.getWidth() * 1.37f, 432, Align.right);
        else
            languageImage.setPosition(bgSelectionImage.getX() + bgSelectionImage.getWidth() * 1.37f, GameConfig.HUD_HEIGHT - GameConfig.HUD_HEIGHT/10, Align.right);
        languageImage.setSize(90, 90);

        //home button for menu switching
        ImageButton homeButton = createButton(characterselectionAtlas, "menu_on", "menu_off");
        // Uses the panel's x before its later moveBy, so the 43-unit shift applied afterwards does
        // not carry over to this button.
        homeButton.setPosition(bgSelectionImage.getX() + 15, bgSelectionImage.getImageHeight() + 20, Align.bottomLeft);
        homeButton.setSize(54.8f, 55.2f);
        homeButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // game end button
                System.out.println("game restart button pressed of the pause screen is pressed ...");
                // Clears GameScreen's static flag before switching, so it reads false when
                // MenuSelectionScreen takes over.
                GameScreen.interuptBool = false;
                System.out.println("the button value of interrupt is...... " + GameScreen.interuptBool);
                game.setScreen(new MenuSelectionScreen(game));
            }
        });

        //back to the main here the starting menu screen
        ImageButton playButton = createButton(menuselectionAtlas, "play", "play_off");
        // x is 471.2807 + 68 * 3.2 = 688.8807. y adds 67.666664 - 67.666664 / 7, about 58.0, to
        // the Korean button's y. Align.center makes this the centre at the button's size before
        // setSize.
        playButton.setPosition(koreanLanguageButton.getX() + koreanLanguageButton.getWidth() * 3.2f, koreanLanguageButton.getY() + (koreanLanguageButton.getHeight() - koreanLanguageButton.getHeight() / 7), Align.center);
        playButton.setSize(54.8f, 55.2f);
        if(DinoRun.screenHeight>1300)
            playButton.moveBy(-5,-10);
        playButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // game end button
                System.out.println("game restart button pressed of the pause screen is pressed ...");
                // Same transition as the home button: clear the interrupt flag, then open
                // MenuSelectionScreen.
                GameScreen.interuptBool = false;
                System.out.println("the button value of interrupt is...... " + GameScreen.interuptBool);
                game.setScreen(new MenuSelectionScreen(game));
            }
        });


        //set the checkbox for the current selction as default language
        CheckBox checkbox = new CheckBox(" ", skin, "custom");
        // Cell 0 of a CheckBox holds its box image, so only the box is sized to 20 by 20; the
        // single-space text keeps its own cell.
        Cell cell = checkbox.getCells().get(0);
        cell.size(20, 20);
        // Reset on every show, so the first change after entering the screen always saves.
        count = 0;
        checkbox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                count++;
                System.out.println("count is " + count);
                // Odd counts save and even counts undo: first click, count 1, saves; second, count
                // 2, undoes; third saves again. The checkbox's own checked state is never read, so
                // parity alone drives the choice.
                if (count % 2 != 0) {
                    scoreController.saveLanguageState();
                } else {
                    scoreController.undoSaveLanguageState();
                }

            }
        });
        // languageImage is 90 wide by now, so the box sits 90 / 7, about 12.86 units, left of the
        // preview's left edge, at the same y.
        checkbox.setPosition(languageImage.getX() - languageImage.getWidth() / 7, languageImage.getY());

        //adding all the component to the background for the particular screen
        table.setBackground(new TextureRegionDrawable(bgtexture));
        table.setFillParent(true);
        table.top();
        table.pack();



        stage.addActor(table);
        // This shift comes after languageImage and homeButton took their coordinates from the
        // panel, so they do not follow it; moving it earlier would shift them too.
        bgSelectionImage.moveBy(43,10);
        stage.addActor(bgSelectionImage);
        // Later actors draw on top and receive touches first, so the buttons sit above the panel
        // and the preview.
        stage.addActor(languageImage);
        stage.addActor(portgueseLanguageButton);
        stage.addActor(spaLanguageButton);
        stage.addActor(russianLanguageButton);
        stage.addActor(franceLanguageButton);
        stage.addActor(dubaiLanguageButton);
        stage.addActor(itanlianLanguageButton);
        stage.addActor(germanLanguageButton);
        stage.addActor(engLanguageButton);
        stage.addActor(chinesLanguageButton);
        stage.addActor(japanLanguageButton);
        stage.addActor(koreanLanguageButton);

        stage.addActor(playButton);
        stage.addActor(checkbox);
    }




    /**
     * Clears to opaque black, then updates and draws the stage. Stage.act with no argument takes
     * the frame time from Gdx.graphics rather than the delta passed in.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the world, so the fixed coordinates above stay in
        // view after a resize.
        viewport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Disposing on hide means this stage cannot be reused; showing the screen again runs show,
     * which builds a new stage and resets count.
     */
    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void dispose() {
        stage.dispose();
        Gdx.input.setInputProcessor(null);
    }


    /**
     * Wraps two named atlas regions as the up and pressed drawables of an ImageButton. Passing the
     * same name twice, as every language button does, gives a button that looks the same when
     * pressed.
     */
    private static ImageButton createButton(final TextureAtlas gameplayAtlas, final String upRegionName, final String downRegionName) {
        final TextureRegion upRegion = gameplayAtlas.findRegion(upRegionName);
        final TextureRegion downRegion = gameplayAtlas.findRegion(downRegionName);

        final TextureRegionDrawable upDrawable = new TextureRegionDrawable(upRegion);
        final TextureRegionDrawable downDrawable = new TextureRegionDrawable(downRegion);

        return new ImageButton(upDrawable, downDrawable);
    }

}

/*
 * Keeps the relative path of every font, atlas, skin and audio file as a compile-time String
 * constant, read by AssetDescriptors. Java copies such constants into the classes that use them,
 * so after a path changes every class reading it must be recompiled.
 */
package com.weltanor.thedinoking.assests;

public class AssetsPath {

    public static final String SCORE_FONT = "gameplay27/fonts/score.fnt";
    public static final String TEXT_FONT = "gameplay27/fonts/oswald-32.fnt";
    public static final String HIT = "sounds/DinoCollide.mp3";
    public static final String JUMP = "sounds/jump.mp3";
    public static final String ALERTSOUND = "sounds/popup.mp3";
    public static final String Walk = "sounds/DinoRunning.mp3";
    public static final String CoinCollection = "sounds/coinCollection.mp3";
    public static final String UI_SKIN = "ui/uiskin.json";
    public static final String BUTTONSOUND = "sounds/button.mp3";
    public static final String GAME_PLAY ="gameplay27/gameplay.atlas";
    public static final String MENU_SCREEN = "menuSelectionScreen8/menuSelection.atlas";
    public static final String MENUNAMES_MENUSELECTIONSCREEN = "menuNames7/menuNames.atlas";
    public static final String CHARACTER_SCREEN = "characterSelectionScreen5/charcterSelection.atlas";
    public static final String GAMEOVER_SCREEN = "gameOverScreen2/gameOver.atlas";
    public static final String Music = "sounds/BackgroundSound.mp3";
    public static final String LOTUSSOUND ="sounds/PlantCollision.mp3";
    public static final String FLYINGBIRDSOUND ="sounds/FlyingBird.mp3";
    /**
     * Same file as GAME_PLAY, so both names reach a single atlas.
     */
    public static final String Coins = "gameplay27/gameplay.atlas";
    public static final String LanguageButton = "languagescreen3/language.atlas";


    /**
     * The private constructor keeps the class a pure holder of constants.
     */
    private AssetsPath() {

    }
}

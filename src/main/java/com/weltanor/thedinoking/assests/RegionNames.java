/*
 * Supplies the exact string keys that screens pass to a TextureAtlas to pick out one image, under
 * headings for the screen each group belongs to. TextureAtlas compares region names exactly, case
 * and spaces included, and findRegion returns null instead of throwing when no entry matches, so a
 * changed string shows up only when the region is drawn. A lookup is scoped to one atlas, which is
 * why several constants here share a string when they are read from different atlases. The class
 * has no behaviour; its private constructor leaves it as a namespace.
 */
package com.weltanor.thedinoking.assests;

/**
 * Region names of the texture atlas images.
 */

public class RegionNames {

    /**
     * Obstacle and pickup regions; RUNNER and RUNNER_LOTUS differ only by the trailing 1, so each
     * needs its own entry in the atlas.
     */
    public static final String ANGRY_BIRD = "bird";
    public static final String FLYER = "flyer";
    public static final String FLYBEE = "flybee";
    public static final String RUNNER = "obstacle";
    public static final String RUNNER_LOTUS = "obstacle1";
    public static final String COIN = "coin";

    /**
     * Each player variant is a set of three regions ending in -jump, -fall and -walk, one per
     * movement state.
     */
    public static final String PLAYER_JUMP = "player-jump";
    public static final String PLAYER_FALL = "player-fall";
    public static final String PLAYER_WALK = "player-walk";

    public static final String PLAYERGREEN_FALL = "playerGreen-fall";
    public static final String PLAYERGREEN_JUMP = "playerGreen-jump";
    public static final String PLAYERGREEN_WALK = "playerGreen-walk";

    public static final String PLAYERRED_FALL = "playerRed-fall";
    public static final String PLAYERRED_JUMP = "playerRed-jump";
    public static final String PLAYERRED_WALK = "playerRed-walk";

    public static final String PLAYERBLUE_FALL = "playeBlue-fall";
    public static final String PLAYERBLUE_JUMP = "playeBlue-jump";
    public static final String PLAYERBLUE_WALK = "playerBlue-walk";

    //==================================================================================================
    /**
     * Loading all Regoions for MENU SCREEN
     */
    public static final String TITLE = "title";
    /**
     * The _off region is the idle button image and _on the pressed one.
     * CHARACTERSELECTION_MENUBTNON/OFF and GAMEOVERSCREEN_MENUON/OFF reuse these same two strings.
     */
    public static final String MENU = "menu_off";
    public static final String MENU_PRESSED = "menu_on";

    /**
     * The numeric suffixes are part of the stored region names and must stay as written.
     */
    public static final String MOUNTAINS = "mountains03";
    public static final String STATICBACKGROUND = "staticbackground01";
    public static final String BACKGROUND = "background02";
    public static final String BACKGROUNDLIGHT = "backgroundlight05";
    public static final String FRONTTRESS = "trees06";
    public static final String PLAY_DOWN = "playpress";
    public static final String GROUND = "ground04";

    public static final String PLAY = "play";
    /**
     * Holds "pop", the same string as GAMEOVERSCREEN_POP.
     */
    public static final String GAMEOVER_SCREEN = "pop";
    /**
     * SCORE_DISPLAY and SCORE_BOARD_DISPLAY both hold "score", so from a given atlas they return
     * the same region.
     */
    public static final String SCORE_DISPLAY = "score";
    public static final String SCORE_BOARD_DISPLAY = "score";
    /**
     * "coinDisplay" and "best_score" are also the values of GAMEOVERSCREEN_COINDISPLAY and
     * GAMEOVERSCREEN_BESTSCOREDISPLAY.
     */
    public static final String COINSCORE_DIPSPLAY = "coinDisplay";
    public static final String COINBOARD_DISPLAY = "coinBoard";
    public static final String BESTSCORE_DISPLAY = "best_score";
    /**
     * These strings equal GAMEOVERSCREEN_REDOON and GAMEOVERSCREEN_REDOOFF, so both pairs pick the
     * same restart images.
     */
    public static final String RESTART_PRESS ="restart_on";
    public static final String RESTART_OFF = "restart_off";

    /**
     * LANGUAGE SCREEN REGIONS
     */
    public static final String JAPAN_LANGUAGEBUTTON = "language-selection-japan-icon";
    public static final String Chinese_LanguageButton = "language-selection--chinese-icon";
    public static final String KOREAN_LANGUAGEBUTTON = "language-selection-korean-icon";
    public static final String ITALY_LANGUAGEBUTTON = "language-selection-italino-icon";
    public static final String Arabic_LanguageButton = "language-selection-uae-icon";
    public static final String LANGUAGE_BG = "languageBg" ;

    /**
     * REGION NAMES FOR ALL LANGUAGES - GAME NAME
     */

    public static final String GAMENAME_CHINESE = "Chinese";
    /**
     * Each language has its own title region; English uses "name", the same string as
     * MENUSELECTION_GAMENAME.
     */
    public static final String GAMENAME_JAPANESE = "JapanesE";
    public static final String GAMENAME_KOREAN = "KoreaN";

    public static final String GAMENAME_ARABIC= "Arabic";
    public static final String GAMENAME_FRENCH = "French";
    public static final String GAMENAME_GERMAN = "German";
    public static final String GAMENAME_ITALIAN = "Italian";
    public static final String GAMENAME_RUSSIA = "Russian";
    public static final String GAMENAME_SPANISH = "Spanish";
    public static final String GAMENAME_PORTUGESE = "portuguese";
    public static final String GAMENAME_ENGLISH = "name";


    /**
     * LANGUAGE HELP TEXT REGIONS
     */

    public static final String GAMEHELP_ARABIC= "Arabichelp";
    public static final String GAMEHELP_FRENCH = "FrenchHelp";
    public static final String GAMEHELP_GERMAN = "GermanHelp";
    public static final String GAMEHELP_ITALIAN = "ItalianHelp";
    public static final String GAMEHELP_RUSSIA = "RussianHelp";
    public static final String GAMEHELP_SPANISH = "SpanishHelp";
    public static final String GAMEHELP_ENGLISH = "EnglishHelp";
    public static final String GAMEHELP_CHINESE = "ChineseHelp";

    /**
     * Each language also has a help-text region, read the same way as the title regions.
     */
    public static final String GAMEHELP_JAPANESE = "JapanesHelp";
    public static final String GAMEHELP_KOREAN = "KoreanHelp";
    public static final String GAMEHELP_PORTUGESE = "portugueseHelp";


    /**
     * MENU SELECTION ALL BUTTON REGIONS
     */

    public static final String MENUSELECTION_BACKGROUND = "background";
    /**
     * "play" is also the value of PLAY and CHARACTERSELECTION_PLAYBTN_ON. The pressed and idle
     * partners differ by screen: PLAY_DOWN is "playpress", while this screen uses "play_off".
     */
    public static final String MENUSELECTION_PLAYBUTTON = "play";
    public static final String MENUSELECTION_PLAYBTNOFF = "play_off";
    public static final String MENUSELECTION_GAMENAME = "name";
    public static final String MENUSELECTION_DINO = "dionKingTry";
    public static final String MENUSELECTION_CLOSE = "close";
    public static final String MENUSELECTION_SOUND  = "sound";
    public static final String MENUSELECTION_CREDITBUTTON = "credits";
    public static final String MENUSELECTION_HELP = "help";
    /**
     * The space inside "more gamespress" and "more games" is part of the region name.
     */
    public static final String MENUSELECTION_MOREGAMESPRESS = "more gamespress";
    public static final String MENUSELECTION_CREDITPRESS = "creditspress";
    public static final String MENUSELECTION_HELPPRESS = "helppress";
    public static final String MENUSELECTION_MOREGAMESOFF = "more games";
    public static final String MENUSELECTION_FLYBEERUN = "flybee";
    public static final String MENUSELECTION_CLOSEPRESS = "closepress";
    /**
     * With MENUSELECTION_SOUND these form three states (idle, pressed, off as "soundno") and hold
     * the same strings as SOUND, SOUND_PRESS and SOUND_OFF.
     */
    public static final String MENUSELECTION_SOUNDPRESS  = "soundpress";
    public static final String MENUSELECTION_SOUNDNO  = "soundno";
    public static final String MENUSELECTION_MUSIC = "music";
    public static final String MENUSELECTION_MUSICPRESS = "musicpress";
    public static final String MENUSELECTION_MUSICNO = "musicno";
    public static final String MENUSELECTION_BACKGROUNDTREE = "backgroundtree";
    public static final String MENUSELECTION_CHANGELANGUAGE = "langbutton";
    /**
     * "fbPress" differs from FACEBOOKBUTTON_PRESS ("fbpress") only by case, so the two are
     * separate lookups that match different atlas entries.
     */
    public static final String MENUSELECTION_FBLIKEPRESS = "fbPress";
    public static final String MENUSELECTION_FBLIKEOFF ="fb";

    /**
     * About game
     */
    public static final String ABOUTGAME = "about";

    /**
     * Menu Buttons Region Names
     */

    public static String SOUND = "sound";
    /**
     * This field and SOUND_OFF, like SOUND above, are not final, so any code can reassign them and
     * later lookups use the current value rather than a copied constant.
     */
    public static String SOUND_PRESS = "soundpress";
    public static String SOUND_OFF = "soundno";
    public static final String MENU_BACKGROUND = "menu-background";
    public static final String SETTINGS = "setting";
    public static final String SETTINGS_PRESS = "settingpress";
    public static final String HELP = "help";
    /**
     * The credits button here uses "credits1" and "credits2", unlike the "credits" and
     * "creditspress" pair under the menu selection heading.
     */
    public static final String CREDITS = "credits1";
    public static final String CREDITS_PRESS = "credits2";
    public static final String HELP_PRESS = "helppress";
    public static final String MoreGames_Button = "moreGame";
    public static final String RateUs_Button = "rateus";
    public static final String FacebookLike_Button = "fb";
    public static final String Share_Button = "share";

    public static final String MOREBUTTON_PRESS = "moreGamepress";
    public static final String RATEUSBUTTON_PRESS = "rateuspress";
    public static final String FACEBOOKBUTTON_PRESS = "fbpress";
    public static final String SHAREBUTTON_PRESS = "sharepress";

    /**
     * Language buttons for the remaining languages; together with the group under the language
     * screen heading they give one icon region per selectable language.
     */
    public static final String English_LanguageButton = "language-selection-english-icon";
    public static final String Spanish_LanguageButton = "language-selection-espanayol-icon";
    public static final String German_LanguageButton = "language-selection-german-icon";
    public static final String Russia_LanguageButton = "language-selection-russian-icon";
    public static final String Portgues_LanguageButton = "language-selection-portoguse-icon";
    public static final String France_LanguageButton = "language-selection-france-icon";

    /**
     * Character Selection Option regions
     */

    public static final String CHARACTERSELECTION_BG = "bg";
    public static final String CHARACTERSELECTION_COINDISPLAY = "coinDisplayCharacter";
    public static final String CHARACTERSELECTION_PLAYBTN_ON = "play";
    public static final String CHARACTERSELECTION_PLLAYBTNPRESS = "playpress";
    public static final String CHARACTERSELECTION_MENUBTNON = "menu_on";
    public static final String CHARACTERSELECTION_MENUBTNOFF = "menu_off";
    public static final String CHARACTERSELECTION_BUYBTN_ON = "buybuttonOn";
    /**
     * The space in "buybutton off" is part of the name.
     */
    public static final String CHARACTERSELECTION_BUYBTN_OFF = "buybutton off";

    /**
     * Each character has an _On and an _Off region for its selected and unselected look; the boss
     * pair is "dinoBoss" and "dinoBossOff".
     */
    public static final String CHARACTERSELECTION_DINODRAGON_ON = "dinoDragaon_On";
    public static final String CHARACTERSELECTION_DINODRAGON_OFF = "dinoDragon_Off";

    public static final String CHARACTERSELECTION_DINOGIRAFF_ON = "dinoGiraff_On";
    public static final String CHARACTERSELECTION_DINOGIRAFF_OFF = "dinoGiraff_Off";

    public static final String CHARACTERSELECTION_DINORINO_ON = "dinoRino_On";
    public static final String CHARACTERSELECTION_DINORHINO_OFF = "dinoRino_Off";

    public static final String CHARACTERSELECTION_DINOBOSS = "dinoBoss";
    public static final String CHARACTERSELECTION_DINOBOSSOFF = "dinoBossOff";

    public static final String CHARACTERSELECTION_KINGHAT = "KingHat";

    public static final String CHARACTERSELECTION_POPUP = "pop_Up";
    /**
     * Confirmation popup buttons, each with an idle region and a pressed region ending in Press.
     */
    public static final String CHARACTERSELECTION_YESBTN_ON = "yes";
    public static final String CHARACTERSELECTION_YESBTNPRESS = "yesPress";
    public static final String CHARACTERSELECTION_NOBTN_ON = "no";
    public static final String CHARACTERSELECTION_NOBTNPRESS = "noPress";
    /**
     * "watch_off" is also GAMEOVERSCREEN_WATCHOFF, but the pressed images differ: "watch_press"
     * here and "watch_on" on the game over screen.
     */
    public static final String CHARACTERSELECTION_WATCHOFF = "watch_off";
    public static final String CHARACTERSELECTION_WATCHPRESS = "watch_press";


    /*
    *Game Over  screen
    */
    public static final String GAMEOVERSCREEN_SCOREDISPLAY = "scoreDisplay";
    /**
     * The game over coin and best score regions share their strings with COINSCORE_DIPSPLAY and
     * BESTSCORE_DISPLAY, while the score region here is "scoreDisplay" rather than "score".
     */
    public static final String GAMEOVERSCREEN_COINDISPLAY = "coinDisplay";
    public static final String GAMEOVERSCREEN_BESTSCOREDISPLAY = "best_score";

    /**
     * One defeat image per playable character, parallel to the four character regions on the
     * selection screen.
     */
    public static final String GAMEOVERSCREEN_RHINODEAD = "RhinoDead";
    public static final String GAMEOVERSCREEN_DRAGONDEAD = "DinoDragonDead";
    public static final String GAMEOVERSCREEN_KINGDEAD = "DinoBossDead";
    public static final String GAMEOVERSCREEN_GIRAFFDEAD = "GiraffDead";

    public static final String GAMEOVERSCREEN_POP = "pop";

    public static final String GAMEOVERSCREEN_MENUON = "menu_on";
    public static final String GAMEOVERSCREEN_MENUOFF = "menu_off";
    public static final String GAMEOVERSCREEN_SHAREOFF = "share_off";
    public static final String GAMEOVERSCREEN_SHAREON = "share_press";
    public static final String GAMEOVERSCREEN_REDOOFF = "restart_off";
    public static final String GAMEOVERSCREEN_REDOON = "restart_on";

    /**
     * Submit button pair following the _off idle and _on pressed pattern.
     */
    public static final String GAMEOVERSCREEN_SUBMITOFF = "sub_off";
    public static final String GAMEOVERSCREEN_SUBMITON = "sub_on";
    public static final String GAMEOVERSCREEN_WATCHOFF = "watch_off";
    public static final String GAMEOVERSCREEN_WATCHPRESS = "watch_on";

    /**
     * Same string as MENUSELECTION_BACKGROUND; each resolves against the atlas of its own screen.
     */
    public static final String GAMEOVERSCREEN_BG = "background";

    /**
     * The private constructor stops instances from being created.
     */
    private RegionNames() {

    }
}

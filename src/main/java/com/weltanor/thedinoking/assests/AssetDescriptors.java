/*
 * Declares one libGDX AssetDescriptor per game resource, each pairing a path from AssetsPath with
 * the class the asset should be loaded as. An AssetManager can queue these descriptors and later
 * hand back the loaded object already typed as a font, texture atlas, UI skin, Sound or Music. The
 * class holds only static final references, so every screen that loads or fetches an asset through
 * the same descriptor names the same file and type.
 */
package com.weltanor.thedinoking.assests;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class AssetDescriptors {

    public static final AssetDescriptor<BitmapFont> SCORE_FONT = new AssetDescriptor<BitmapFont>(
            AssetsPath.SCORE_FONT, BitmapFont.class);

    public static final AssetDescriptor<BitmapFont> TEXT_FONT = new AssetDescriptor<BitmapFont>(
            AssetsPath.TEXT_FONT, BitmapFont.class);

    public static final AssetDescriptor<TextureAtlas> Game_PLAY = new AssetDescriptor<TextureAtlas>(
            AssetsPath.GAME_PLAY, TextureAtlas.class);

    public static final AssetDescriptor<TextureAtlas> MENU_SCREEN = new AssetDescriptor<TextureAtlas>(
            AssetsPath.MENU_SCREEN, TextureAtlas.class);

    public static final AssetDescriptor<TextureAtlas> MENU_NAMES = new AssetDescriptor<TextureAtlas>(
            AssetsPath.MENUNAMES_MENUSELECTIONSCREEN, TextureAtlas.class);

    public static final AssetDescriptor<TextureAtlas> CHARACTER_SCREEN = new AssetDescriptor<TextureAtlas>(
            AssetsPath.CHARACTER_SCREEN, TextureAtlas.class);


    public static final AssetDescriptor<TextureAtlas> GAMEOVER_SCREEN = new AssetDescriptor<TextureAtlas>(
            AssetsPath.GAMEOVER_SCREEN, TextureAtlas.class);

    /**
     * HIT is a Sound while most audio here is Music: libGDX decodes a Sound fully into memory for
     * short effects that may overlap, and streams Music from the file. Changing the type here
     * changes which loader handles the file and what the manager returns, so the code that fetches
     * it must expect the same type.
     */
    public  static final AssetDescriptor<Sound> HIT = new AssetDescriptor<Sound>(
            AssetsPath.HIT,Sound.class);

    public static final AssetDescriptor<Music> JUMP = new AssetDescriptor<Music>(
            AssetsPath.JUMP,Music.class );

    public static final AssetDescriptor<Music> ALERTSOUND = new AssetDescriptor<Music>(
            AssetsPath.ALERTSOUND,Music.class);

    public static final AssetDescriptor<Music> WALK = new AssetDescriptor<Music>(
            AssetsPath.Walk,Music.class);

    public static final AssetDescriptor<Music> COINCOLLECTION = new AssetDescriptor<Music>(
            AssetsPath.CoinCollection,Music.class);

    public static final  AssetDescriptor<Skin> UI_SKIN = new AssetDescriptor<Skin>(
            AssetsPath.UI_SKIN,Skin.class);

    public static final AssetDescriptor<Music> BUTTONSOUND = new AssetDescriptor<Music>(
            AssetsPath.BUTTONSOUND,Music.class);

    /**
     * This field shares its name with the Music type; inside a class literal such as Music.class
     * the name still means the type, while AssetDescriptors.Music elsewhere means this field.
     */
    public static final AssetDescriptor<Music> Music = new AssetDescriptor<Music>(
            AssetsPath.Music,Music.class);

    public static final AssetDescriptor<Sound> LOTUSSOUND = new AssetDescriptor<Sound>(
            AssetsPath.LOTUSSOUND,Sound.class);

    public static final AssetDescriptor<Music> FLYINGBIRDSOUND = new AssetDescriptor<Music>(
            AssetsPath.FLYINGBIRDSOUND,Music.class);

    /**
     * coinArea and Game_PLAY describe the same atlas file and type, and AssetManager tracks assets
     * by file name, so loading both yields one shared atlas.
     */
    public static final AssetDescriptor<TextureAtlas> coinArea = new AssetDescriptor<TextureAtlas>(
            AssetsPath.Coins, TextureAtlas.class);

    public static final AssetDescriptor<TextureAtlas> Language_Buttons = new AssetDescriptor<TextureAtlas>(
            AssetsPath.LanguageButton, TextureAtlas.class);

}

package com.weltanor.thedinoking.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.weltanor.thedinoking.DinoRun;
import com.weltanor.thedinoking.config.GameConfig;

/**
 * Starts the game in a desktop window, with the stand-in for the Android side.
 */
public class DesktopLauncher {

    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("The Dino King");
        config.setWindowedMode(GameConfig.WIDTH, GameConfig.HEIGHT);
        // The desktop interface is passed in so aoi is not null here; the window size comes from
        // GameConfig.
        new Lwjgl3Application(new DinoRun(new DesktopAndroidOnlyInterface()), config);
    }
}

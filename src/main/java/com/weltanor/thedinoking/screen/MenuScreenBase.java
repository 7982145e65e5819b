/*
 * Empty abstract ScreenAdapter base with no overrides of its own.
 */
package com.weltanor.thedinoking.screen;

import com.badlogic.gdx.ScreenAdapter;

public abstract class MenuScreenBase extends ScreenAdapter {
}

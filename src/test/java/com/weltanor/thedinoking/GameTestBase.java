/*
 * Base for tests that play the whole game. It starts DinoRun in a HeadlessApplication with a proxy
 * GL, puts in its own input so tests can press back and find the screen's Stage, and records each
 * platform request in Platform. The test thread never touches game objects directly: each step is
 * posted through onRender and awaited, and frames(n) waits out n such round trips. Before each
 * test the statics are reset and the preference file deleted, so each test starts as a first
 * launch; after it, the app is told to exit and its loop thread must end within 10 s.
 */
package com.weltanor.thedinoking;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.weltanor.thedinoking.assests.AssetDescriptors;
import com.weltanor.thedinoking.common.RateUs;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.entity.enenmy.Enemy;
import com.weltanor.thedinoking.entity.player.Player;
import com.weltanor.thedinoking.screen.AndroidOnlyInterface;
import com.weltanor.thedinoking.screen.CharacterSelectionScreen;
import com.weltanor.thedinoking.screen.GameOverScreen;
import com.weltanor.thedinoking.screen.GameScreen;
import com.weltanor.thedinoking.screen.MenuSelectionScreen;
import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Runs the real DinoRun, joined as the desktop launcher joins it, in libGDX's headless backend
 * with a GL that draws nothing, and drives it from the test thread as a player would.
 */
public abstract class GameTestBase {

    /**
     * Tests write and read this file directly, so it has to be the file the headless backend keeps
     * the game's preferences in.
     */
    protected static final File STORE = new File(System.getProperty("user.home"), ".prefs/" + DinoRun.class.getName());

    protected App app;
    protected DinoRun game;
    /**
     * Created with the test and kept across a stop and start within one test, so requests from
     * both runs go into the same list.
     */
    protected final Platform aoi = new Platform();
    protected final TestInput input = new TestInput();

    @Before
    public void freshStart() {
        // Without the file the game starts as a first launch, unless the test writes one with
        // store.
        STORE.delete();
        // the statics as a new process has them
        DinoRun.dinoCharacter = 1;
        DinoRun.soundBool = DinoRun.backgroundMusicBool = DinoRun.menuScreenBool = false;
        DinoRun.checkListBool = DinoRun.NeverRateUsBool = false;
        GameConfig.SoundCheck = false;
        GameScreen.interuptBool = false;
        GameScreen.savemetime = 0;
        RateUs.rateUsVal = 0;
        CharacterSelectionScreen.popUpActivatedBool = false;
        // the menu's 2.75 s intro is counted once per process; only its own test waits for it
        MenuSelectionScreen.waitTime1 = 0f;
    }

    @After
    public void stop() throws InterruptedException {
        // app is null when the test never called start.
        if (app != null) {
            app.exit();
            app.join();
        }
    }

    /** Writes the store as an earlier run of the game would have left it. */
    protected static void store(String... keysAndValues) throws Exception {
        // Arguments alternate key and value; an odd count throws when the missing last value is
        // read.
        Properties properties = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Creates the .prefs directory on first use.
        STORE.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(STORE);
        // Written as Properties XML, the same form saved reads back.
        properties.storeToXML(out, null);
        out.close();
    }

    /** What the game has flushed to its store. */
    protected static String saved(String key) throws Exception {
        // Reads the file fresh on each call, so it sees only what the game has flushed; a missing
        // key gives null and a missing file throws.
        Properties properties = new Properties();
        InputStream in = new FileInputStream(STORE);
        properties.loadFromXML(in);
        in.close();
        return properties.getProperty(key);
    }

    /** Puts the running screen's enemy on the player, held still. */
    protected void hit() throws Exception {
        onRender(new Callable<Object>() {
            public Object call() throws Exception {
                Player player = field(game.getScreen(), "player");
                Enemy enemy = field(game.getScreen(), "enemy");
                // Putting the enemy at the player's position makes them overlap, and zero speed
                // keeps it there.
                enemy.setPosition(player.getX(), player.getY());
                enemy.setXspeed(0);
                return null;
            }
        });
        // Two frames let the game notice the overlap.
        frames(2);
    }

    /** A first hit, then, as after a watched video, play goes on and the next hit ends the run. */
    protected GameOverScreen endRun() throws Exception {
        hit();
        // Clearing interuptBool resumes play while the enemy still lies on the player, so the next
        // overlap check ends the run and the method returns the game-over screen.
        onRender(new Callable<Object>() {
            public Object call() {
                GameScreen.interuptBool = false;
                return null;
            }
        });
        return waitForScreen(GameOverScreen.class);
    }

    protected void start() {
        // The blank GL is in place before the app is built, so the game's batch and textures are
        // made against it.
        Gdx.gl = Gdx.gl20 = blankGl();
        game = new DinoRun(aoi);
        app = new App(game);
        // Set after the app is built, so it replaces the input the headless app puts into
        // Gdx.input.
        Gdx.input = input;
    }

    /** Starts with the language kept as default, so the game opens on the menu. */
    protected MenuSelectionScreen startAtMenu(String... keysAndValues) throws Exception {
        String[] all = new String[keysAndValues.length + 2];
        // languageStateKey true goes first so the game skips the language screen; the caller's
        // pairs follow it and can add to it.
        all[0] = "languageStateKey";
        all[1] = "true";
        System.arraycopy(keysAndValues, 0, all, 2, keysAndValues.length);
        store(all);
        start();
        return waitForScreen(MenuSelectionScreen.class);
    }

    protected GameScreen startRun() throws Exception {
        startAtMenu();
        return playFromMenu();
    }

    protected GameScreen playFromMenu() throws Exception {
        // Play on the menu leads to character selection, and play there starts the run.
        tap(AssetDescriptors.MENU_SCREEN, "play");
        waitForScreen(CharacterSelectionScreen.class);
        tap(AssetDescriptors.CHARACTER_SCREEN, "play");
        return waitForScreen(GameScreen.class);
    }

    /** Runs work on the render thread, between two frames, and returns its result. */
    protected <T> T onRender(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<T>(work);
        // The loop thread runs the task at its next pass; the test polls every 5 ms and fails if
        // the loop thread has died or 10 s have passed.
        app.postRunnable(task);
        long end = System.currentTimeMillis() + 10000;
        while (!task.isDone()) {
            if (!app.isRunning() || System.currentTimeMillis() > end) {
                fail("the game stopped or hangs");
            }
            Thread.sleep(5);
        }
        // The task is already done, so the zero timeout only unwraps the result, or rethrows the
        // work's exception wrapped in ExecutionException.
        return task.get(0, TimeUnit.SECONDS);
    }

    protected void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Each empty task is one round trip through the loop, so count is about the number of
            // frames rendered, not an exact count.
            onRender(new Callable<Object>() {
                public Object call() {
                    return null;
                }
            });
        }
    }

    protected <S> S waitForScreen(Class<S> type) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Asks for the current screen on the render thread until it has the wanted type or 10 s
        // have passed.
        while (System.currentTimeMillis() < end) {
            Object screen = onRender(new Callable<Object>() {
                public Object call() {
                    return game.getScreen();
                }
            });
            if (type.isInstance(screen)) {
                return type.cast(screen);
            }
        }
        // The failure message reads the screen off the render thread, only to describe what is
        // showing.
        fail("no " + type.getSimpleName() + " but " + game.getScreen());
        return null;
    }

    protected Stage stage() {
        // Casts whatever processor the current screen set, so a screen that sets something other
        // than a Stage makes this throw ClassCastException.
        return (Stage) Gdx.input.getInputProcessor();
    }

    protected TextureRegion region(AssetDescriptor<TextureAtlas> atlas, String name) {
        // The atlas must already be loaded; findRegion returns the atlas's own region object,
        // which shows can compare by identity.
        return game.getAssetManager().get(atlas).findRegion(name);
    }

    /** Taps the centre of the button (else the image) that shows the region, as a finger would: it hits what lies on top there. */
    protected void tap(final AssetDescriptor<TextureAtlas> atlas, final String name) throws Exception {
        onRender(new Callable<Object>() {
            public Object call() {
                Actor shown = null;
                for (Actor actor : stage().getActors()) {
                    // The first actor that shows the region is kept unless an ImageButton showing
                    // it comes later, which then takes its place.
                    if (shows(actor, region(atlas, name)) && (shown == null || actor instanceof ImageButton)) {
                        shown = actor;
                    }
                }
                assertNotNull("nothing shows " + name, shown);
                touch(shown);
                return null;
            }
        });
        // Two frames let the effects of the listeners, such as a screen change, take place.
        frames(2);
    }

    protected void touch(Actor actor) {
        Stage stage = stage();
        // The actor's centre, in stage coordinates.
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // hit returns the topmost touchable actor at that point, which may be a different actor,
        // such as a popup lying over it; if nothing is hit, the tap does nothing.
        Actor target = stage.hit(at.x, at.y, true);
        if (target == null) {
            return;
        }
        // touchDown and then touchUp are fired on the hit actor, and both bubble up to its
        // ancestors, so a click listener sees one full click.
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(stage);
            event.setStageX(at.x);
            event.setStageY(at.y);
            event.setButton(Input.Buttons.LEFT);
            target.fire(event);
        }
    }

    protected static boolean shows(Actor actor, TextureRegion region) {
        // Only ImageButton and Image actors are checked; for any other actor, or any other
        // drawable, the method returns false.
        Drawable drawable = null;
        if (actor instanceof ImageButton) {
            drawable = ((ImageButton) actor).getStyle().imageUp;
        } else if (actor instanceof Image) {
            drawable = ((Image) actor).getDrawable();
        }
        // A region drawable matches only the very same region object.
        if (drawable instanceof TextureRegionDrawable) {
            return ((TextureRegionDrawable) drawable).getRegion() == region;
        }
        // A sprite keeps a copy of its region's coordinates, not the region itself, so it is
        // matched by texture and by its top-left u and v.
        if (drawable instanceof SpriteDrawable) {
            Sprite sprite = ((SpriteDrawable) drawable).getSprite();
            return sprite.getTexture() == region.getTexture() && sprite.getU() == region.getU() && sprite.getV() == region.getV();
        }
        return false;
    }

    /** Presses the phone's back key for one frame. */
    protected void back() throws Exception {
        onRender(new Callable<Object>() {
            public Object call() {
                // Set on the render thread, and the clearing runnable is posted from inside it, so
                // it runs on the next loop pass and back stays down for about one frame.
                input.back = true;
                app.postRunnable(new Runnable() {
                    public void run() {
                        input.back = false;
                    }
                });
                return null;
            }
        });
        // Two frames let the screen react to the key.
        frames(2);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // Only the object's own class is searched, not its superclasses; the unchecked cast fails
        // only when the caller uses the value as the wrong type.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** A GL that draws nothing: every shader compiles and links, every object gets handle 1. */
    private static GL20 blankGl() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // These are the status queries; writing 1 to index 0 of the result buffer
                    // makes the game's compile and link checks pass.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    // Every other call is answered from its return type alone: int 1, false, 0f,
                    // an empty string, and null for void and object results.
                    Class<?> type = method.getReturnType();
                    if (type == int.class) {
                        return 1;
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == float.class) {
                        return 0f;
                    }
                    return type == String.class ? "" : null;
                });
    }

    /**
     * Exposes the backend's protected loop thread so tests can see whether the game is still
     * running and wait for it to end.
     */
    protected static class App extends HeadlessApplication {
        App(ApplicationListener listener) {
            super(listener);
        }

        boolean isRunning() {
            return mainLoopThread.isAlive();
        }

        void join() throws InterruptedException {
            // Waits up to 10 s, then fails if the loop is still running.
            mainLoopThread.join(10000);
            assertTrue("the game did not stop", !mainLoopThread.isAlive());
        }
    }

    /**
     * Keeps the processor a screen sets so stage() can read it back, and reports back as just
     * pressed while the back flag is set.
     */
    protected static class TestInput extends MockInput {
        volatile boolean back;
        private InputProcessor processor;

        @Override
        public boolean isKeyJustPressed(int key) {
            // Only the back key can be reported, and only while back is true.
            return key == Input.Keys.BACK && back;
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    /** The phone's side, recording what the game asks of it. */
    protected static class Platform implements AndroidOnlyInterface {
        /**
         * Synchronized because the game adds requests on the render thread while the test thread
         * reads them.
         */
        public final List<String> asked = Collections.synchronizedList(new ArrayList<String>());

        public void showAdd(boolean show) {
            asked.add("showAdd");
        }

        public void showVideo(boolean aBoolean) {
            asked.add("showVideo");
        }

        public void Delay(boolean aBoolean) {
        }

        public boolean checkForRoot() {
            return false;
        }

        public void loadRewardedVideoAdd(boolean aBoolean) {
        }

        public void showRewardedVideo(boolean aBoolean) {
            asked.add("showRewardedVideo");
        }

        public void loadInterstitialAdd(boolean aBoolean) {
        }

        public void share(boolean aBoolean) {
            asked.add("share");
        }

        public void moreGame(boolean aBoolean) {
            asked.add("moreGame");
        }

        public void checkForAds() {
        }

        public void FacebookLike(boolean aboolean) {
            asked.add("FacebookLike");
        }

        public void rateUsURL() {
        }

        public String encryptString(String value) {
            return null;
        }

        public String decryptString(String encrypted) {
            return null;
        }

        public void loadFyberAds() {
            asked.add("loadFyberAds");
        }

        public void showFyberAds() {
        }

        /**
         * The four texts are joined with slashes after "rateUs:", the form GameRulesTest rebuilds
         * to count prompts.
         */
        public void showRateUsAlert(String ShowRateUS, String CancelRateUS, String LaterRateUS, String NeverRateUs) {
            asked.add("rateUs:" + ShowRateUS + "/" + CancelRateUS + "/" + LaterRateUS + "/" + NeverRateUs);
        }

        public void toast(String message) {
            // The message is recorded after "toast:", which tests match against GameConfig's
            // message tables.
            asked.add("toast:" + message);
        }

        public int getDecryptedValue(String value) {
            return 0;
        }
    }
}

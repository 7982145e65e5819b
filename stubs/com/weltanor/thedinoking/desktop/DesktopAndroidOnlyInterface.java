package com.weltanor.thedinoking.desktop;

import com.badlogic.gdx.Gdx;
import com.weltanor.thedinoking.common.ScoreController;
import com.weltanor.thedinoking.config.GameConfig;
import com.weltanor.thedinoking.screen.AndroidOnlyInterface;
import com.weltanor.thedinoking.screen.GameScreen;

/**
 * Stand-in for the Android side on the desktop. The phone's ad networks, share sheet, store and
 * toasts can't be had here: toasts become log lines, ads and videos are never available, and the
 * links the phone would open are only logged.
 */
public class DesktopAndroidOnlyInterface implements AndroidOnlyInterface {

    private static final String TAG = "AndroidOnly";

    private void log(String message) {
        Gdx.app.log(TAG, message);
    }

    @Override
    public void toast(final String message) {
        log("toast: " + message);
    }

    // The save-me offer after the first hit: no video, so the run ends.
    @Override
    public void showVideo(final boolean aBoolean) {
        if (aBoolean) {
            toast(GameConfig.AddsNotAvailable[ScoreController.languageindex]);
            GameScreen.changeScreenBool = true;
        }
    }

    // No video, so no coins are given.
    @Override
    public void showRewardedVideo(final boolean aBoolean) {
        if (aBoolean) {
            toast(GameConfig.AddsNotAvailable[ScoreController.languageindex]);
        }
    }

    @Override
    public void showAdd(final boolean show) {
        log("showAdd(" + show + ") asked: no ad network");
    }

    @Override
    public void loadFyberAds() {
        log("loadFyberAds asked: no ad network");
    }

    @Override
    public void showFyberAds() {
        log("showFyberAds asked: no ad network");
    }

    @Override
    public void loadRewardedVideoAdd(final boolean aBoolean) {
        log("loadRewardedVideoAdd(" + aBoolean + ") asked: no ad network");
    }

    @Override
    public void loadInterstitialAdd(final boolean aBoolean) {
        log("loadInterstitialAdd(" + aBoolean + ") asked: no ad network");
    }

    @Override
    public void checkForAds() {
        log("checkForAds asked: no ad network");
    }

    @Override
    public void Delay(final boolean aBoolean) {
        log("Delay(" + aBoolean + ") asked: no ad network");
    }

    @Override
    public void share(final boolean aBoolean) {
        log("share: the phone would open its share sheet");
    }

    @Override
    public void moreGame(final boolean aBoolean) {
        log("moreGame: the phone would open the store's page of the studio's games");
    }

    @Override
    public void FacebookLike(final boolean aboolean) {
        log("FacebookLike: the phone would open the game's Facebook page");
    }

    @Override
    public void rateUsURL() {
        log("rateUsURL: the phone would open the game's store page");
    }

    // Shows nothing and gives no answer.
    @Override
    public void showRateUsAlert(String ShowRateUS, String CancelRateUS, String LaterRateUS, String NeverRateUs) {
        log("rate-us prompt: " + ShowRateUS + " [" + CancelRateUS + "] [" + LaterRateUS + "] [" + NeverRateUs + "]");
    }

    @Override
    public boolean checkForRoot() {
        return false;
    }

    @Override
    public String encryptString(final String value) {
        throw new UnsupportedOperationException("encryptString");
    }

    @Override
    public String decryptString(final String encrypted) {
        throw new UnsupportedOperationException("decryptString");
    }

    @Override
    public int getDecryptedValue(String value) {
        throw new UnsupportedOperationException("getDecryptedValue");
    }
}

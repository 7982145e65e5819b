package com.weltanor.thedinoking.screen;

/**
 * Calls that only the platform side can carry out, such as ads, sharing, root checks and string
 * encryption, which the shared game code reaches through game.aoi.
 */
public interface AndroidOnlyInterface {
    //Show the add Mob view
    void showAdd(final boolean show);

    //Show Video Ad
    void showVideo(final boolean aBoolean);

    void Delay(final boolean aBoolean);

    boolean checkForRoot();

    //Load Rewarded video ads
    void loadRewardedVideoAdd(final boolean aBoolean);

    //Show Rewarded video ads
    void showRewardedVideo(final boolean aBoolean);

    //Load InterstitialAdd
    void loadInterstitialAdd(final boolean aBoolean);

    //Share The Game Option
    void share(final boolean aBoolean);

    //More Game
    void moreGame(final boolean aBoolean);

    void checkForAds();

    void FacebookLike(final boolean aboolean);


    void rateUsURL();

    //Encrypt the data
    String encryptString(final String value);

    //Decrypt the data
    String decryptString(final String encrypted);

    void loadFyberAds();

    void showFyberAds();

    void showRateUsAlert(String ShowRateUS, String CancelRateUS, String LaterRateUS, String NeverRateUs);

    void toast(final String message);

    /**
     * Returns an int parsed from an encrypted string; the shown code never calls it.
     */
    int getDecryptedValue(String value);
}

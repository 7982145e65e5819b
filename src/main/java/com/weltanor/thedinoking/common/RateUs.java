/*
 * Holds the rate-prompt label strings for each language and reads or stores whether the prompt was
 * answered, using the Preferences object that ScoreController sets up.
 */
package com.weltanor.thedinoking.common;

import com.weltanor.thedinoking.DinoRun;

public class RateUs {

    public String[] rateUs = new String[]{"RateUs", "Valorar esta aplicación", "Оцени это приложение", "Classificar esta aplicação", "Valuta questa app", "App bewerten", "noter cette application", "为这个应用软件评分", "قيم هذا التطبيق", "評価をお願いします", "평가하기"};
    public String[] yes = new String[]{"Yes", "Yes", "Yes", "Yes", "Yes", "Yes", "Yes", "Yes", "Yes" , "Yes", "Yes","Yes"};
    public String[] notnow = new String[]{"NotNow", "NotNow", "NotNow", "NotNow", "NotNow", "NotNow", "NotNow", "NotNow", "NotNow","NotNow" , "NotNow","NotNow"};
    public String[] never = new String[]{"Never", "Never", "Never", "Never", "Never", "Never", "Never", "Never", "Never" ,"Never" , "Never","Never"};
    public int rateUsShow;
    public static int rateUsVal = 0;
    private static final String rateus_key = "rateus";

    DinoRun game;
    ScoreController scoreController;

    public RateUs() {
        System.out.println("before Rate Us");
        System.out.println("before game = new DinoRun");

         // A fresh DinoRun and ScoreController are built here. The ScoreController constructor
         // assigns the static prefs, so ReadPreferences has to run after it.
         game = new DinoRun();
        System.out.println("Before Score COntroller = new scorecontroller(game)");
        scoreController = new ScoreController(game);
        System.out.println("before Read Preferences");
        ReadPreferences();
    }

    public void SavePreferences() {
        // Once this is stored as true, ReadPreferences copies true into DinoRun.NeverRateUsBool.
        // Before any save the key is absent and it reads false.
        ScoreController.prefs.putBoolean(rateus_key, true);
        ScoreController.prefs.flush();
    }

    public void ReadPreferences() {
        DinoRun.NeverRateUsBool = ScoreController.prefs.getBoolean(rateus_key);
    }


    public void showRateUs() {


    }



}

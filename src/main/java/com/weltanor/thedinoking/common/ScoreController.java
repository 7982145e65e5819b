/*
 * Tracks the run score, high score and coin counts, and persists them in a libGDX Preferences
 * store along with the character purchase flags, character prices and chosen language. The
 * constructor opens the store into the static prefs field and loads the saved values, so it must
 * run before any static method here, or any other class, uses prefs. Most setters change a field
 * and then flush, which writes to storage at once. The get...State and get...Buy methods copy
 * stored flags into static fields of DinoRun.
 */
package com.weltanor.thedinoking.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.weltanor.thedinoking.DinoRun;

public class ScoreController {

	/**
	 * Counts the coins picked up in the current run, and reset clears it. totalcoin is the saved
	 * balance across runs.
	 */
	public static int coin;
	public static int totalcoin;
	/**
	 * Character prices. The constructor overwrites these starting values with the stored values,
	 * or with the same defaults.
	 */
	public static int giraffcoin = 500;
	public static int dragoncoin = 1500;
	public static int kingcoin = 3000;
	public static int languageindex;
	/**
	 * Keys are used to retrieve values from the Preference Object
	 */
	private static final String HIGH_SCORE_KEY = "high1Score";
	private static final String Score_KEY = "score";
	private static final String Coin_Key = "coinkey";
	private static final String TotalCoin_key = "totalcoinkey";
	private static final String GiraffBuyValue = "giraffvaluekey";
	private static final String DragonBuyValue = "dragonvaluekey";
	private static final String kingBuyValue = "kingvaluekey";
	private static final String giraffState = "giraffstatekey";
	private static final String dragonState = "dragonstatekey";
	private static final String kingState = "kingstatekey";
	private static final String languageState = "languageStateKey";
	private static final String giraffBuy = "giraffbuykey";
	private static final String dragonBuy = "dragonbuykey";
	private static final String kingBuy = "kingbuykey";
	private static final String LanguageIndexStateKey = "LanguageKey";

	private final DinoRun game;

	/**
	 * Static so that static methods and RateUs can reach it; it is null until a ScoreController
	 * has been constructed.
	 */
	public static Preferences prefs;
	int count = 0;

	private float highscore;
	private float score;

	public ScoreController(DinoRun game) {
		this.game = game;
		prefs = Gdx.app.getPreferences(DinoRun.class.getName());
		// load stored values from preferences, falling back to the defaults
		highscore = prefs.getInteger(HIGH_SCORE_KEY, 0);
		score = prefs.getInteger(Score_KEY, 0);
		totalcoin = prefs.getInteger(TotalCoin_key, 0);
				giraffcoin = prefs.getInteger(GiraffBuyValue, 500);
		dragoncoin = prefs.getInteger(DragonBuyValue, 1500);
		kingcoin = prefs.getInteger(kingBuyValue, 3000);
		languageindex = prefs.getInteger(LanguageIndexStateKey, 0);
	}

	public void reset() {
		score = 0;
		coin = 0;
	}

	public void updateScore(float delta) {

		// The score grows by 4 points per second of frame time, so a 0.5 s delta adds 2. The
		// in-memory high score follows it but is only saved by updateHighScore.
		score += 4 * delta;
		if (score > highscore) highscore = score;

	}

	public void GiraffBuy(){
		// There is no balance check here, so buying with fewer coins than the price leaves
		// totalcoin negative; callers must check the balance first. The new balance is saved at
		// once.
		totalcoin -= giraffcoin;
		prefs.putInteger(TotalCoin_key, gettotalCoin()); // update totalcoin count
		prefs.flush();
	}
	public void DragonBuy(){
		totalcoin -= dragoncoin;
		prefs.putInteger(TotalCoin_key, gettotalCoin()); // update totalcoin count
		prefs.flush();
	}
	public void KingBuy(){
		totalcoin -= kingcoin;
		prefs.putInteger(TotalCoin_key, gettotalCoin()); // update totalcoin count
		prefs.flush();
	}
	public void EnglishLanguageSelected(){
		// Indices 0 to 10 follow the same language order as the rateUs strings in RateUs.
		languageindex = 0;	// English Language
		prefs.putInteger(LanguageIndexStateKey, 0);
		prefs.flush();
	}
	public void SpanishLanguageSelected(){
		languageindex = 1;	// Spanish Language
		prefs.putInteger(LanguageIndexStateKey, 1);
		prefs.flush();
	}

	public void RussiaLanguageSelected(){
		languageindex = 2;  // Russian Language
		prefs.putInteger(LanguageIndexStateKey, 2);
		prefs.flush();
	}
	public void PortugeseLanguageSelected(){
		languageindex = 3;  // Portuguese Language
		prefs.putInteger(LanguageIndexStateKey, 3);
		prefs.flush();
	}
	public void italyLanguageSelected(){
		languageindex = 4;  // Italian Language
		prefs.putInteger(LanguageIndexStateKey, 4);
		prefs.flush();
	}
	public void germanLanguageSelected(){
		languageindex = 5;  // German Language
		prefs.putInteger(LanguageIndexStateKey, 5);
		prefs.flush();
	}
	public void frenchLanguageSelected(){
		languageindex = 6;  // French Language
		prefs.putInteger(LanguageIndexStateKey, 6);
		prefs.flush();
	}
	public void chineseLanguageSelected(){
		languageindex = 7;  // Chinese Language
		prefs.putInteger(LanguageIndexStateKey, 7);
		prefs.flush();
	}
	public void arabicLanguageSelected(){
		languageindex = 8;  // Arabic Language
		prefs.putInteger(LanguageIndexStateKey, 8);
		prefs.flush();
	}
	public void japanLanguageSelected(){
		languageindex = 9; // Japanese Language
		prefs.putInteger(LanguageIndexStateKey, 9);
		prefs.flush();
	}
	public void koreanLanguageSelected(){
		languageindex = 10; // Korean Language
		prefs.putInteger(LanguageIndexStateKey, 10);
		prefs.flush();
	}



	public void updateHighScore() {

		// updateScore(float) already raises highscore to score, so the two are usually equal here
		// and the write still happens. Only a score below the record skips it.
		if (score < highscore) {
			// don't replace high score with lower score
			return;
		}
		// replace high score with new (higher) score
		highscore = score;
		prefs.putInteger(HIGH_SCORE_KEY, getHighScore());
		prefs.flush();
	}

	public void updateScore() {

		prefs.putInteger(Score_KEY, getScore());
		prefs.flush();
	}

	public void updateCoin() {

		// Each call counts one coin and saves the run count right away.
		coin=coin + 1;
		prefs.putInteger(Coin_Key, getCoin());
		prefs.flush();

	}
	public void saveGiraffState(){
		prefs.putBoolean(giraffState, true);
		prefs.flush();
	}

	public void saveDragonState(){
		prefs.putBoolean(dragonState, true);
		prefs.flush();
	}

	public void saveKingState(){
		prefs.putBoolean(kingState, true);
		prefs.flush();
	}

	public void saveLanguageState(){
		prefs.putBoolean(languageState, true);
		prefs.flush();
	}
	public void undoSaveLanguageState(){
		prefs.putBoolean(languageState, false);
		prefs.flush();
	}

	public void saveGiraffBuy(){
		prefs.putBoolean(giraffBuy, true);
		prefs.flush();
	}

	public void saveDragonBuy(){
		prefs.putBoolean(dragonBuy, true);
		prefs.flush();
	}

	public void saveKingBuy(){
		prefs.putBoolean(kingBuy, true);
		prefs.flush();
	}

	public void getCharcaterState(){
		// getBoolean without a default returns false for keys never saved, so each flag reads
		// false until its matching save method has run.
		DinoRun.giraffBoolButton=prefs.getBoolean(giraffState);
		DinoRun.dragonBoolButton=prefs.getBoolean(dragonState);
		DinoRun.kingBoolButton=prefs.getBoolean(kingState);
	}

	public void getLanguageState(){
		DinoRun.checkListBool=prefs.getBoolean(languageState);
	}

	public void getCharcaterBuy(){
		DinoRun.giraffBuyBool=prefs.getBoolean(giraffBuy);
		DinoRun.dragonBuyBool=prefs.getBoolean(dragonBuy);
		DinoRun.kingBuyBool=prefs.getBoolean(kingBuy);
	}

	public static void updateTotalCoin() {
		// Adds the run's coins to the saved balance. coin is not cleared here, so calling this
		// twice for the same run counts the coins twice.
		totalcoin=totalcoin + coin;
		prefs.putInteger(TotalCoin_key, gettotalCoin()); // update totalcoin count
		prefs.flush();
	}

	public static void updateTotalCollidedCoin(){
		// Takes the run's coins back off the balance, the reverse of updateTotalCoin, and saves
		// both counts.
		totalcoin=totalcoin - coin;
		System.out.println("coins displayed is .."+coin);
		prefs.putInteger(Coin_Key, getCoin()); // update coin count
		prefs.putInteger(TotalCoin_key, gettotalCoin()); // update totalcoin count
		prefs.flush();
	}

	/**
	 * get score, high score, and coin count as Strings
	 */
	public String getScoreString() {
		return Integer.toString(getScore());
	}
	public String getHighScoreString() {
		return Integer.toString(getHighScore());
	}
	public String getCoinString() {
		return Integer.toString(getCoin());
	}
	public static String gettotalCoinString(){
		return Integer.toString(gettotalCoin());
	}

	public String gettotalGiraffString(){
		return Integer.toString(getGiraffCoin());
	}

	public String gettotalDragonString(){
		return Integer.toString(getDragonCoin());
	}
	public String gettotalKingString(){
		return Integer.toString(getKingCoin());
	}



	/**
	 * get score, high score, and coin count as int values
	 */
	public int getScore() {
		// MathUtils.floor rounds toward negative infinity, so a score of 7.9 reports 7.
		return MathUtils.floor(score);
	}
	public int getHighScore() {
		return MathUtils.floor(highscore);
	}
	public static int getCoin() {
		return MathUtils.floor(coin);
	}
	public static int gettotalCoin(){
		return MathUtils.floor(totalcoin);
	}
	public int getGiraffCoin(){
		return MathUtils.floor(giraffcoin);
	}
	public int getDragonCoin(){
		return MathUtils.floor(dragoncoin);
	}
	public int getKingCoin(){
		return MathUtils.floor(kingcoin);
	}
	public void GiraffCoinUpdate(){
		// Makes the same deduction as GiraffBuy but does not save it, so the change is lost on
		// restart unless another method later writes TotalCoin_key.
		totalcoin -= giraffcoin;
	}
}

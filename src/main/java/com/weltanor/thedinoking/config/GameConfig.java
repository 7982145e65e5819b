/*
 * Holds the game's tuning numbers and its localized interface text as static members of a class
 * that cannot be instantiated. Sizes, positions and scroll speeds for the player, ground,
 * background layers, hazards and coins sit side by side, so values that must agree can be checked
 * against each other here. Many fields are public static and not final, so any class can change
 * them at run time and every later reader sees the new value. The message arrays all hold eleven
 * entries in one shared language order, so a single index picks the same language across all of
 * them.
 */
package com.weltanor.thedinoking.config;

public class GameConfig {

	/**
	 * Private and empty so no instance can be made; every member is static and read through the
	 * class name.
	 */
	private GameConfig() {
	}

	/**
	 * WIDTH by HEIGHT has a 1.6 aspect ratio (1280/800), while WORLD_WIDTH by WORLD_HEIGHT has 1.4
	 * (28/20), so the two do not scale evenly onto each other.
	 */
	public static final int WIDTH = 1280;
	public static final int HEIGHT = 800;
	public static final float WORLD_WIDTH = 28f;
	/**
	 * Not final, so it can be switched at run time; it starts false.
	 */
	public static boolean SoundCheck = false;

	public static final float WORLD_HEIGHT = 20f;
	/**
	 * WORLD_HEIGHT_2 is 4 larger than WORLD_HEIGHT, which gives a ratio of about 1.17 against
	 * WORLD_WIDTH 28.
	 */
	public static final float WORLD_HEIGHT_2 = 24f;

	/**
	 * The start Y of 6.5 equals Ground_HEIGHT and RUNNER_START_Y, so the player and ground runners
	 * begin on the same line; changing one without the others separates them.
	 */
	public static final float PLAYER_START_X = 2.3f;
	public static final float PLAYER_START_Y = 6.5f;
	public static final float PLAYER_HEIGHT = 1.6000001f;
	public static final float PLAYER_WIDTH = 2.3f;

	/**
	 * HUD_WIDTH and HUD_HEIGHT are exactly half of WIDTH and HEIGHT and keep the 1.6 ratio;
	 * HUD_HEIGHT is not final, so a run-time write can break that ratio.
	 */
	public static final float HUD_WIDTH = 640.0f;
	public static float HUD_HEIGHT = 400.0f;

	/**
	 * Three descending thresholds: King_Limit is twice Dragon_Limit, which is three times
	 * Giraff_Limit.
	 */
	public static final int King_Limit = 3000;
	public static final int Dragon_Limit = 1500;
	public static final int Giraff_Limit = 500;

	/**
	 * JUMP_VELOCITY is final but JUMP_TIME_MAX is not, so the jump duration can change at run time
	 * while the launch speed stays fixed.
	 */
	public static final float JUMP_VELOCITY = 16f;
	public static float JUMP_TIME_MAX = 0.55f ;
	/**
	 * The dodge box, 6 wide and 4 high, is larger in both directions than the standing
	 * PLAYER_WIDTH 2.3 by PLAYER_HEIGHT 1.6.
	 */
	public static final float PLAYER_DODGE_HEIGHT = 4f;
	public static final float PLAYER_DODGE_WIDTH = 6f;

	/**
	 * Ground_HEIGHT 6.5 is the base line; MOUNTAIN_HEIGHT sits 4 above it and
	 * BACKGROUNDTREE_HEIGHT 9 above it.
	 */
	public static final float Ground_HEIGHT = 6.5f;
	public static final float BACKGROUNDTREE_HEIGHT = 15.5f;
	public static final float MOUNTAIN_HEIGHT = 10.5f;
	/**
	 * The three layer speeds fall from 20 to 5 to 0.5, a 40:10:1 ratio; TREE_SPEED starts equal to
	 * GROUND_SPEED at 20.
	 */
	public static final float TREE_SPEED = 20.0f;
	public static final float MOUNTAINS_SPEED = 5.0f;
	public static final float BACKGROUND_SPEED = 0.5f;
	public static final float FRONT_TREE_SPWANTIME = 0.8f ;

	public static final float SCORE_MULTIPLIER = 4f;

	/**
	 * Hazard and coin speeds are negative while ground and tree speeds are positive, so keep each
	 * group's sign when tuning. RUNNER_SPEED and COIN_SPEED have magnitude 20, equal to
	 * GROUND_SPEED, and FLYER_SPEED is 2 faster at 22; all of these are not final and can change
	 * at run time.
	 */
	public static float RUNNER_SPEED = -20f;
	public static final float RUNNER_SIZE = 1.2f;
	public static float FLYER_SPEED = -22f;
	public static final float FLYER_SIZE = 2.7f;
	/**
	 * FLYER_START_Y 13 is 6.5 above RUNNER_START_Y and Ground_HEIGHT, and 1.5 above COIN_Y.
	 */
	public static final float FLYER_START_Y = 13f;

	public static float COIN_RADIUS = 2f;

	public static float COIN_SPEED = -20f;
	public static float COIN_Y = 11.5f;

	public static final float RUNNER_START_Y = 6.5f;
	public static final float BIRD_WIDTH = 2.5f;

	public static final float BIRD_HEIGHT = 2.3f;
	/**
	 * BIRD_SPEED is final and a quarter of RUNNER_SPEED's magnitude.
	 */
	public static final float BIRD_SPEED = -5f;

	/**
	 * Not final, unlike TREE_SPEED, which shares its starting value of 20, so the two drift apart
	 * if only this one is changed.
	 */
	public static float GROUND_SPEED = 20.0f;

	/**
	 * Both start at zero and are not final, so every reader shares whatever value was last
	 * written.
	 */
	public static long START_TIME = 0;
	public static long ELAPSED_TIME = 0;

	/**
	 * Each message array has eleven entries in one order: index 0 English, 1 Spanish, 3
	 * Portuguese, 4 Italian, 5 German, 6 French, and the rest escaped Unicode text in other
	 * scripts. All of them must be read with the same language index, and a new language must go
	 * at the same index in every array. The arrays are public, static and not final, so both the
	 * reference and its elements can be replaced.
	 */
	public static String[] backAlerts = {"Press back again to exit game", "Pulsa atr\u00e1s de nuevo para salir del juego", "\u0415\u0449\u0435 \u0440\u0430\u0437 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041d\u0430\u0437\u0430\u0434\u00bb, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0439\u0442\u0438 \u0438\u0437 \u0438\u0433\u0440\u044b", "Prima voltar novamente para sair do jogo",
			"Premi indietro nuovamente per uscire dal gioco", "Erneut auf \u201eZur\u00fcck\u201c dr\u00fccken, beendet das Spiel", "Appuyez \u00e0 nouveau sur retour pour quitter le jeu", "\u518d\u6b21\u70b9\u6309\u8fd4\u56de\u4ee5\u9000\u51fa\u6e38\u620f", "\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0632\u0631 \u0627\u0644\u0639\u0648\u062f\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0644\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u0644\u0639\u0628\u0629", "\u30b2\u30fc\u30e0\u3092\u7d42\u4e86\u3059\u308b\u306b\u306f\u518d\u5ea6\u623b\u308b\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044", "\uac8c\uc784\uc5d0\uc11c \ub098\uac00\ub824\uba74 \ub3cc\uc544\uac00\uae30\ub97c \ub204\ub974\ud558\uc138\uc694."};

	public static String[] coinToast = {"You don't have enough coins", "No tienes suficientes monedas", "\u0412\u0430\u043c \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u041c\u043e\u043d\u0435\u0442\u044b", "N\u00e3o tem o suficiente Moedas",
			"Non ne hai abbastanza Monete", "Sie haben nicht genug M\u00fcnzen", "Vous n'avez pas assez Pi\u00e8ces", "\u60a8\u6ca1\u6709\u8db3\u591f\u6570\u989d\u91d1\u5e01", "\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0645\u0627 \u064a\u0643\u0641\u064a \u0627\u0644\u0639\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u0639\u062f\u0646\u064a\u0629", "\u3042\u306a\u305f\u306f\u5341\u5206\u306a\u786c\u8ca8\u3092\u6301\u3063\u3066\u3044\u306a\u3044", "\ub3d9\uc804\uc774 \ucda9\ubd84\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4"};

	public static String[] alertMsg = {"Alert", "Aviso", "\u041e\u043f\u043e\u0432\u0435\u0449\u0435\u043d\u0438\u0435", "Alerta", "Avviso", "Achtung", "Alerte", "\u8b66\u544a", "\u062a\u0646\u0628\u064a\u0647", "\u30a2\u30e9\u30fc\u30c8", "\uc54c\ub9bc"};

	public static String[] okMsg = {"Ok", "Aceptar", "\u041e\u041a", "Ok", "Ok", "Okay", "OK", "\u786e\u5b9a", "\u0645\u0648\u0627\u0641\u0642", "\u30aa\u30fc\u30b1\u30fc", "\ud655\uc778"};

	public static String[] yesMsg = {"YES", "S\u00cd", "\u0414\u0430", "Sim", "S\u00cc", "JA", "OUI", "\u662f", "\u0646\u0639\u0645", "\u306f\u3044", "\uc608"};

	public static String[] noMsg = {"NO", "NO", "\u041d\u0435\u0442", "N\u00c3O", "NO", "NEIN", "NON", "\u5426", "\u0644\u0627", "\u3044\u3044\u3048", "\uc544\ub2c8\uc624"};

	public static String[] notNowMsg = {"Not Now", "ahora no", "\u043d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441", "agora n\u00e3o", "non adesso", "nicht jetzt", "pas maintenant", "\u4e0d\u662f\u73b0\u5728", "\u0644\u064a\u0633 \u0627\u0644\u0627\u0646", "\u5f8c\u3067", "\ub098\uc911\uc5d0"};

	public static String[] neverMsg = {"Never", "Nunca", "\u043d\u0438\u043a\u043e\u0433\u0434\u0430", "Nunca", "mai", "nie", "jamais", "\u51b3\u4e0d", "\u0623\u0628\u062f\u0627", "\u8a55\u4fa1\u3057\u306a\u3044", "\uc808\ub300 \uc548 \ud568"};

	/**
	 * The amount 100 is joined into each string by constant concatenation, and written inline in
	 * the last entry, so changing the reward means editing all eleven entries.
	 */
	public static String[] watchVideoCoinsMsg = {"Watch video to earn " + "100" + " coins", "Mira el v\u00eddeo para ganar " + "100" + " Monedas", "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0438 \u0432\u0438\u0434\u0435\u043e, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c " + "100" + " \u041c\u043e\u043d\u0435\u0442\u044b",
			"Assista ao v\u00eddeo para ganhar " + "100" + " Moedas", "Guarda il video per guadagnare " + "100" + " Monete", "Videos ansehen, um " + "100" + " M\u00fcnzen zu verdienen", "Regardez la vid\u00e9o pour gagner " + "100" + " Pi\u00e8ces",
			"\u89c2\u770b\u89c6\u9891\u4ee5\u8d5a\u53d6" + "100" + "\u91d1\u5e01", "\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0644\u0643\u0633\u0628 " + "100" + " \u0627\u0644\u0639\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u0639\u062f\u0646\u064a\u0629", "\u30d3\u30c7\u30aa\u3092\u898b\u3066\u30b3\u30a4\u30f3\u3092" + "100" + "\u679a\u7372\u5f97", "100 \ucf54\uc778\uc744 \uc5bb\uc73c\ub824\uba74 \ub3d9\uc601\uc0c1\uc744 \uc2dc\uccad\ud558\uc138\uc694"

	};

	/**
	 * Same eleven-entry order as the other message arrays; any index above 10 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[] AddsNotAvailable = {"Ads are not available at this moment", "No hay anuncios disponibles en este momento", "\u0421\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0445 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439",
			"N\u00e3o est\u00e3o dispon\u00edveis an\u00fancios de momento", "Gli annunci non sono al momento disponibili", "Anzeigen sind derzeit nicht verf\u00fcgbar", "Les annonces publicitaires ne sont pas disponibles en ce moment",
			"\u76ee\u524d\u6ca1\u6709\u5e7f\u544a", "\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0644\u064a\u0633\u062a \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0644\u062d\u0638\u0629", "\u73fe\u5728\u5e83\u544a\u304c\u5229\u7528\u3067\u304d\u307e\u305b\u3093", "\uc9c0\uae08\uc740 \uad11\uace0\ub97c \uc774\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4"};

	public static String[] saveMeMsg = {"Save Me", "S\u00e1lvame", "\u0421\u043f\u0430\u0441\u0438\u0442\u0435 \u043c\u0435\u043d\u044f", "Salva-me", "Salvami", "Rette mich", "Sauve-moi", "\u6551\u6211", "\u0623\u0646\u0642\u0630\u0646\u064a", "\u4fdd\u5b58", "\uc800\uc7a5\ud558\uae30"};

	public static String[] watchVideoContinueMsg = {"Watch video to continue", "Mira el v\u00eddeo para continuar", "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0438 \u0432\u0438\u0434\u0435\u043e, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c", "Assista ao v\u00eddeo para continuar", "Guarda il video per continuare",
			"Videos ansehen, um fortzufahren", "Regardez la vid\u00e9o pour continuer", "\u89c2\u770b\u89c6\u9891\u4ee5\u7ee7\u7eed", "\u0645\u0634\u0627\u0647\u062f\u0629 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0645\u0646 \u0623\u062c\u0644 \u0627\u0644\u0627\u0633\u062a\u0645\u0631\u0627\u0631", "\u30d3\u30c7\u30aa\u3092\u898b\u3066\u7d9a\u3051\u308b", "\uacc4\uc18d\ud558\ub824\uba74 \ub3d9\uc601\uc0c1\uc744 \uc2dc\uccad\ud558\uc138\uc694"};

	public static String[] noInternetMsg = {"No internet connection.. please check", "No hay conexi\u00f3n a Internet... Por favor, compru\u00e9bala", "\u041d\u0435\u0442 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043a \u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0443 ... \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435",
			"Sem liga\u00e7\u00e3o \u00e0 Internet... Por favor, verificar", "Nessuna connessione a internet...  controlla", "Keine Internetverbindung \u2026 bitte \u00fcberpr\u00fcfen", "Pas de connexion internet ... veuillez v\u00e9rifier",
			"\u6ca1\u6709\u7f51\u7edc\u8fde\u63a5\u2026\u2026\u8bf7\u68c0\u67e5", "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a ... \u064a\u0631\u062c\u0649 \u0627\u0644\u062a\u062d\u0642\u0642", "\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u63a5\u7d9a\u306f\u3042\u308a\u307e\u305b\u3093..\u3054\u78ba\u8a8d\u304f\u3060\u3055\u3044 ", "\uc778\ud130\ub137\uc5d0 \uc5f0\uacb0\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4 .. \ud655\uc778\ud574\uc8fc\uc138\uc694. "};

	/**
	 * Holds only the coin word per language, with no number in it, unlike the full sentences
	 * above.
	 */
	public static String[] coinsMSg = {"coins", "monedas", "\u041c\u043e\u043d\u0435\u0442\u044b", "Moedas", "Monete", "M\u00fcnzen", "Pi\u00e8ces", "\u91d1\u5e01", "\u0627\u0644\u0639\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u0639\u062f\u0646\u064a\u0629", "\u30b3\u30a4\u30f3", "\ub3d9\uc804"};
}

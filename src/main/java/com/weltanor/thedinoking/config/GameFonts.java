/*
 * Keeps fixed About and Help screen texts, with \n breaking each into lines, plus changeable
 * language labels.
 */
package com.weltanor.thedinoking.config;

public class GameFonts {

	public static final String ABOUT = "ABOUT";
	public static final String ABOUT_DESC = "Version 1.1.0 \nCopyrights 2016 \nAll Rights Reserved \nDeveloped and Published by \nSample Studio Co \nFor more information \nPlease Visit \nwww.samplestudio.example";

	public static final String HELP = "HELP";
	public static final String HELP_DESC = "Tap on screen to jump \nand avoid the obstacle in the journey.";

	public static String Select_Language_Text = "Select Language";
	public static String Language = "English";

	/**
	 * The only instance field here, so it is read only through a GameFonts object.
	 */
	public String Lan = "en";

}

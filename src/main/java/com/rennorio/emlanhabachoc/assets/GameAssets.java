/*
 * Fills public static regions, fonts and sounds that screens read directly. Every lookup goes
 * through one static atlas field, so each load method first points it at its atlas and then reads
 * names from it. loadMenuAtlas and loadMainAtlas both begin with loadShared, while loadPlayerAtlas
 * swaps in the players atlas without touching fonts or sounds. Atlases and sounds must already be
 * loaded in the AssetManager before these run, and each side's fonts are freed by its matching
 * dispose method.
 */
package com.rennorio.emlanhabachoc.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Regions, fonts and sounds, filled by LoadingScreen2. The menu and game atlases both hold the
 * regions and fonts that PopupDialog and the shared buttons use; the players atlas stays loaded.
 */
public class GameAssets {
	/**
	 * Single regions, each null until the load method that reads its name has run; the shirt
	 * regions come from the players atlas, the rest from the menu or main atlas.
	 */
	public static AtlasRegion backgroundImage, cursor, modeAdvance, modeClassic, modeFrame, startImage, table, textField, titleEn,
			titleImage, rectBg, rectBlack, rectWhite, blockSign, boardImage, boardImageEn, cardBlock, cardLock, cardLucky,
			cardNone, cardReroll, cardSelect, cardSelector, cardShadow, cardStay, certificate, certificateLabel,
			certificateLabelEn, certificateScholar, certificateScholarEn, certifiedRecord, certifiedWinner, coinEffectTexture,
			comBoxBlue, comBoxGreen, comBoxRed, comBoxYellow, countIcon, dialogImage, frameBottomTexture, frameCenterTexture,
			frameLeftTexture, frameRightTexture, frameTopTexture, halo, iconBoard, iconBoardEn, iconGift, iconGiftLarge,
			iconGiftSmall, iconLock, iconLockSmall, playerBoxBlue, playerBoxGreen, playerBoxRed, playerBoxYellow, target1,
			target2, target3, target4, target5, target6, thinkingIcon, thinkingIconEn, turnImage, shirt1Red, shirt1Yellow,
			shirt1Green, shirt2Red, shirt2Yellow, shirt2Green, shirt3Red, shirt3Yellow, shirt3Green, shirt4Red, shirt4Yellow,
			shirt4Green, shirt5Red, shirt5Yellow, shirt5Green, shirt6Red, shirt6Yellow, shirt6Green, shirt7Red, shirt7Yellow,
			shirt7Green, shirt8Red, shirt8Yellow, shirt8Green;
	/**
	 * Each array holds every region sharing that name, in the atlas's index order; a name with no
	 * region gives an empty array rather than null.
	 */
	public static Array<AtlasRegion> checkboxes, continueButtons, continueButtonsEn, labelBars, newButtons, newButtonsEn,
			nextButtons, noButtons, noButtonsEn, okButtons, prevButtons, settingButtons, yesButtons, yesButtonsEn,
			backButtons, backButtonsEn, blueButtons, englishButtons, greenButtons, moreButtons, moreButtonsEn,
			option0Buttons, option1Buttons, option2Buttons, option3Buttons, option4Buttons, playButtons, playButtonsEn,
			redButtons, settingButtonsEn, statButtons, statButtonsEn, vietnameseButtons, yellowButtons, arrows, dice,
			handCursors, maximizeButtons, maximizeButtonsEn, minimizeButtons, minimizeButtonsEn, quitButtons,
			selectButtons, skipButtons, skipButtonsEn, useButtons, useButtonsEn, player1Sprites, player2Sprites,
			player3Sprites, player4Sprites, player5Sprites, player6Sprites, player7Sprites, player8Sprites;
	/**
	 * Default libGDX fonts made by the load methods; instructionFont alone is made once and is not
	 * freed by either dispose method.
	 */
	public static BitmapFont bodyFont, titleFont, helveticaFont, buttonFont, labelFont, alphabetFont, digitFont, greenFont,
			orangeFont, purpleFont, yellowFont, menuFont, menuShadowFont, instructionFont;
	/**
	 * The Sound objects belong to the AssetManager; these fields keep pointing at them after
	 * unloadSounds, so they must be fetched again through loadMainAtlas after a fresh load.
	 */
	public static Sound buttonClickSound, diceSound, moveSound, selectSound, clapSound, giftSound, winnerSound;

	/**
	 * Names shared by queueSounds and unloadSounds; loadMainAtlas fetches the same six by literal
	 * name, so adding a sound means changing both places.
	 */
	private static final String[] SOUNDS = { "dice", "move", "select", "clap", "gift", "winner" };
	/**
	 * Whichever atlas was set last; region and regions read only from it.
	 */
	private static TextureAtlas atlas;

	/**
	 * TextureAtlas.findRegion returns null for a missing name, so a misspelt name leaves the field
	 * null without an error here.
	 */
	private static AtlasRegion region(String name) {
		return atlas.findRegion(name);
	}

	private static Array<AtlasRegion> regions(String name) {
		return atlas.findRegions(name);
	}

	/**
	 * Builds the asset path, e.g. "dice" gives sounds/sound_dice.mp3 and "button_click" gives
	 * sounds/sound_button_click.mp3.
	 */
	private static String soundPath(String name) {
		return "sounds/sound_" + name + ".mp3";
	}

	// What PopupDialog and the shared buttons need on either side.
	private static void loadShared(AssetManager assets, String atlasPath) {
		// AssetManager.get throws when the atlas has not finished loading, so the caller must have
		// completed loading it first.
		atlas = assets.get(atlasPath, TextureAtlas.class);
		checkboxes = regions("checkboxes");
		continueButtons = regions("continueButtons");
		continueButtonsEn = regions("continueButtonsEn");
		labelBars = regions("labelBars");
		newButtons = regions("newButtons");
		newButtonsEn = regions("newButtonsEn");
		nextButtons = regions("nextButtons");
		noButtons = regions("noButtons");
		noButtonsEn = regions("noButtonsEn");
		okButtons = regions("okButtons");
		prevButtons = regions("prevButtons");
		settingButtons = regions("settingButtons");
		yesButtons = regions("yesButtons");
		yesButtonsEn = regions("yesButtonsEn");
		rectBg = region("rectBg");
		rectBlack = region("rectBlack");
		rectWhite = region("rectWhite");
		// The three shared fonts are created on every call of either side's loader;
		// disposeSharedFonts, reached through disposeMenuFonts or disposeMainFonts, frees the
		// current ones.
		bodyFont = new BitmapFont();
		titleFont = new BitmapFont();
		helveticaFont = new BitmapFont();
	}

	/**
	 * Frees only the fonts from the latest loadShared; only the two side dispose methods call it.
	 */
	private static void disposeSharedFonts() {
		bodyFont.dispose();
		titleFont.dispose();
		helveticaFont.dispose();
	}

	/**
	 * Reads the menu side: the shared regions first, then the menu's own; needs the menu atlas and
	 * the click sound already loaded, and pairs with disposeMenuFonts.
	 */
	public static void loadMenuAtlas(AssetManager assets, String atlasPath) {
		loadShared(assets, atlasPath);
		backButtons = regions("backButtons");
		backButtonsEn = regions("backButtonsEn");
		blueButtons = regions("blueButtons");
		englishButtons = regions("englishButtons");
		greenButtons = regions("greenButtons");
		moreButtons = regions("moreButtons");
		moreButtonsEn = regions("moreButtonsEn");
		option0Buttons = regions("option0Buttons");
		option1Buttons = regions("option1Buttons");
		option2Buttons = regions("option2Buttons");
		option3Buttons = regions("option3Buttons");
		option4Buttons = regions("option4Buttons");
		playButtons = regions("playButtons");
		playButtonsEn = regions("playButtonsEn");
		redButtons = regions("redButtons");
		settingButtonsEn = regions("settingButtonsEn");
		statButtons = regions("statButtons");
		statButtonsEn = regions("statButtonsEn");
		vietnameseButtons = regions("vietnameseButtons");
		yellowButtons = regions("yellowButtons");
		backgroundImage = region("backgroundImage");
		cursor = region("cursor");
		modeAdvance = region("modeAdvance");
		modeClassic = region("modeClassic");
		modeFrame = region("modeFrame");
		startImage = region("startImage");
		table = region("table");
		textField = region("textField");
		titleEn = region("titleEn");
		titleImage = region("titleImage");
		buttonFont = new BitmapFont();
		labelFont = new BitmapFont();
		// Fetched from the manager rather than created, so the click sound stays owned by it and
		// is not freed with the fonts.
		buttonClickSound = assets.get(soundPath("button_click"), Sound.class);
	}

	/**
	 * Reads the game side after the shared part; the six sounds must be loaded (queueSounds, then
	 * loading finished) before this runs, and disposeMainFonts frees the fonts it creates.
	 */
	public static void loadMainAtlas(AssetManager assets, String atlasPath) {
		loadShared(assets, atlasPath);
		arrows = regions("arrows");
		dice = regions("dice");
		handCursors = regions("handCursors");
		maximizeButtons = regions("maximizeButtons");
		maximizeButtonsEn = regions("maximizeButtonsEn");
		minimizeButtons = regions("minimizeButtons");
		minimizeButtonsEn = regions("minimizeButtonsEn");
		quitButtons = regions("quitButtons");
		selectButtons = regions("selectButtons");
		skipButtons = regions("skipButtons");
		skipButtonsEn = regions("skipButtonsEn");
		useButtons = regions("useButtons");
		useButtonsEn = regions("useButtonsEn");
		blockSign = region("blockSign");
		boardImage = region("boardImage");
		boardImageEn = region("boardImageEn");
		cardBlock = region("cardBlock");
		cardLock = region("cardLock");
		cardLucky = region("cardLucky");
		cardNone = region("cardNone");
		cardReroll = region("cardReroll");
		cardSelect = region("cardSelect");
		cardSelector = region("cardSelector");
		cardShadow = region("cardShadow");
		cardStay = region("cardStay");
		certificate = region("certificate");
		certificateLabel = region("certificateLabel");
		certificateLabelEn = region("certificateLabelEn");
		certificateScholar = region("certificateScholar");
		certificateScholarEn = region("certificateScholarEn");
		certifiedRecord = region("certifiedRecord");
		certifiedWinner = region("certifiedWinner");
		coinEffectTexture = region("coinEffectTexture");
		comBoxBlue = region("comBoxBlue");
		comBoxGreen = region("comBoxGreen");
		comBoxRed = region("comBoxRed");
		comBoxYellow = region("comBoxYellow");
		countIcon = region("countIcon");
		dialogImage = region("dialogImage");
		frameBottomTexture = region("frameBottomTexture");
		frameCenterTexture = region("frameCenterTexture");
		frameLeftTexture = region("frameLeftTexture");
		frameRightTexture = region("frameRightTexture");
		frameTopTexture = region("frameTopTexture");
		halo = region("halo");
		iconBoard = region("iconBoard");
		iconBoardEn = region("iconBoardEn");
		iconGift = region("iconGift");
		iconGiftLarge = region("iconGiftLarge");
		iconGiftSmall = region("iconGiftSmall");
		iconLock = region("iconLock");
		iconLockSmall = region("iconLockSmall");
		playerBoxBlue = region("playerBoxBlue");
		playerBoxGreen = region("playerBoxGreen");
		playerBoxRed = region("playerBoxRed");
		playerBoxYellow = region("playerBoxYellow");
		target1 = region("target1");
		target2 = region("target2");
		target3 = region("target3");
		target4 = region("target4");
		target5 = region("target5");
		target6 = region("target6");
		thinkingIcon = region("thinkingIcon");
		thinkingIconEn = region("thinkingIconEn");
		turnImage = region("turnImage");
		alphabetFont = new BitmapFont();
		digitFont = new BitmapFont();
		greenFont = new BitmapFont();
		orangeFont = new BitmapFont();
		purpleFont = new BitmapFont();
		yellowFont = new BitmapFont();
		menuFont = new BitmapFont();
		menuShadowFont = new BitmapFont();
		// Same names, in the same order, as SOUNDS; get throws if one is still only queued.
		diceSound = assets.get(soundPath("dice"), Sound.class);
		moveSound = assets.get(soundPath("move"), Sound.class);
		selectSound = assets.get(soundPath("select"), Sound.class);
		clapSound = assets.get(soundPath("clap"), Sound.class);
		giftSound = assets.get(soundPath("gift"), Sound.class);
		winnerSound = assets.get(soundPath("winner"), Sound.class);
	}

	/**
	 * Points the shared atlas at the players atlas, so any region or regions call after this reads
	 * from it until loadShared runs again.
	 */
	public static void loadPlayerAtlas(AssetManager assets, String atlasPath) {
		atlas = assets.get(atlasPath, TextureAtlas.class);
		player1Sprites = regions("player1Sprites");
		player2Sprites = regions("player2Sprites");
		player3Sprites = regions("player3Sprites");
		player4Sprites = regions("player4Sprites");
		player5Sprites = regions("player5Sprites");
		player6Sprites = regions("player6Sprites");
		player7Sprites = regions("player7Sprites");
		player8Sprites = regions("player8Sprites");
		shirt1Red = region("shirt1Red");
		shirt1Yellow = region("shirt1Yellow");
		shirt1Green = region("shirt1Green");
		shirt2Red = region("shirt2Red");
		shirt2Yellow = region("shirt2Yellow");
		shirt2Green = region("shirt2Green");
		shirt3Red = region("shirt3Red");
		shirt3Yellow = region("shirt3Yellow");
		shirt3Green = region("shirt3Green");
		shirt4Red = region("shirt4Red");
		shirt4Yellow = region("shirt4Yellow");
		shirt4Green = region("shirt4Green");
		shirt5Red = region("shirt5Red");
		shirt5Yellow = region("shirt5Yellow");
		shirt5Green = region("shirt5Green");
		shirt6Red = region("shirt6Red");
		shirt6Yellow = region("shirt6Yellow");
		shirt6Green = region("shirt6Green");
		shirt7Red = region("shirt7Red");
		shirt7Yellow = region("shirt7Yellow");
		shirt7Green = region("shirt7Green");
		shirt8Red = region("shirt8Red");
		shirt8Yellow = region("shirt8Yellow");
		shirt8Green = region("shirt8Green");
	}

	// LoadingScreen2 calls this on every show, so the font is made once and kept.
	public static void loadAccentFont() {
		if (instructionFont == null)
			instructionFont = new BitmapFont();
	}

	// The click sound is not among these: LoadingScreen2 queues it once and never unloads it.
	public static void queueSounds(AssetManager assets) {
		// AssetManager.load only queues; the manager must update or finish loading before
		// loadMainAtlas can get these.
		for (String name : SOUNDS)
			assets.load(soundPath(name), Sound.class);
	}

	public static void unloadSounds(AssetManager assets) {
		// Each unload matches one queued load of the same path; the Sound fields are not cleared
		// here.
		for (String name : SOUNDS)
			assets.unload(soundPath(name));
	}

	/**
	 * Must follow loadMainAtlas, since it disposes the eight fonts that only that method creates,
	 * plus the shared three.
	 */
	public static void disposeMainFonts() {
		disposeSharedFonts();
		alphabetFont.dispose();
		digitFont.dispose();
		greenFont.dispose();
		orangeFont.dispose();
		purpleFont.dispose();
		yellowFont.dispose();
		menuFont.dispose();
		menuShadowFont.dispose();
	}

	/**
	 * Pairs with loadMenuAtlas: frees the shared fonts plus buttonFont and labelFont.
	 */
	public static void disposeMenuFonts() {
		disposeSharedFonts();
		buttonFont.dispose();
		labelFont.dispose();
	}
}

/*
 * Shows one modal dialog at a time over the game, chosen by the integer state (1 to 8, 0 for
 * none). A caller first calls setState, which stores the number and moves the shared toggle
 * buttons to that dialog's spots for GameConfig.screenHeight, seeding checkbox states from
 * GamePrefs where the dialog has them. Each frame, draw then sends the batch to one private draw
 * method, which paints the backdrop, frame, localized text and that dialog's buttons from fixed
 * pixel tables. Each method has a branch for heights 480, 720, 1080 and 768 and a fallback branch
 * for any other height.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.render.GameScreen;
import app.effect.BorderFrame;
import app.widget.FlipToggle;

/**
 * A single instance owns every widget for all eight dialogs. Because state is one int, opening a
 * dialog replaces whichever one was showing. Nothing is kept per dialog beyond the last positions
 * and flip states written into the shared toggles.
 */
public class PopupDialog {
	/**
	 * Namespace passed with every getLocalizedString call in this class, so all keys such as
	 * "quit" or "setting_sound" are looked up under the popup module.
	 */
	private final Module popupModule = Module.Popup;

	/**
	 * Text is fetched from here on every draw call rather than stored. No label text is kept
	 * between frames apart from message.
	 */
	private LocalizedText labels = new LocalizedText();

	/**
	 * Used only while drawing. Dialog 6 reads getCardLabel and dialog 8 reads getCurrentPerson, so
	 * those calls run once per frame while the dialog is open.
	 */
	private GameScreen game;

	// 0 means no dialog is shown.
	public int state;

	/**
	 * Set to the first tip by setState(4) and drawn only by dialog 4. It is public, so other code
	 * can replace it between frames. Nothing in this class changes it after setState(4).
	 */
	public String message;

	/**
	 * Shared by dialogs 1, 2, 4, 7 and 8. Every setState case for those dialogs moves it, so its
	 * position always belongs to the dialog most recently set.
	 */
	public FlipToggle closeButton;
	public FlipToggle prevTipButton;
	public FlipToggle nextTipButton;
	/**
	 * Each button pair such as newGameButton and newGameButtonEn is picked by GamePrefs.language
	 * at draw time. The unsuffixed one is used for language 1 and the En one for any other value.
	 */
	public FlipToggle newGameButton;
	public FlipToggle newGameButtonEn;
	public FlipToggle continueGameButton;
	public FlipToggle continueGameButtonEn;
	/**
	 * The yes and no pairs serve both dialog 3 and dialog 6. Cases 3 and 6 of setState give them
	 * different spots.
	 */
	public FlipToggle yesButton;
	public FlipToggle yesButtonEn;
	public FlipToggle noButton;
	public FlipToggle noButtonEn;
	/**
	 * autoDiceCheckbox, speedUpCheckbox and iconBoardCheckbox appear only on the two settings
	 * pages, dialogs 1 and 2.
	 */
	public FlipToggle autoDiceCheckbox;

	/**
	 * helpCheckbox has two roles. It is the help row on the settings pages and the show-next-time
	 * box in dialog 4, and each of those setState cases sets both its position and its flip state.
	 */
	public FlipToggle helpCheckbox;
	public FlipToggle soundCheckbox;

	public FlipToggle showNameCheckbox;
	/**
	 * The language boxes are drawn with checkbox art in dialogs 1 and 2. setState checks exactly
	 * one of them from GamePrefs.language.
	 */
	public FlipToggle languageEnButton;
	public FlipToggle languageViButton;
	public FlipToggle speedUpCheckbox;
	public FlipToggle iconBoardCheckbox;

	/**
	 * A single frame object paints the dimmed backdrop, panel frames, borders and divider lines of
	 * every dialog. Its regions are set once in the constructor.
	 */
	private BorderFrame borderFrame;

	/**
	 * Buttons are shared between dialogs. One FlipToggle, such as closeButton or helpCheckbox,
	 * gets a different position in each dialog, so only the last setState call decides where it
	 * sits.
	 */
	public PopupDialog(GameScreen gameScreen) {
		// Only stored here. The game is not queried until a dialog that needs it is drawn.
		game = gameScreen;
		// Starting at 0 makes draw a no-op and isActive false until setState is called.
		state = 0;

		// All the buttons are here. x and y will be set later.
		closeButton = new FlipToggle(GameAssets.okButtons, true);
		// prevTipButton and nextTipButton use the prev/next art and sit at the left and right
		// edges of dialog 4. closeButton uses the okButtons art.
		prevTipButton = new FlipToggle(GameAssets.prevButtons, true);
		nextTipButton = new FlipToggle(GameAssets.nextButtons, true);
		// Every toggle built from button art passes true as its second argument, and every toggle
		// built from GameAssets.checkboxes passes false.
		newGameButton = new FlipToggle(GameAssets.newButtons, true);
		newGameButtonEn = new FlipToggle(GameAssets.newButtonsEn, true);
		continueGameButton = new FlipToggle(GameAssets.continueButtons, true);
		continueGameButtonEn = new FlipToggle(GameAssets.continueButtonsEn, true);
		yesButton = new FlipToggle(GameAssets.yesButtons, true);
		yesButtonEn = new FlipToggle(GameAssets.yesButtonsEn, true);
		noButton = new FlipToggle(GameAssets.noButtons, true);
		noButtonEn = new FlipToggle(GameAssets.noButtonsEn, true);

		// The checkbox rows of dialog 1, top to bottom: soundCheckbox, helpCheckbox,
		// autoDiceCheckbox, showNameCheckbox, speedUpCheckbox and iconBoardCheckbox, each set from
		// its preference in setState.
		autoDiceCheckbox = new FlipToggle(GameAssets.checkboxes, false);
		// All the checkboxes share the single GameAssets.checkboxes region list. They differ only
		// in the position and flip state that setState gives them.
		helpCheckbox = new FlipToggle(GameAssets.checkboxes, false);
		soundCheckbox = new FlipToggle(GameAssets.checkboxes, false);

		showNameCheckbox = new FlipToggle(GameAssets.checkboxes, false);
		// The two language toggles are built from checkbox art too, not from button art.
		languageEnButton = new FlipToggle(GameAssets.checkboxes, false);
		languageViButton = new FlipToggle(GameAssets.checkboxes, false);
		speedUpCheckbox = new FlipToggle(GameAssets.checkboxes, false);
		iconBoardCheckbox = new FlipToggle(GameAssets.checkboxes, false);

		// The constructor reads GameAssets fields for both the toggles and the frame, so those
		// fields must be set before a PopupDialog is built.
		borderFrame = new BorderFrame();
		borderFrame.setInnerRegion(GameAssets.rectBlack, 0.95f);
		borderFrame.setBorderRegion(GameAssets.rectBg);
		borderFrame.setShadowRegion(GameAssets.rectWhite, 0.2f);
	}

	/**
	 * Dialog 6. The question is "use_card" + the card label + "?" with no spacing added. The text
	 * box starts and ends where the divider does: at 480, x 114+7 = 121 and width 526+32 = 558
	 * match drawShadow(121, …, 558).
	 */
	private void drawUseCard(SpriteBatch batch, float delta) {
		// Reset to white because dialog 8 leaves titleFont brown. Without this line, the question
		// would keep the colour of the last certificate shown.
		GameAssets.titleFont.setColor(Color.WHITE);
		// SpriteBatch paints in call order. The backdrop goes first so the frame, text and buttons
		// drawn after it sit on top.
		borderFrame.drawBackdrop(batch);

		// Heights are matched exactly. A screen 600 high, for example, matches none of the four
		// and uses the fallback layout.
		if (GameConfig.screenHeight == 480) {
			// At 480 the frame spans x 104 to 696 and y 82 to 261. The yes/no buttons that
			// setState(6) puts at y 97 sit inside its lower part.
			borderFrame.drawFrame(batch, 104, 82, 592, 179, 4);
			// BitmapFont.draw with wrap on treats y as the top of the text and breaks lines at the
			// 558 width. A long card label adds lines downward toward the divider at y 171.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "use_card") + game.getCardLabel() + "?", 114 + 7, 209 + 18, 526 + 32, Align.center, true);
			borderFrame.drawShadow(batch, 121, 171, 558, 1);

		} else if (GameConfig.screenHeight == 720) {
			borderFrame.drawFrame(batch, 156, 123, 888, 269, 6);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "use_card") + game.getCardLabel() + "?", 171 + 11, 314 + 27, 789 + 48, Align.center, true);
			borderFrame.drawShadow(batch, 182, 257, 837, 2);

		} else if (GameConfig.screenHeight == 1080) {
			borderFrame.drawFrame(batch, 234, 185, 1332, 403, 9);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "use_card") + game.getCardLabel() + "?", 256 + 16, 470 + 41, 1184 + 72, Align.center, true);
			borderFrame.drawShadow(batch, 272, 385, 1256, 2);

		} else if (GameConfig.screenHeight == 768) {
			// The 768 layout reuses the 720 sizes (frame 888×269, border 6) and only shifts
			// position: x drops by 88 (156 to 68) and y rises by 24 (123 to 147). setState(6)
			// shifts the buttons the same way, for example no from 357,146 to 269,170.
			borderFrame.drawFrame(batch, 68, 147, 888, 269, 6);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "use_card") + game.getCardLabel() + "?", 82 + 12, 338 + 27, 789 + 48, Align.center, true);
			borderFrame.drawShadow(batch, 94, 281, 837, 2);

		} else {
			// Any other height lands here. The sizes are twice the 720 ones: frame 888×269 with
			// border 6 becomes 1776×538 with border 12, and the divider 837×2 becomes 1674×4.
			borderFrame.drawFrame(batch, 136, 294, 1776, 538, 12);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "use_card") + game.getCardLabel() + "?", 170 + 18, 672 + 58, 1578 + 96, Align.center, true);
			borderFrame.drawShadow(batch, 188, 562, 1674, 4);
		}

		// Only one button of each pair is drawn. setState(6) placed both language variants at the
		// same spot, so changing the language while the dialog is open still shows a placed
		// button.
		if (GamePrefs.language == 1) {
			yesButton.draw(batch, delta);
			noButton.draw(batch, delta);
		} else {
			yesButtonEn.draw(batch, delta);
			noButtonEn.draw(batch, delta);
		}
	}

	/**
	 * Dialog 4. Shows message and the show_next_time label. Here helpCheckbox is the
	 * show-next-time checkbox: setState(4) places it next to that label and unchecks it.
	 */
	private void drawShowNextTime(SpriteBatch batch, float delta) {
		// White again, because dialog 8 may have left titleFont brown.
		GameAssets.titleFont.setColor(Color.WHITE);
		borderFrame.drawBackdrop(batch);

		if (GameConfig.screenHeight == 480) {
			// The panel is the dialogImage drawn at its own size, not a BorderFrame frame. The
			// dividers are still drawn with borderFrame.
			batch.draw(GameAssets.dialogImage, 42, 6);
			// The tip is left-aligned and wrapped at 536 wide, starting at x 140 with its top at y
			// 355. Longer tips grow downward toward the divider at y 170.
			GameAssets.titleFont.draw(batch, message, 133 + 7, 333 + 22, 536, Align.left, true);
			// The label starts at x 245. setState(4) puts helpCheckbox at x 200, y 118, so the
			// label sits 45 to the right of the box.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "show_next_time"), 238 + 7, 110 + 36, 500, Align.left, true);
			borderFrame.drawShadow(batch, 122, 170, 558, 1);
		} else if (GameConfig.screenHeight == 720) {
			batch.draw(GameAssets.dialogImage, 63, 9);
			GameAssets.titleFont.draw(batch, message, 199 + 11, 500 + 33, 804, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "show_next_time"), 357 + 11, 183 + 36, 750, Align.left, true);
			borderFrame.drawShadow(batch, 183, 255, 837, 2);
		} else if (GameConfig.screenHeight == 1080) {
			batch.draw(GameAssets.dialogImage, 95, 14);
			GameAssets.titleFont.draw(batch, message, 298 + 17, 750 + 49, 1206, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "show_next_time"), 535 + 16, 274 + 55, 1125, Align.left, true);
			borderFrame.drawShadow(batch, 275, 383, 1256, 2);
		} else if (GameConfig.screenHeight == 768) {
			// At 768 the image starts at x −25, so its left edge begins left of the batch origin.
			batch.draw(GameAssets.dialogImage, -25, 33);
			GameAssets.titleFont.draw(batch, message, 99 + 23, 511 + 46, 804, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "show_next_time"), 257 + 23, 189 + 54, 750, Align.left, true);
			borderFrame.drawShadow(batch, 95, 279, 837, 2);

		} else {
			batch.draw(GameAssets.dialogImage, -50, 66);
			// The fallback writes plain numbers where the other branches add offsets. The message
			// top at y 1114 is roughly twice the 720 value of 533.
			GameAssets.titleFont.draw(batch, message, 244, 1114, 1608, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "show_next_time"), 535 + 25, 486, 1500, Align.left, true);
			borderFrame.drawShadow(batch, 190, 558, 1674, 4);
		}

		// prevTipButton and nextTipButton are drawn in this dialog only.
		prevTipButton.draw(batch, delta);
		nextTipButton.draw(batch, delta);

		// closeButton has to be placed by setState(4) first. Otherwise it keeps the spot from
		// whichever dialog last moved it.
		closeButton.draw(batch, delta);

		// Drawn last, so the box sits over the image and the label text.
		helpCheckbox.draw(batch, delta);
	}

	/**
	 * Dialog 3 shows a two-line question, quit above save, with no and yes below; setState(3) puts
	 * no to the left of yes. Both text lines use the frame's own x and width, so Align.center
	 * centres them in the frame.
	 */
	private void drawQuitSave(SpriteBatch batch, float delta) {
		GameAssets.titleFont.setColor(Color.WHITE);
		borderFrame.drawBackdrop(batch);

		if (GameConfig.screenHeight == 480) {
			// At 480 the frame covers x 143 to 657 and y 132 to 348. The buttons at y 148 fall
			// inside it, below the divider.
			borderFrame.drawFrame(batch, 143, 132, 514, 216, 3);
			// The two lines are 49 apart (324 and 275), and each is centred over the 514-wide
			// frame.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "quit"), 143, 324, 514, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "save"), 143, 275, 514, Align.center, true);
			// The divider at y 222 separates the two text lines from the button row at y 148.
			borderFrame.drawShadow(batch, 161, 222, 479, 1);

		} else if (GameConfig.screenHeight == 720) {
			borderFrame.drawFrame(batch, 215, 198, 771, 324, 5);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "quit"), 215, 483, 771, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "save"), 215, 411, 771, Align.center, true);
			borderFrame.drawShadow(batch, 242, 333, 719, 2);

		} else if (GameConfig.screenHeight == 1080) {
			borderFrame.drawFrame(batch, 322, 297, 1157, 486, 7);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "quit"), 322, 723, 1157, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "save"), 322, 613, 1157, Align.center, true);
			borderFrame.drawShadow(batch, 362, 500, 1078, 3);

		} else if (GameConfig.screenHeight == 768) {
			// The 768 layout is the 720 one shifted left by 88 (215 to 127) and up by 24 (198 to
			// 222), the same shift the other dialogs use.
			borderFrame.drawFrame(batch, 127, 222, 771, 324, 5);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "quit"), 127, 507, 771, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "save"), 127, 435, 771, Align.center, true);
			borderFrame.drawShadow(batch, 154, 357, 719, 2);

		} else {
			// The fallback sizes are twice the 720 ones: 771×324 with border 5 becomes 1542×648
			// with border 10.
			borderFrame.drawFrame(batch, 254, 444, 1542, 648, 10);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "quit"), 254, 1014, 1542, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "save"), 254, 870, 1542, Align.center, true);
			borderFrame.drawShadow(batch, 308, 714, 1438, 4);
		}

		// The pair drawn follows the language at draw time, not at setState time.
		if (GamePrefs.language == 1) {
			yesButton.draw(batch, delta);
			noButton.draw(batch, delta);
		} else {
			yesButtonEn.draw(batch, delta);
			noButtonEn.draw(batch, delta);
		}
	}

	/**
	 * Dialog 5. Unlike most dialogs it draws no background, and its coordinates are centred on the
	 * origin: at 480 the frame spans x -241 to 241. The 768 and largest heights use drawBorder
	 * instead of drawFrame.
	 */
	private void drawSavedGame(SpriteBatch batch, float delta) {
		// Only titleFont is reset. bodyFont keeps whatever colour it last had, which does not
		// matter here because only titleFont draws text.
		GameAssets.titleFont.setColor(Color.WHITE);

		if (GameConfig.screenHeight == 480) {
			// Centred on the origin: −241 + 482 / 2 = 0. The frame spans y −146 to 65, so the
			// caller's batch must place the origin where the dialog should appear.
			borderFrame.drawFrame(batch, -241, -146, 482, 211, 3);
			// The text box runs from x −272 with width 545, so its centre is −272 + 545 / 2 = 0.5.
			// Align.center therefore lines the text up with the frame's centre at x 0.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "saved_game"), -265 - 7, 64 - 25, 465 + 80, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "continue"), -265 - 7, -4, 465 + 80, Align.center, true);
			borderFrame.drawShadow(batch, -229, -50, 459, 1);

		} else if (GameConfig.screenHeight == 720) {
			borderFrame.drawFrame(batch, -361, -219, 723, 317, 5);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "saved_game"), -408, 59, 698 + 120, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "continue"), -408, -6, 818, Align.center, true);
			// Each divider is centred too: −343 + 689 / 2 ≈ 1.
			borderFrame.drawShadow(batch, -343, -75, 689, 2);

		} else if (GameConfig.screenHeight == 1080) {
			borderFrame.drawFrame(batch, -542, -328, 1085, 475, 7);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "saved_game"), -596 - 16, 88, 1226, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "continue"), -612, -9, 1226, Align.center, true);
			borderFrame.drawShadow(batch, -515, -112, 1033, 2);

		} else if (GameConfig.screenHeight == 768) {
			// At 768 the frame comes from drawBorder with thickness 4, where 720 used drawFrame
			// with 5. Its y range, −159 to 158, is also almost centred.
			borderFrame.drawBorder(batch, -362, -159, 723, 317, 4);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "saved_game"), -408, 148 - 29, 698 + 120, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "continue"), -408, 56, 818, Align.center, true);
			borderFrame.drawShadow(batch, -345, -15, 689, 2);

		} else {
			// The fallback doubles the 768 drawBorder call: 723×317 with thickness 4 becomes
			// 1446×634 with thickness 8.
			borderFrame.drawBorder(batch, -724, -318, 1446, 634, 8);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "saved_game"), -816, 238, 1636, Align.center, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "continue"), -816, 112, 1636, Align.center, true);
			borderFrame.drawShadow(batch, -690, -30, 1378, 4);
		}

		// Language 1 draws newGameButton and continueGameButton; any other value draws
		// newGameButtonEn and continueGameButtonEn. setState(5) gives each left pair and each
		// right pair the same spot.
		if (GamePrefs.language == 1) {
			// setState(5) places these left of centre and the continue buttons right of it, so the
			// two sit side by side under the divider.
			newGameButton.draw(batch, delta);
			continueGameButton.draw(batch, delta);
		} else {
			newGameButtonEn.draw(batch, delta);
			continueGameButtonEn.draw(batch, delta);
		}
	}

	/**
	 * Dialog 1, the full settings page with eight checkboxes: six in the left column and the two
	 * language boxes on the right. At 480 the rows step 43 down from y 326, and each label
	 * baseline sits 27 above its box, e.g. soundCheckbox at 326 with setting_sound at
	 * 322+31 = 353.
	 */
	private void drawSettings(SpriteBatch batch, float delta) {
		// Both fonts are set because this page draws headings in titleFont and row labels in
		// bodyFont.
		GameAssets.titleFont.setColor(Color.WHITE);
		GameAssets.bodyFont.setColor(Color.WHITE);
		borderFrame.drawBackdrop(batch);

		if (GameConfig.screenHeight == 480) {
			// At 480 the frame spans x 73 to 728 and y 6 to 425. It holds the left settings column
			// from x 94 and the language column from x 412.
			borderFrame.drawFrame(batch, 73, 6, 655, 419, 3);

			// One header divider per column at y 370, each 294 wide. The left one runs from x 94
			// to 388, the right one from 412 to 706.
			borderFrame.drawShadow(batch, 94, 370, 294, 1);
			borderFrame.drawShadow(batch, 412, 370, 294, 1);

			// Headings have their top at 409, above the dividers, and are left-aligned to the
			// column start so they line up with the checkboxes below.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), 94, 391 + 18, 250, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 412, 391 + 18, 250, Align.left, true);
			// Every left-column label at 480 starts at x 143, which is 49 to the right of the
			// boxes at x 94. The additions, such as 85 + 58, all come to 143.
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), 85 + 58, 322 + 31, 250, Align.left, true);

			// Language labels start at x 461, 49 to the right of their boxes at x 412. Their tops,
			// 353 and 310, line up with the sound and help rows.
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 377 + 84, 338 + 15, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), 86 + 57, 274 + 36, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 377 + 84, 295 + 15, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), 38 + 105, 231 + 36, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_show_name"), 96 + 47, 188 + 36, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), 98 + 45, 145 + 36, 250, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), 98 + 45, 102 + 36, 250, Align.left, true);
			// The closing divider at y 101 spans both columns (94 to 706). It lies below the last
			// checkbox row at 111 and above closeButton at y 23.
			borderFrame.drawShadow(batch, 94, 101, 612, 1);

		} else if (GameConfig.screenHeight == 720) {
			// The 720 frame is 983×629 with border 5. The checkboxes that setState(1) puts at x
			// 141 line up with the start of the left divider.
			borderFrame.drawFrame(batch, 110, 9, 983, 629, 5);

			borderFrame.drawShadow(batch, 141, 555, 441, 1);
			borderFrame.drawShadow(batch, 618, 555, 441, 1);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), 128 + 13, 614, 375, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 602 + 16, 573 + 41, 375, Align.left, true);

			// Row labels start at x 215, 74 to the right of the boxes at x 141. Row tops step down
			// by about 64, matching the checkbox spacing in setState.
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), 95 + 120, 486 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 680 + 12, 486 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), 101 + 114, 465, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 692, 465, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), 48 + 167, 401, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_show_name"), 104 + 111, 292 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), 215, 228 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), 107 + 108, 161 + 46, 375, Align.left, true);
			borderFrame.drawShadow(batch, 141, 152, 918, 1);

		} else if (GameConfig.screenHeight == 1080) {
			// The 1080 values are about 1.5 times the 720 ones, for example frame 983×629 to
			// 1474×943 and divider width 441 to 662.
			borderFrame.drawFrame(batch, 164, 14, 1474, 943, 7);

			borderFrame.drawShadow(batch, 212, 833, 662, 2);
			borderFrame.drawShadow(batch, 927, 833, 662, 2);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), 192 + 20, 920, 563, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 902 + 25, 920, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), 144 + 178, 730 + 64, 563, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 1012 + 25, 730 + 64, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), 157 + 165, 635 + 63, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 1011 + 26, 635 + 63, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), 69 + 253, 539 + 62, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_show_name"), 150 + 172, 442 + 62, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), 158 + 164, 407, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), 322, 248 + 63, 563, Align.left, true);
			borderFrame.drawShadow(batch, 212, 227, 1377, 2);

		} else if (GameConfig.screenHeight == 768) {
			// The 768 page is the 720 page shifted left by 88 and up by 24: the frame moves from
			// 110,9 to 22,33, and setState(1) moves the boxes from 141,489 to 53,513.
			borderFrame.drawFrame(batch, 22, 33, 983, 629, 5);

			borderFrame.drawShadow(batch, 53, 579, 441, 1);
			borderFrame.drawShadow(batch, 530, 579, 441, 1);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), 40 + 13, 597 + 41, 375, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 514 + 16, 638, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), 20 + 107, 510 + 44, 375, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 592 + 12, 510 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), 26 + 101, 445 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 592 + 12, 445 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), 22 + 105, 380 + 45, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_show_name"), 28 + 99, 316 + 44, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), 29 + 98, 251 + 45, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), 29 + 98, 185 + 46, 375, Align.left, true);
			borderFrame.drawShadow(batch, 53, 176, 918, 1);

		} else {
			// The fallback sizes are twice the 720 ones (983×629 with border 5 becomes 1966×1258
			// with border 10), but its x and y are not doubled (44,66 against 110,9).
			borderFrame.drawFrame(batch, 44, 66, 1966, 1258, 10);

			borderFrame.drawShadow(batch, 106, 1158, 882, 2);
			borderFrame.drawShadow(batch, 1060, 1158, 882, 2);

			// The fallback branch uses plain numbers. Labels start at x 254 and 1208, 148 to the
			// right of their boxes at 106 and 1060.
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), 106, 1276, 750, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 1060, 1276, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), 254, 1108, 750, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 1208, 1108, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), 254, 978, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 1208, 978, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), 254, 850, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_show_name"), 254, 720, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), 254, 592, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), 254, 462, 750, Align.left, true);
			borderFrame.drawShadow(batch, 106, 352, 1836, 2);
		}

		// The checkboxes draw where setState(1) last placed them. Assigning state = 1 directly,
		// which the public field allows, would draw them at whatever spots another dialog left.
		soundCheckbox.draw(batch, delta);
		helpCheckbox.draw(batch, delta);

		autoDiceCheckbox.draw(batch, delta);
		showNameCheckbox.draw(batch, delta);
		languageEnButton.draw(batch, delta);
		languageViButton.draw(batch, delta);
		speedUpCheckbox.draw(batch, delta);
		iconBoardCheckbox.draw(batch, delta);
		// Drawn last, so the OK button paints over the bottom of the frame.
		closeButton.draw(batch, delta);
	}

	/**
	 * Dialog 2, the five-row settings page centred on the origin. It has no show_name row and
	 * never draws showNameCheckbox. The rows belong to soundCheckbox, helpCheckbox,
	 * autoDiceCheckbox, speedUpCheckbox and iconBoardCheckbox, labelled sound, help, auto dice,
	 * speed up and icon board.
	 */
	private void drawSettingsAlt(SpriteBatch batch, float delta) {
		// Both fonts are recoloured here, so neither keeps the brown set by dialog 8.
		GameAssets.bodyFont.setColor(Color.WHITE);
		// The fallback branch below is the 720 page doubled, for example frame −491,−305,983,582
		// to −982,−610,1966,1164.
		GameAssets.titleFont.setColor(Color.WHITE);

		if (GameConfig.screenHeight == 480) {
			// At 480 the frame spans x −327 to 328 and y −203 to 185, centred on the origin. No
			// backdrop is drawn on this page.
			borderFrame.drawFrame(batch, -327, -203, 655, 388, 3);

			// Two column dividers at y 130. The left runs from x −306 to −12 and the right from 12
			// to 306, leaving a 24-wide gap at the centre.
			borderFrame.drawShadow(batch, -306, 130, 294, 1);
			borderFrame.drawShadow(batch, 12, 130, 294, 1);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), -306, 170, 250, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 12, 170, 250, Align.left, true);
			// Left labels start at x −257, 49 to the right of the boxes at −306, the same gap
			// dialog 1 uses at 480.
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), -249 - 8, 92 + 21, 250, Align.left, true);

			// Language labels start at x 61, 49 to the right of the boxes at x 12. Their tops, 113
			// and 70, line up with the sound and help rows.
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 61 + 0, 98 + 15, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), -257 + 0, 49 + 21, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 61 + 0, 55 + 15, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), -272 + 15, 7 + 20, 250, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), -257 + 0, -36 + 20, 250, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), -257 + 0, -79 + 20, 250, Align.left, true);
			// The closing divider at y −97 spans x −306 to 306. It lies below the last box row at
			// −86 and above closeButton at −181.
			borderFrame.drawShadow(batch, -306, -97, 612, 1);

		} else if (GameConfig.screenHeight == 720) {
			// The 720 layout is centred on the origin, so it shares the same sizes and the same
			// doubling in the fallback branch.
			borderFrame.drawFrame(batch, -491, -305, 983, 582, 5);

			borderFrame.drawShadow(batch, -459, 195, 441, 1);
			borderFrame.drawShadow(batch, 18, 195, 441, 1);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), -459, 255, 375, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 18, 255, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), -386, 170, 375, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 92 + 0, 170, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), -386 + 0, 77 + 28, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 92 + 0, 105, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), -410 + 24, 41, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), -386 + 0, -24, 375, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), -386 + 0, -89, 375, Align.left, true);
			borderFrame.drawShadow(batch, -459, -146, 918, 1);

		} else if (GameConfig.screenHeight == 1080) {
			// The 1080 values are about 1.5 times the 720 ones: frame 983×582 to 1474×873, and row
			// spacing 65 to about 97.
			borderFrame.drawFrame(batch, -736, -457, 1474, 873, 7);

			borderFrame.drawShadow(batch, -689, 293, 662, 2);
			borderFrame.drawShadow(batch, 27, 293, 662, 2);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), -669 - 20, 323 + 60, 563, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 27, 321 + 62, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), -555 - 23, 189 + 65, 563, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 137, 189 + 65, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), -578 + 0, 94 + 64, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 137, 93 + 65, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), -578 + 0, -3 + 64, 563, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), -578 + 0, -98 + 62, 563, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), -578 + 0, -194 + 61, 563, Align.left, true);
			borderFrame.drawShadow(batch, -689, -218, 1377, 2);

		} else if (GameConfig.screenHeight == 768) {
			// Unlike dialog 1, the 768 page here is identical to the 720 page, with no shift.
			// Because the layout is centred on the origin, the same numbers fit both heights, and
			// setState(2) also uses equal positions for 720 and 768.
			borderFrame.drawFrame(batch, -491, -305, 983, 582, 5);

			borderFrame.drawShadow(batch, -459, 195, 441, 1);
			borderFrame.drawShadow(batch, 18, 195, 441, 1);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), -459, 255, 375, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 18, 255, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), -386, 170, 375, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 92 + 0, 170, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), -386 + 0, 77 + 28, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 92 + 0, 105, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), -410 + 24, 41, 375, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), -386 + 0, -24, 375, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), -386 + 0, -89, 375, Align.left, true);
			borderFrame.drawShadow(batch, -459, -146, 918, 1);

		} else {
			// The fallback doubles every 720 value, for example divider −459,195,441 to
			// −918,390,882, and setState(2) doubles the box positions the same way.
			borderFrame.drawFrame(batch, -982, -610, 1966, 1164, 10);

			borderFrame.drawShadow(batch, -918, 390, 882, 2);
			borderFrame.drawShadow(batch, 36, 390, 882, 2);

			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "setting"), -918, 510, 750, Align.left, true);
			GameAssets.titleFont.draw(batch, labels.getLocalizedString(popupModule, "language"), 36, 510, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_sound"), -772, 340, 750, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_en"), 184, 340, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_help"), -772 + 0, 148 + 62, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "language_vi"), 184, 148 + 62, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_auto_dice"), -772 + 0, 82, 750, Align.left, true);
			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_speed_up"), -772 + 0, -48, 750, Align.left, true);

			GameAssets.bodyFont.draw(batch, labels.getLocalizedString(popupModule, "setting_icon_board"), -772 + 0, -178, 750, Align.left, true);
			borderFrame.drawShadow(batch, -918, -292, 1836, 2);
		}

		// Seven toggles plus the OK button are drawn. Their spots come from setState(2), whose
		// rows at 480 are symmetric about y 0 (86, 43, 0, −43, −86).
		soundCheckbox.draw(batch, delta);
		helpCheckbox.draw(batch, delta);

		autoDiceCheckbox.draw(batch, delta);
		languageEnButton.draw(batch, delta);
		languageViButton.draw(batch, delta);
		speedUpCheckbox.draw(batch, delta);
		iconBoardCheckbox.draw(batch, delta);
		// The x set by setState(2) is minus half the OK art width, so the button's centre falls on
		// x 0.
		closeButton.draw(batch, delta);
	}

	/**
	 * Dialog 8, the certificate for the current person. Both fonts are set every frame to brown
	 * (96, 56, 19)/255 ≈ (0.376, 0.220, 0.075). Dialogs 1 to 7 reset titleFont before drawing.
	 */
	private void drawTurnInfo(SpriteBatch batch, float delta) {
		// setColor with floats in 0 to 1. The alpha of 1 keeps the text fully opaque.
		GameAssets.bodyFont.setColor(96f / 255f, 56f / 255f, 19f / 255f, 1);
		GameAssets.titleFont.setColor(96f / 255f, 56f / 255f, 19f / 255f, 1);

		// This dialog draws the dimmed backdrop first, and the certificate art then covers the
		// middle of it.
		borderFrame.drawBackdrop(batch);

		if (GameConfig.screenHeight == 480) {
			// The certificate image is drawn at its own size and serves as the panel, so no
			// BorderFrame frame is drawn.
			batch.draw(GameAssets.certificate, 89, 0);

			// The scholar and label art are chosen by language every frame, like the buttons in
			// the other dialogs.
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateScholar : GameAssets.certificateScholarEn, 311, 241);
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateLabel : GameAssets.certificateLabelEn, 293 + 4, 307 + 1);
			// The stamp depends only on GameConfig.sfxEnabled. When it is true, certifiedRecord is
			// drawn, otherwise certifiedWinner.
			batch.draw(GameConfig.sfxEnabled ? GameAssets.certifiedRecord : GameAssets.certifiedWinner, 139, 62);

			// The score is joined to the turns label by string concatenation with no space added,
			// so a score of 12 shows as "12" followed directly by the label, centred in a box from
			// x 136 to 252.
			GameAssets.bodyFont.draw(batch, game.getCurrentPerson().getScore() + labels.getLocalizedString(popupModule, "turns"), 136, 200 - 2, 116, Align.center, true);
			// getCurrentPerson is called for both lines, so it must return a person while state is
			// 8. The name is uppercased with the default locale's rules.
			GameAssets.titleFont.draw(batch, game.getCurrentPerson().getName().toUpperCase(), 298, 204 - 2, 202, Align.center, true);

		} else if (GameConfig.screenHeight == 720) {
			batch.draw(GameAssets.certificate, 134, 0);

			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateScholar : GameAssets.certificateScholarEn, 467, 362);
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateLabel : GameAssets.certificateLabelEn, 440 + 6, 460 + 2);
			batch.draw(GameConfig.sfxEnabled ? GameAssets.certifiedRecord : GameAssets.certifiedWinner, 209, 93);

			GameAssets.bodyFont.draw(batch, game.getCurrentPerson().getScore() + labels.getLocalizedString(popupModule, "turns"), 204, 299 - 2, 174, Align.center, true);
			GameAssets.titleFont.draw(batch, game.getCurrentPerson().getName().toUpperCase(), 447, 305 - 2, 303, Align.center, true);

		} else if (GameConfig.screenHeight == 1080) {
			batch.draw(GameAssets.certificate, 200, 0);

			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateScholar : GameAssets.certificateScholarEn, 700, 542);
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateLabel : GameAssets.certificateLabelEn, 660 + 8, 692 + 1);
			batch.draw(GameConfig.sfxEnabled ? GameAssets.certifiedRecord : GameAssets.certifiedWinner, 313, 140);

			GameAssets.bodyFont.draw(batch, game.getCurrentPerson().getScore() + labels.getLocalizedString(popupModule, "turns"), 306, 449 - 3, 261, Align.center, true);
			// This 1080 line uses y 455 with no small offset, unlike the other branches.
			GameAssets.titleFont.draw(batch, game.getCurrentPerson().getName().toUpperCase(), 671, 455, 455, Align.center, true);

		} else if (GameConfig.screenHeight == 768) {
			batch.draw(GameAssets.certificate, 46, 24);

			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateScholar : GameAssets.certificateScholarEn, 379, 386);
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateLabel : GameAssets.certificateLabelEn, 352 + 6, 483 + 3);
			batch.draw(GameConfig.sfxEnabled ? GameAssets.certifiedRecord : GameAssets.certifiedWinner, 121, 117);

			GameAssets.bodyFont.draw(batch, game.getCurrentPerson().getScore() + labels.getLocalizedString(popupModule, "turns"), 116, 324 - 3, 174, Align.center, true);
			GameAssets.titleFont.draw(batch, game.getCurrentPerson().getName().toUpperCase(), 359, 330 - 3, 303, Align.center, true);

		} else {
			// The fallback uses plain numbers. The certificate is placed at x 92, y 48, not at a
			// doubled 720 position.
			batch.draw(GameAssets.certificate, 92, 48);

			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateScholar : GameAssets.certificateScholarEn, 758, 772);
			batch.draw(GamePrefs.language == 1 ? GameAssets.certificateLabel : GameAssets.certificateLabelEn, 716, 972);
			batch.draw(GameConfig.sfxEnabled ? GameAssets.certifiedRecord : GameAssets.certifiedWinner, 242, 234);

			GameAssets.bodyFont.draw(batch, game.getCurrentPerson().getScore() + labels.getLocalizedString(popupModule, "turns"), 232, 645 - 3, 348, Align.center, true);
			GameAssets.titleFont.draw(batch, game.getCurrentPerson().getName().toUpperCase(), 718, 657 - 3, 606, Align.center, true);
		}

		// Placed by setState(8) at x 322 on a 480 screen, the same x closeButton gets in every
		// dialog at that height.
		closeButton.draw(batch, delta);
	}

	/**
	 * Only the dialog number is cleared. Toggle positions, flip states and message stay as they
	 * were until the next setState.
	 */
	public void reset() {
		state = 0;
	}

	/**
	 * True for any non-zero state, including numbers that setState and draw do not handle.
	 */
	public boolean isActive() {
		return state != 0;
	}

	/**
	 * Dialog 7 reuses dialog 6's frame and divider geometry at every height, for example
	 * 104,82,592,179 at 480. The hint text is fetched from HintProvider on every frame, and the OK
	 * button that setState(7) puts at y 97 sits inside the frame.
	 */
	private void drawHint(SpriteBatch batch, float delta) {
		GameAssets.titleFont.setColor(Color.WHITE);
		borderFrame.drawBackdrop(batch);

		if (GameConfig.screenHeight == 480) {
			borderFrame.drawFrame(batch, 104, 82, 592, 179, 4);
			// The hint is centred and wrapped at 558 wide with its top at 227. A multi-line hint
			// grows down toward the divider at 171.
			GameAssets.titleFont.draw(batch, HintProvider.getHintText(), 121, 227, 558, Align.center, true);
			borderFrame.drawShadow(batch, 121, 171, 558, 1);

		} else if (GameConfig.screenHeight == 720) {
			borderFrame.drawFrame(batch, 156, 123, 888, 269, 6);
			GameAssets.titleFont.draw(batch, HintProvider.getHintText(), 182, 341, 837, Align.center, true);
			borderFrame.drawShadow(batch, 182, 257, 837, 2);

		} else if (GameConfig.screenHeight == 1080) {
			borderFrame.drawFrame(batch, 234, 185, 1332, 403, 9);
			GameAssets.titleFont.draw(batch, HintProvider.getHintText(), 272, 511, 1256, Align.center, true);
			borderFrame.drawShadow(batch, 272, 385, 1256, 2);

		} else if (GameConfig.screenHeight == 768) {
			borderFrame.drawFrame(batch, 68, 147, 888, 269, 6);
			GameAssets.titleFont.draw(batch, HintProvider.getHintText(), 94, 365, 837, Align.center, true);
			borderFrame.drawShadow(batch, 94, 281, 837, 2);

		} else {
			borderFrame.drawFrame(batch, 136, 294, 1776, 538, 12);
			GameAssets.titleFont.draw(batch, HintProvider.getHintText(), 188, 730, 1674, Align.center, true);
			borderFrame.drawShadow(batch, 188, 562, 1674, 4);
		}

		closeButton.draw(batch, delta);
	}

	// Places the buttons of the given dialog for the current screen height.
	public void setState(int newState) {
		// The value is stored before the switch, so a number with no case still becomes the state:
		// nothing is moved, draw shows nothing and isActive returns true.
		state = newState;

		// Each case writes only the toggles its own dialog draws. Toggles not mentioned keep the
		// positions and flip states they already had.
		switch (state) {
			case 1:
				if (GameConfig.screenHeight == 480) {
					// closeButton always gets x 322 at 480 (483 at 720, 725 at 1080, 395 at 768,
					// 790 otherwise) in the dialogs that place it here. Only its y changes between
					// dialogs.
					closeButton.setPosition(322, 23);

					// The left column steps down by 43 from 326: 326, 283, 240, 197, 154, 111.
					soundCheckbox.setPosition(94, 326);
					helpCheckbox.setPosition(94, 283);

					autoDiceCheckbox.setPosition(94, 240);
					showNameCheckbox.setPosition(94, 197);
					speedUpCheckbox.setPosition(94, 154);
					iconBoardCheckbox.setPosition(94, 111);

					// The language boxes share the y of the sound and help rows, so each sits on
					// the same line as those rows.
					languageEnButton.setPosition(412, 326);
					languageViButton.setPosition(412, 283);

				} else if (GameConfig.screenHeight == 720) {
					closeButton.setPosition(483, 35);

					// At 720 the rows step by 64 or 65 (489, 425, 360, 296, 231, 167), about 1.5
					// times the 480 step of 43.
					soundCheckbox.setPosition(141, 489);
					helpCheckbox.setPosition(141, 425);

					autoDiceCheckbox.setPosition(141, 360);
					showNameCheckbox.setPosition(141, 296);
					speedUpCheckbox.setPosition(141, 231);
					iconBoardCheckbox.setPosition(141, 167);

					languageEnButton.setPosition(618, 489);
					languageViButton.setPosition(618, 425);

				} else if (GameConfig.screenHeight == 1080) {
					closeButton.setPosition(725, 52);

					soundCheckbox.setPosition(212, 734);
					helpCheckbox.setPosition(212, 637);

					autoDiceCheckbox.setPosition(212, 540);
					showNameCheckbox.setPosition(212, 443);
					speedUpCheckbox.setPosition(212, 347);
					iconBoardCheckbox.setPosition(212, 250);

					languageEnButton.setPosition(927, 734);
					languageViButton.setPosition(927, 637);

				} else if (GameConfig.screenHeight == 768) {
					closeButton.setPosition(395, 59);

					soundCheckbox.setPosition(53, 513);
					helpCheckbox.setPosition(53, 449);

					autoDiceCheckbox.setPosition(53, 384);
					showNameCheckbox.setPosition(53, 320);
					speedUpCheckbox.setPosition(53, 255);
					iconBoardCheckbox.setPosition(53, 191);

					languageEnButton.setPosition(530, 513);
					languageViButton.setPosition(530, 449);

				} else {
					// The fallback doubles the x of the 720 boxes (141 to 282 would be doubled)
					// only in size terms. These positions, such as 106 and 1026, are their own
					// values.
					closeButton.setPosition(790, 118);

					soundCheckbox.setPosition(106, 1026);
					helpCheckbox.setPosition(106, 898);

					autoDiceCheckbox.setPosition(106, 768);
					showNameCheckbox.setPosition(106, 640);
					speedUpCheckbox.setPosition(106, 510);
					iconBoardCheckbox.setPosition(106, 382);

					languageEnButton.setPosition(1060, 1026);
					languageViButton.setPosition(1060, 898);
				}

				// Checkbox states come from GamePrefs. These calls only ever check a box and none
				// here clears one, so a box already checked stays checked when its preference is
				// false.
				if (GamePrefs.soundOn) {
					// setFlipped(true) shows the checked art, and the settings code reads it back
					// from the toggle, not from GamePrefs.
					soundCheckbox.setFlipped(true);
				}

				if (GamePrefs.helpOn) {
					helpCheckbox.setFlipped(true);
				}

				if (GamePrefs.autoDice) {
					autoDiceCheckbox.setFlipped(true);
				}

				if (GamePrefs.showName) {
					showNameCheckbox.setFlipped(true);
				}

				// Exactly one language box is checked: languageViButton for language 1,
				// languageEnButton for any other value.
				if (GamePrefs.language == 1) {
					// Running every time dialog 1 opens keeps the language choice in step with
					// GamePrefs.language.
					languageViButton.setFlipped(true);
				} else {
					languageEnButton.setFlipped(true);
				}

				if (GamePrefs.speedUp) {
					speedUpCheckbox.setFlipped(true);
				}

				if (GamePrefs.iconBoard) {
					iconBoardCheckbox.setFlipped(true);
				}

				break;

			case 2:
				if (GameConfig.screenHeight == 480) {
					// x is minus half the width of the first okButtons region, the art closeButton
					// was built with, so this position follows that art rather than a fixed
					// number.
					closeButton.setPosition(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -181);

					// Box x −306 matches the left divider start in drawSettingsAlt. The rows are
					// centred on y 0 with a step of 43.
					soundCheckbox.setPosition(-306, 86);
					helpCheckbox.setPosition(-306, 43);

					autoDiceCheckbox.setPosition(-306, 0);
					languageEnButton.setPosition(12, 86);
					languageViButton.setPosition(12, 43);

					speedUpCheckbox.setPosition(-306, -43);
					iconBoardCheckbox.setPosition(-306, -86);

				} else if (GameConfig.screenHeight == 720) {
					// At 720 and 768 the OK button y is the same, −272, because the whole page is
					// centred on the origin.
					closeButton.setPosition(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -272);

					soundCheckbox.setPosition(-459, 129);
					helpCheckbox.setPosition(-459, 65);

					autoDiceCheckbox.setPosition(-459, 0);
					languageEnButton.setPosition(18, 129);
					languageViButton.setPosition(18, 65);

					speedUpCheckbox.setPosition(-459, -65);
					iconBoardCheckbox.setPosition(-459, -129);

				} else if (GameConfig.screenHeight == 1080) {
					// At 1080 the rows step by 97, about 1.5 times the 720 step of 65.
					closeButton.setPosition(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -407);

					soundCheckbox.setPosition(-689, 194);
					helpCheckbox.setPosition(-689, 97);

					autoDiceCheckbox.setPosition(-689, 0);
					languageEnButton.setPosition(27, 194);
					languageViButton.setPosition(27, 97);

					speedUpCheckbox.setPosition(-689, -97);
					iconBoardCheckbox.setPosition(-689, -194);

				} else if (GameConfig.screenHeight == 768) {
					closeButton.setPosition(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -272);

					soundCheckbox.setPosition(-459, 129);
					helpCheckbox.setPosition(-459, 65);

					autoDiceCheckbox.setPosition(-459, 0);
					languageEnButton.setPosition(18, 129);
					languageViButton.setPosition(18, 65);

					speedUpCheckbox.setPosition(-459, -65);
					iconBoardCheckbox.setPosition(-459, -129);

				} else {
					// The fallback doubles the 720 positions: −459,129 becomes −918,258, and the
					// OK y −272 becomes −544.
					closeButton.setPosition(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -544);

					soundCheckbox.setPosition(-918, 258);
					helpCheckbox.setPosition(-918, 130);

					autoDiceCheckbox.setPosition(-918, 0);
					languageEnButton.setPosition(36, 258);
					languageViButton.setPosition(36, 130);

					speedUpCheckbox.setPosition(-918, -130);
					iconBoardCheckbox.setPosition(-918, -258);
				}

				// Like case 1, these only set boxes to checked.
				if (GamePrefs.soundOn) {
					soundCheckbox.setFlipped(true);
				}

				if (GamePrefs.helpOn) {
					helpCheckbox.setFlipped(true);
				}

				// Case 2 has no show-name row, so GamePrefs.showName is not read here and
				// showNameCheckbox keeps whatever position and state it last had.
				if (GamePrefs.autoDice) {
					autoDiceCheckbox.setFlipped(true);
				}

				// One language box is checked from GamePrefs.language, as in case 1.
				if (GamePrefs.language == 1) {
					languageViButton.setFlipped(true);
				} else {
					languageEnButton.setFlipped(true);
				}

				if (GamePrefs.speedUp) {
					speedUpCheckbox.setFlipped(true);
				}

				if (GamePrefs.iconBoard) {
					iconBoardCheckbox.setFlipped(true);
				}

				break;

			// Dialog 3 puts no on the left and yes on the right. Each language pair shares one
			// spot so either variant can be drawn.
			case 3:
				if (GameConfig.screenHeight == 480) {
					// At 480 yes is at x 406 and no at x 243, both at y 148 inside the frame that
					// runs from y 132 to 348.
					yesButton.setPosition(406, 148);
					yesButtonEn.setPosition(406, 148);
					noButton.setPosition(243, 148);
					noButtonEn.setPosition(243, 148);

				} else if (GameConfig.screenHeight == 720) {
					yesButton.setPosition(609, 222);
					yesButtonEn.setPosition(609, 222);
					noButton.setPosition(365, 222);
					noButtonEn.setPosition(365, 222);

				} else if (GameConfig.screenHeight == 1080) {
					yesButton.setPosition(914, 333);
					yesButtonEn.setPosition(914, 333);
					noButton.setPosition(547, 333);
					noButtonEn.setPosition(547, 333);

				} else if (GameConfig.screenHeight == 768) {
					yesButton.setPosition(521, 246);
					yesButtonEn.setPosition(521, 246);
					noButton.setPosition(277, 246);
					noButtonEn.setPosition(277, 246);

				} else {
					// The fallback doubles only some values here. 1042 is not twice 609, while 492
					// is not twice 222 either, so these positions have their own values.
					yesButton.setPosition(1042, 492);
					yesButtonEn.setPosition(1042, 492);
					noButton.setPosition(554, 492);
					noButtonEn.setPosition(554, 492);
				}
				break;

			// Dialog 8 moves only closeButton, to a y of 59 at 480. The certificate and text
			// positions are fixed in drawTurnInfo.
			case 8:
				if (GameConfig.screenHeight == 480) {
					closeButton.setPosition(322, 59);

				} else if (GameConfig.screenHeight == 720) {
					closeButton.setPosition(483, 89);

				} else if (GameConfig.screenHeight == 1080) {
					closeButton.setPosition(725, 133);

				} else if (GameConfig.screenHeight == 768) {
					closeButton.setPosition(395, 113);

				} else {
					closeButton.setPosition(790, 226);
				}
				break;

			// Dialog 6's buttons sit lower than dialog 3's, at y 97 at 480, inside a frame that
			// starts at y 82.
			case 6:
				if (GameConfig.screenHeight == 480) {
					// Yes is to the right at x 408 and no to the left at x 238, 170 apart.
					yesButton.setPosition(408, 97);
					yesButtonEn.setPosition(408, 97);
					noButton.setPosition(238, 97);
					noButtonEn.setPosition(238, 97);

				} else if (GameConfig.screenHeight == 720) {
					yesButton.setPosition(612, 146);
					yesButtonEn.setPosition(612, 146);
					noButton.setPosition(357, 146);
					noButtonEn.setPosition(357, 146);

				} else if (GameConfig.screenHeight == 1080) {
					yesButton.setPosition(918, 218);
					yesButtonEn.setPosition(918, 218);
					noButton.setPosition(536, 218);
					noButtonEn.setPosition(536, 218);

				} else if (GameConfig.screenHeight == 768) {
					yesButton.setPosition(524, 170);
					yesButtonEn.setPosition(524, 170);
					noButton.setPosition(269, 170);
					noButtonEn.setPosition(269, 170);

				} else {
					yesButton.setPosition(1048, 340);
					yesButtonEn.setPosition(1048, 340);
					noButton.setPosition(538, 340);
					noButtonEn.setPosition(538, 340);
				}
				break;

			// Dialog 7 places only the OK button. Its y of 97 at 480 matches the yes/no row of
			// dialog 6, which uses the same frame.
			case 7:
				if (GameConfig.screenHeight == 480) {
					closeButton.setPosition(322, 97);

				} else if (GameConfig.screenHeight == 720) {
					closeButton.setPosition(483, 146);

				} else if (GameConfig.screenHeight == 1080) {
					closeButton.setPosition(725, 218);

				} else if (GameConfig.screenHeight == 768) {
					closeButton.setPosition(395, 170);

				} else {
					closeButton.setPosition(790, 340);
				}
				break;

			case 4:
				// The tip is reset to number 1 every time dialog 4 opens.
				message = HelpText.getTip(1);

				if (GameConfig.screenHeight == 480) {
					closeButton.setPosition(322, 36);
					// The box sits at x 200, y 118 at 480, just left of the show_next_time label
					// that drawShowNextTime starts at x 245.
					helpCheckbox.setPosition(200, 118);

					// The prev and next buttons sit at the left and right edges at the same height
					// (71 and 689 at x, y 263 at 480).
					prevTipButton.setPosition(71, 263);
					nextTipButton.setPosition(689, 263);

				} else if (GameConfig.screenHeight == 720) {
					closeButton.setPosition(483, 54);
					helpCheckbox.setPosition(300, 177);

					prevTipButton.setPosition(107, 395);
					nextTipButton.setPosition(1034, 395);

				} else if (GameConfig.screenHeight == 1080) {
					closeButton.setPosition(725, 81);
					helpCheckbox.setPosition(450, 266);

					prevTipButton.setPosition(160, 592);
					nextTipButton.setPosition(1550, 592);

				} else if (GameConfig.screenHeight == 768) {
					closeButton.setPosition(395, 78);
					helpCheckbox.setPosition(212, 201);

					prevTipButton.setPosition(19, 419);
					nextTipButton.setPosition(946, 419);

				} else {
					closeButton.setPosition(790, 156);
					helpCheckbox.setPosition(424, 402);

					prevTipButton.setPosition(38, 838);
					nextTipButton.setPosition(1892, 838);
				}

				// helpCheckbox is the show-next-time box in this dialog, so it starts unchecked
				// whatever it showed on a settings page. The settings cases only re-check it when
				// GamePrefs.helpOn is true.
				helpCheckbox.setFlipped(false);
				break;

			case 5:
				if (GameConfig.screenHeight == 480) {
					// At 480 new game starts at x −161 and continue at x 7, so the pair straddles
					// x 0 under the centred frame.
					newGameButton.setPosition(-161, -128);
					newGameButtonEn.setPosition(-161, -128);
					continueGameButton.setPosition(7, -128);
					continueGameButtonEn.setPosition(7, -128);

				} else if (GameConfig.screenHeight == 720) {
					newGameButton.setPosition(-241, -192);
					newGameButtonEn.setPosition(-241, -192);
					continueGameButton.setPosition(11, -192);
					continueGameButtonEn.setPosition(11, -192);

				} else if (GameConfig.screenHeight == 1080) {
					newGameButton.setPosition(-362, -288);
					newGameButtonEn.setPosition(-362, -288);
					continueGameButton.setPosition(16, -288);
					continueGameButtonEn.setPosition(16, -288);

				} else if (GameConfig.screenHeight == 768) {
					newGameButton.setPosition(-242, -132);
					newGameButtonEn.setPosition(-242, -132);
					continueGameButton.setPosition(10, -132);
					continueGameButtonEn.setPosition(10, -132);

				} else {
					// The fallback doubles the 720 x for new game (−241 to −484 is about double)
					// and uses −264 for y, where the 768 value is −132.
					newGameButton.setPosition(-484, -264);
					newGameButtonEn.setPosition(-484, -264);
					continueGameButton.setPosition(20, -264);
					continueGameButtonEn.setPosition(20, -264);
				}
				// Case 5 leaves the checkboxes and closeButton untouched, since dialog 5 draws
				// neither.
				break;
		}
	}

	/**
	 * Called every frame. It only dispatches on state, and a state of 0 or any number without a
	 * case draws nothing.
	 */
	public void draw(SpriteBatch batch, float delta) {
		// The order of the cases does not matter. Each value calls exactly one private draw method
		// and then breaks out.
		switch (state) {
			case 7:
				drawHint(batch, delta);
				break;

			case 8:
				drawTurnInfo(batch, delta);
				break;

			case 1:
				drawSettings(batch, delta);
				break;

			case 6:
				drawUseCard(batch, delta);
				break;

			case 3:
				drawQuitSave(batch, delta);
				break;

			case 5:
				drawSavedGame(batch, delta);
				break;

			case 4:
				drawShowNextTime(batch, delta);
				break;

			case 2:
				drawSettingsAlt(batch, delta);
				break;
		}
	}
}

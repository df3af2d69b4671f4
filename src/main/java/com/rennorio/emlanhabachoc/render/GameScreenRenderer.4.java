package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.k;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import com.rennorio.emlanhabachoc.model.Module;
import app.core.graphics.Colors;
import app.widget.FlipButton;

/**
 * Renderer for GameScreen.
 *
 */

public class GameScreenRenderer {

	/**
	 * Module key passed with every string id, so "select_2_ops" and "select_6_ops" are looked up
	 * under GameRenderer.
	 */
	private final Module screen = Module.GameRenderer;
	private LocalizedText strings;
	private GameScreen gameState;
	private com.badlogic.gdx.graphics.g2d.l batch;

	private FlipButton leftOption, rightOption;
	private FlipButton luckyRegion1, luckyRegion2, luckyRegion3,
			luckyRegion4, lowLeftOption, lowRightOption;

	private k atlas;
	private DiceActor background;
	private PopupDialog effectLayer;

	private LevelButton coinEffect, frameLeft, frameRight, frameTop,
			frameBottom, frameCenter;

	private ActionButton leftPanel, rightPanel, counters;
	private ActionButton arrows;

	private Customer animator;

	// Draws the "select 2" prompt with two options; -1 shows a gift icon, -2 a lock icon
	private void drawTwoOptions(float delta) {
		GameAssets.bodyFont.a(Colors.DEFAULT);

		// Heights match exactly, so 800 or 1440 falls to the last branch. The 720 layout is the
		// 480 one times 1.5, rounded (186→279, 132→198, width 200→300). The 1080 layout is times
		// 2.25 (186→418.5→419, 132→297). The 768 layout is the 720 one moved 88 left and 24 up
		// (279→191, 198→222). Changing a value in one branch means recomputing the matching values
		// in the others.
		int targetDeviceHeight = GameConfig.screenHeight;

		// Top area descriptor
		if (targetDeviceHeight == 480) {

			batch.a(GameAssets.labelBars.get(0), 119f, 178f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_2_ops"), 93f, 216,
					615f, 1, true);

			// First option
			leftOption.draw(batch, 186, 132, 200, delta);
			// The left option's marker comes from the previous target and the right one's from the
			// temp target. Any state other than -1 or -2 adds nothing over the option.
			switch (gameState.getPreviousTarget().getState()) {
			case -1:
				// The marker sits 85 right of and 26 below the option's position at 480 scale
				// (186→271, 132→106), scaled like the rest: 1.5× gives 407,159 and 2.25× gives
				// 610,239.
				batch.a(GameAssets.iconGift, 271f, 106f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 271f, 106f);
				break;
			default:
				break;
			}

			// Second option
			rightOption.draw(batch, 414, 132, 200, delta);
			switch (gameState.getTempTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 499f, 106f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 499f, 106f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 720) {

			batch.a(GameAssets.labelBars.get(0), 179f, 267f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_2_ops"), 140f, 324, 923f,
					1, true);

			// 1st target
			leftOption.draw(batch, 279, 198, 300, delta);
			switch (gameState.getPreviousTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 407f, 159f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 407f, 159f);
				break;
			default:
				break;
			}

			// 2nd target
			rightOption.draw(batch, 621, 198, 300, delta);
			switch (gameState.getTempTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 749f, 159f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 749f, 159f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 1080) {

			batch.a(GameAssets.labelBars.get(0), 268f, 401f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_2_ops"), 209, 486f, 1384,
					1, true);

			// 1st target
			leftOption.draw(batch, 419, 297, 450, delta);
			switch (gameState.getPreviousTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 610f, 239f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 610f, 239f);
				break;
			default:
				break;
			}

			// 2nd target
			rightOption.draw(batch, 932, 297, 450, delta);
			switch (gameState.getTempTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1123f, 239f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1123f, 239f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 768) {

			batch.a(GameAssets.labelBars.get(0), 91f, 291f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_2_ops"), 52f, 348, 923f,
					1, true);

			// 1st target
			leftOption.draw(batch, 191, 222, 300, delta);
			switch (gameState.getPreviousTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 319f, 183f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 319f, 183f);
				break;
			default:
				break;
			}

			// 2nd target
			rightOption.draw(batch, 533, 222, 300, delta);
			switch (gameState.getTempTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 661f, 183f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 661f, 183f);
				break;
			default:
				break;
			}

		} else { // Any other height

			// The fallback is the 768 layout doubled (91→182, 191→382, 222→444, width 300→600,
			// text width 923→1846).
			batch.a(GameAssets.labelBars.get(0), 182f, 582f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_2_ops"), 104f, 696, 1846f,
					1, true);

			// 1st target
			leftOption.draw(batch, 382, 444, 600, delta);
			switch (gameState.getPreviousTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 638f, 366f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 638f, 366f);
				break;
			default:
				break;
			}

			// 2nd target
			rightOption.draw(batch, 1066, 444, 600, delta);
			switch (gameState.getTempTarget().getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1322f, 366f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1322f, 366f);
				break;
			default:
				break;
			}

		}
	}

	// Draws the "select 6" prompt with six options in three rows of two
	private void drawSixOptions(float delta) {
		GameAssets.bodyFont.a(Colors.DEFAULT);

		// Same scaling as drawTwoOptions, with the label bar and text at the same positions as the
		// two-option prompt. At 480, rows are 52 apart (159, 107, 55), which scales to 78 at 720
		// and 768, 117 at 1080 and 156 in the fallback.
		int targetDeviceHeight = GameConfig.screenHeight;

		// Top area descriptor
		if (targetDeviceHeight == 480) {

			batch.a(GameAssets.labelBars.get(0), 119f, 178f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_6_ops"), 93f, 216,
					615f, 1, true);

			// 1st row
			luckyRegion1.draw(batch, 186, 159, 200, delta);
			// Each region takes its marker state from a fixed partner: luckyRegion1 from
			// coinEffect, luckyRegion2 from frameLeft, luckyRegion3 from frameRight, luckyRegion4
			// from frameTop, lowLeftOption from frameBottom and lowRightOption from frameCenter.
			// Moving a region must move its partner with it.
			switch (coinEffect.getState()) {
			case -1:
				// As in the two-option prompt, the marker is 85 right of and 26 below its region
				// at 480 scale (186→271, 159→133).
				batch.a(GameAssets.iconGift, 271f, 133f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 271f, 133f);
				break;
			default:
				break;
			}

			luckyRegion2.draw(batch, 414, 159, 200, delta);
			switch (frameLeft.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 499f, 133f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 499f, 133f);
				break;
			default:
				break;
			}

			// 2nd row
			luckyRegion3.draw(batch, 186, 107, 200, delta);
			switch (frameRight.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 271f, 81f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 271f, 81f);
				break;
			default:
				break;
			}

			luckyRegion4.draw(batch, 414, 107, 200, delta);
			switch (frameTop.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 499f, 81f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 499f, 81f);
				break;
			default:
				break;
			}

			// 3rd row
			lowLeftOption.draw(batch, 186, 55, 200, delta);
			switch (frameBottom.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 271f, 29f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 271f, 29f);
				break;
			default:
				break;
			}

			lowRightOption.draw(batch, 414, 55, 200, delta);
			switch (frameCenter.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 499f, 29f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 499f, 29f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 720) {

			batch.a(GameAssets.labelBars.get(0), 179f, 267f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_6_ops"), 140f, 324, 923f,
					1, true);

			// 1st row
			luckyRegion1.draw(batch, 279, 239, 300, delta);
			switch (coinEffect.getState()) {
			// At 720 the marker offset is 128 right and 39 down (279→407, 239→200), which is 85
			// and 26 times 1.5 rounded.
			case -1:
				batch.a(GameAssets.iconGift, 407f, 200f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 407f, 200f);
				break;
			default:
				break;
			}

			luckyRegion2.draw(batch, 621, 239, 300, delta);
			switch (frameLeft.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 749f, 200f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 749f, 200f);
				break;
			default:
				break;
			}

			// 2nd row
			luckyRegion3.draw(batch, 279, 161, 300, delta);
			switch (frameRight.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 407f, 122f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 407f, 122f);
				break;
			default:
				break;
			}

			luckyRegion4.draw(batch, 621, 161, 200, delta);
			switch (frameTop.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 749f, 122f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 749f, 122f);
				break;
			default:
				break;
			}

			// 3rd row
			lowLeftOption.draw(batch, 279, 83, 300, delta);
			switch (frameBottom.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 407f, 44f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 407f, 44f);
				break;
			default:
				break;
			}

			lowRightOption.draw(batch, 621, 83, 300, delta);
			switch (frameCenter.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 749f, 44f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 749f, 44f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 1080) {

			batch.a(GameAssets.labelBars.get(0), 268f, 401f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_6_ops"), 209, 486f, 1384,
					1, true);

			// 1st row
			luckyRegion1.draw(batch, 419, 358, 450, delta);
			switch (coinEffect.getState()) {
			// At 1080 the marker offset is 191 right and 59 down (419→610, 358→299), which is 85
			// and 26 times 2.25 rounded.
			case -1:
				batch.a(GameAssets.iconGift, 610f, 299f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 610f, 299f);
				break;
			default:
				break;
			}

			luckyRegion2.draw(batch, 932, 358, 450, delta);
			switch (frameLeft.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1123f, 299f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1123f, 299f);
				break;
			default:
				break;
			}

			// 2nd row
			luckyRegion3.draw(batch, 419, 241, 450, delta);
			switch (frameRight.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 610f, 182f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 610f, 182f);
				break;
			default:
				break;
			}

			luckyRegion4.draw(batch, 932, 241, 450, delta);
			switch (frameTop.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1123f, 182f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1123f, 182f);
				break;
			default:
				break;
			}

			// 3rd row
			lowLeftOption.draw(batch, 419, 124, 450, delta);
			switch (frameBottom.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 610f, 65f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 610f, 65f);
				break;
			default:
				break;
			}

			lowRightOption.draw(batch, 932, 124, 450, delta);
			switch (frameCenter.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1123f, 65f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1123f, 65f);
				break;
			default:
				break;
			}

		} else if (targetDeviceHeight == 768) {

			batch.a(GameAssets.labelBars.get(0), 91f, 291f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_6_ops"), 52f, 348, 923f,
					1, true);

			// 1st row
			luckyRegion1.draw(batch, 191, 263, 300, delta);
			switch (coinEffect.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 319f, 224f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 319f, 224f);
				break;
			default:
				break;
			}

			luckyRegion2.draw(batch, 533, 263, 300, delta);
			switch (frameLeft.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 661f, 224f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 661f, 224f);
				break;
			default:
				break;
			}

			// 2nd row
			luckyRegion3.draw(batch, 191, 185, 300, delta);
			switch (frameRight.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 319f, 146f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 319f, 146f);
				break;
			default:
				break;
			}

			luckyRegion4.draw(batch, 533, 185, 200, delta);
			switch (frameTop.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 661f, 146f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 661f, 146f);
				break;
			default:
				break;
			}

			// 3rd row
			lowLeftOption.draw(batch, 191, 107, 300, delta);
			switch (frameBottom.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 319f, 68f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 319f, 68f);
				break;
			default:
				break;
			}

			lowRightOption.draw(batch, 533, 107, 300, delta);
			switch (frameCenter.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 661f, 68f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 661f, 68f);
				break;
			default:
				break;
			}

		} else { // Any other height

			batch.a(GameAssets.labelBars.get(0), 182f, 582f);

			GameAssets.bodyFont.a(batch,
					strings.getLocalizedString(screen, "select_6_ops"), 104f, 696, 1846f,
					1, true);

			// 1st row
			luckyRegion1.draw(batch, 382, 526, 600, delta);
			switch (coinEffect.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 638f, 448f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 638f, 448f);
				break;
			default:
				break;
			}

			luckyRegion2.draw(batch, 1066, 526, 600, delta);
			switch (frameLeft.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1322f, 448f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1322f, 448f);
				break;
			default:
				break;
			}

			// 2nd row
			luckyRegion3.draw(batch, 382, 370, 600, delta);
			switch (frameRight.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 638f, 292f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 638f, 292f);
				break;
			default:
				break;
			}

			luckyRegion4.draw(batch, 1066, 370, 600, delta);
			switch (frameTop.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1322f, 292f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1322f, 292f);
				break;
			default:
				break;
			}

			// 3rd row
			lowLeftOption.draw(batch, 382, 214, 600, delta);
			switch (frameBottom.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 638f, 136f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 638f, 136f);
				break;
			default:
				break;
			}

			lowRightOption.draw(batch, 1066, 214, 600, delta);
			switch (frameCenter.getState()) {
			case -1:
				batch.a(GameAssets.iconGift, 1322f, 136f);
				break;
			case -2:
				batch.a(GameAssets.iconLock, 1322f, 136f);
				break;
			default:
				break;
			}

		}
	}


	private void drawBackdrop(float delta) {
		animator.drawFront(batch, delta);
	}

	// Set cursor texture
	private void initCursor() {
		// A new instance is built on every call, so calling again drops the previous one and its
		// position.
		atlas = new k();
		atlas.a(GameAssets.halo);
		atlas.d(atlas.b(), atlas.a());
		atlas.a(atlas.b() / 2, atlas.a() / 2);

		// Position cursor
		int targetDeviceHeight = GameConfig.screenHeight;
		// Cursor positions follow the same scaling. 328,33 at 480 becomes 492,50 at 720 (×1.5) and
		// 738,74 at 1080 (×2.25). 768 uses 404,74, the 720 point moved 88 left and 24 up. The
		// fallback 808,148 is the 768 point doubled.
		if (targetDeviceHeight == 480) {
			atlas.b(328f, 33f);
		} else if (targetDeviceHeight == 720) {
			atlas.b(492f, 50f);
		} else if (targetDeviceHeight == 1080) {
			atlas.b(738f, 74f);
		} else if (targetDeviceHeight == 768) {
			atlas.b(404f, 74f);
		} else { // any other height
			atlas.b(808f, 148f);
		}
	}

	
}

/*
 * Holds one customer's animated figure and game counters: a body animation whose frames cycle by
 * mood, a shirt overlay chosen by colour, capped per-type counts, a target, a score and speech
 * text. The constructor and restore both run init before applyColor, because applyColor writes
 * bounds.x and init creates bounds. Every draw method calls advanceFrame first, so the shared
 * stateTimer and frameIndex move forward once per draw call. Layout comes from switches on
 * GameConfig.screenHeight, with one branch each for 480, 720, 1080 and 768 and a default for any
 * other height.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import java.util.ArrayList;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.data.ExtendedState;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.render.GameScreen;

public class Customer {
	/**
	 * Picks which pair of frames advanceFrame cycles through; setMood also moves frameIndex to the
	 * first frame of that pair.
	 */
	public enum Mood {
		NORMAL, HAPPY, ANGRY
	}

	/**
	 * Body position used by drawSpeech; init sets y from the screen height and applyColor sets x.
	 */
	private Vector2 bounds;
	/**
	 * Body animation for the current level; frameIndex reaches 5 in ANGRY, so the array needs at
	 * least six regions by then.
	 */
	private Array<AtlasRegion> frames;
	/**
	 * Shirt overlay drawn over the body; it stays null for a colour other than RED, YELLOW or
	 * GREEN, and every draw skips it then.
	 */
	private AtlasRegion currentFrame;
	/**
	 * Overlay x used by drawSpeech, computed once in applyColor from the overlay's own width.
	 */
	private int drawX;
	/**
	 * Size of the first region, applied by the draw methods to whichever frame is shown.
	 */
	private int frameWidth;
	private int frameHeight;
	private Sprite sprite;

	/**
	 * Per-frame hold times, compared against stateTimer, which grows by the delta passed to the
	 * draw methods; index 0 is the first frame of each mood's pair.
	 */
	private float[] normalDurations;
	private float[] happyDurations;
	private float[] angryDurations;

	private GameScreen game;
	public int level;
	private LocalizedText textResolver;

	/**
	 * Leaves frames, sprite and bounds null, so a customer built this way needs restore before any
	 * draw call.
	 */
	public Customer() {
	}

	/**
	 * Level 1 to 8 selects the frame set and the colour selects the overlay. Any other level
	 * leaves frames as it was, and on a fresh object the frame-size lookup below then fails on
	 * null. A null colour fails at the inner switch.
	 */
	private void applyColor(DiceColor color, int level) {
		switch (level) {
		case 1:
			frames = GameAssets.player1Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt1Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt1Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt1Green;
				break;
			}
			break;
		case 2:
			frames = GameAssets.player2Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt2Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt2Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt2Green;
				break;
			}
			break;
		case 3:
			frames = GameAssets.player3Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt3Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt3Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt3Green;
				break;
			}
			break;
		case 4:
			frames = GameAssets.player4Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt4Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt4Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt4Green;
				break;
			}
			break;
		case 5:
			frames = GameAssets.player5Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt5Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt5Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt5Green;
				break;
			}
			break;
		case 6:
			frames = GameAssets.player6Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt6Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt6Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt6Green;
				break;
			}
			break;
		case 7:
			frames = GameAssets.player7Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt7Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt7Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt7Green;
				break;
			}
			break;
		case 8:
			frames = GameAssets.player8Sprites;
			switch (color) {
			case RED:
				currentFrame = GameAssets.shirt8Red;
				break;
			case YELLOW:
				currentFrame = GameAssets.shirt8Yellow;
				break;
			case GREEN:
				currentFrame = GameAssets.shirt8Green;
				break;
			}
			break;
		}

		// Centres currentFrame on a per-height x. At 480 with a region width of 61, drawX =
		// round(191.5 - 30.5) = 161. Heights other than the four listed share the default case.
		if (currentFrame != null) {
			switch (GameConfig.screenHeight) {
			case 480:
				drawX = Math.round(191.5f - currentFrame.getRegionWidth() / 2.0f);
				break;
			case 720:
				drawX = Math.round(287.25f - currentFrame.getRegionWidth() / 2.0f);
				break;
			case 1080:
				drawX = Math.round(430.875f - currentFrame.getRegionWidth() / 2.0f);
				break;
			case 768:
				drawX = Math.round(199.25f - currentFrame.getRegionWidth() / 2.0f);
				break;
			default:
				drawX = Math.round(398.5f - currentFrame.getRegionWidth() / 2.0f);
				break;
			}
		}

		// Body width and height come from the first region only.
		frameWidth = frames.get(0).getRegionWidth();
		frameHeight = frames.get(0).getRegionHeight();

		// Centres the body on the same per-height x as the overlay; at 480 with a frame width of
		// 80, bounds.x = round(191.5 - 40) = 152.
		switch (GameConfig.screenHeight) {
		case 480:
			bounds.x = Math.round(191.5f - frameWidth / 2.0f);
			break;
		case 720:
			bounds.x = Math.round(287.25f - frameWidth / 2.0f);
			break;
		case 1080:
			bounds.x = Math.round(430.875f - frameWidth / 2.0f);
			break;
		case 768:
			bounds.x = Math.round(199.25f - frameWidth / 2.0f);
			break;
		default:
			bounds.x = Math.round(398.5f - frameWidth / 2.0f);
			break;
		}
	}

	/**
	 * init must run first, since applyColor writes into the bounds that init creates.
	 */
	public Customer(GameScreen game, String name, DiceColor color, int currentLevel, boolean last) {
		this.game = game;
		this.name = name;
		this.color = color;
		this.last = last;
		level = currentLevel;
		init();
		applyColor(color, currentLevel);
	}

	/**
	 * Resets every gameplay field to its default and allocates the sprite, bounds and text
	 * resolver; restore relies on this before it overwrites the fields.
	 */
	private void init() {
		textResolver = new LocalizedText();
		bounds = new Vector2();
		sprite = new Sprite();

		switch (GameConfig.screenHeight) {
		case 480:
			bounds.y = 263;
			break;
		case 720:
			bounds.y = 395;
			break;
		case 1080:
			bounds.y = 592;
			break;
		case 768:
			bounds.y = 419;
			break;
		default:
			bounds.y = 838;
			break;
		}

		mood = Mood.NORMAL;
		frameIndex = 0;
		normalDurations = new float[] { 5000.0f, 300.0f };
		happyDurations = new float[] { 1500.0f, 1500.0f };
		angryDurations = new float[] { 1500.0f, 1500.0f };
		// A random start in [0, 5000) lies inside the first NORMAL hold, so each customer's first
		// frame change comes after a different delay.
		stateTimer = MathUtils.random() * 5000.0f;

		target = 18;
		score = 0;
		// Language 1 selects the Vietnamese caption; any other value gives the English one.
		text = GamePrefs.language == 1 ? "Khởi hành" : "Start";
		bonus = 1;
		shapeCount = 1;
		redCount = 1;
		yellowCount = 1;
		greenCount = 1;
		blueCount = 1;
		choice = -1;

		// Fullscreen replaces the target and score set just above.
		if (GameConfig.fullscreen) {
			target = 21;
			score = 15;
		}
	}

	/**
	 * Draws the body and then the overlay at a fixed per-height anchor. Both are centred on the
	 * same x, each using its own width, so regions of different widths still line up.
	 */
	public void drawBack(SpriteBatch batch, float delta) {
		int frame = advanceFrame(delta);
		sprite.setRegion(frames.get(frame));
		switch (GameConfig.screenHeight) {
		case 480:
			sprite.setBounds(Math.round(119.0f - frameWidth / 2.0f), 327.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(119.0f - currentFrame.getRegionWidth() / 2.0f), 327.0f);
			break;
		case 720:
			sprite.setBounds(Math.round(179.0f - frameWidth / 2.0f), 491.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(179.0f - currentFrame.getRegionWidth() / 2.0f), 491.0f);
			break;
		case 1080:
			sprite.setBounds(Math.round(268.0f - frameWidth / 2.0f), 736.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(268.0f - currentFrame.getRegionWidth() / 2.0f), 736.0f);
			break;
		case 768:
			sprite.setBounds(Math.round(91.0f - frameWidth / 2.0f), 515.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(91.0f - currentFrame.getRegionWidth() / 2.0f), 515.0f);
			break;
		default:
			sprite.setBounds(Math.round(182.0f - frameWidth / 2.0f), 1030.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(182.0f - currentFrame.getRegionWidth() / 2.0f), 1030.0f);
			break;
		}
	}

	/**
	 * Same layout as drawBack with different anchors, and it also advances the animation.
	 */
	public void drawFront(SpriteBatch batch, float delta) {
		int frame = advanceFrame(delta);
		sprite.setRegion(frames.get(frame));
		switch (GameConfig.screenHeight) {
		case 480:
			sprite.setBounds(Math.round(611.0f - frameWidth / 2.0f), 64.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(611.0f - currentFrame.getRegionWidth() / 2.0f), 64.0f);
			break;
		case 720:
			sprite.setBounds(Math.round(916.0f - frameWidth / 2.0f), 96.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(916.0f - currentFrame.getRegionWidth() / 2.0f), 96.0f);
			break;
		case 1080:
			sprite.setBounds(Math.round(1374.0f - frameWidth / 2.0f), 144.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(1374.0f - currentFrame.getRegionWidth() / 2.0f), 144.0f);
			break;
		case 768:
			sprite.setBounds(Math.round(828.0f - frameWidth / 2.0f), 120.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(828.0f - currentFrame.getRegionWidth() / 2.0f), 120.0f);
			break;
		default:
			sprite.setBounds(Math.round(1656.0f - frameWidth / 2.0f), 240.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(1656.0f - currentFrame.getRegionWidth() / 2.0f), 240.0f);
			break;
		}
	}

	/* RED */
	public void updateRedCount(boolean increase) {
		// Steps by one and clamps to 0..9: increasing at 9 stays 9, decreasing at 0 stays 0. The
		// yellow, green, blue, shape and bonus updaters follow the same rule.
		if (increase) {
			redCount++;
			if (redCount > 9)
				redCount = 9;
		} else {
			redCount--;
			if (redCount < 0)
				redCount = 0;
		}
	}

	/* YELLOW */
	public void updateYellowCount(boolean increase) {
		if (increase) {
			yellowCount++;
			if (yellowCount > 9)
				yellowCount = 9;
		} else {
			yellowCount--;
			if (yellowCount < 0)
				yellowCount = 0;
		}
	}

	/* GREEN */
	public void updateGreenCount(boolean increase) {
		if (increase) {
			greenCount++;
			if (greenCount > 9)
				greenCount = 9;
		} else {
			greenCount--;
			if (greenCount < 0)
				greenCount = 0;
		}
	}

	public int getRedCount() {
		return redCount;
	}

	public int getYellowCount() {
		return yellowCount;
	}

	public int getGreenCount() {
		return greenCount;
	}

	/* BLUE */
	public void updateBlue(boolean increase) {
		if (increase) {
			blueCount++;
			if (blueCount > 9)
				blueCount = 9;
		} else {
			blueCount--;
			if (blueCount < 0)
				blueCount = 0;
		}
	}

	public void updateShapeCount(boolean increase) {
		if (increase) {
			shapeCount++;
			if (shapeCount > 9)
				shapeCount = 9;
		} else {
			shapeCount--;
			if (shapeCount < 0)
				shapeCount = 0;
		}
	}

	public void updateBonus(boolean increase) {
		if (increase) {
			bonus++;
			if (bonus > 9)
				bonus = 9;
		} else {
			bonus--;
			if (bonus < 0)
				bonus = 0;
		}
	}

	/**
	 * Each of the six counters lies in 0..9, so the total lies in 0..54; right after init it is 6.
	 */
	public int getTotal() {
		return bonus + shapeCount + redCount + yellowCount + greenCount + blueCount;
	}

	public int getScore() {
		return score;
	}

	public void incrementScore() {
		score++;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isLast() {
		return last;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		// The stay captions are ignored, so text keeps the last other caption, which setReply can
		// then copy.
		if (!text.equals("Ở lại") && !text.equals("Stay")) {
			this.text = text;
		}
	}

	public void setReply(String text) {
		// With text "Start", setReply("Stay") sets reply to "Start", while setReply("Go") sets
		// reply to "Go".
		if (text.equals("Ở lại") || text.equals("Stay")) {
			// text equals "Stay" or "Ở lại"
			this.reply = this.text;
		} else {
			this.reply = text;
		}
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public void updateText() {
		// Builds the lookup key from the numeric target; with target 18 the key is "target_18".
		text = textResolver.getLocalizedString(Module.TargetManager, "target_" + target);
	}

	public int getTarget() {
		return target;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setChoice(int choice) {
		this.choice = choice;
	}

	public DiceColor getColor() {
		return color;
	}

	public String getName() {
		return name;
	}

	/**
	 * Maps card type to a counter: 1 yellow, 2 blue, 3 green, 4 shape, 5 red, 6 bonus; any other
	 * type gives 0.
	 */
	public int getCountByType(int cardType) {
		switch (cardType) {
		case 1:
			return yellowCount;
		case 2:
			return blueCount;
		case 3:
			return greenCount;
		case 4:
			return shapeCount;
		case 5:
			return redCount;
		case 6:
			return bonus;
		}
		return 0;
	}

	public int getStayCardCount(int targetId) {
		// 18 is the target init assigns, so a customer still on that target contributes 0 here, as
		// does one whose target equals targetId.
		return (target == 18 || target == targetId) ? 0 : blueCount;
	}

	public String getReply() {
		return reply;
	}

	public int getChoice() {
		return choice;
	}

	/**
	 * Frames 0-1 are used while NORMAL, frames 2-3 while HAPPY and frames 4-5
	 * while ANGRY.
	 */
	public Mood mood;

	/**
	 * Only frameIndex is reset; stateTimer keeps its value, so time already spent counts toward
	 * the new frame's hold.
	 */
	public void setMood(Mood mood) {
		this.mood = mood;
		switch (this.mood) {
		case NORMAL:
			frameIndex = 0;
			break;
		case HAPPY:
			frameIndex = 2;
			break;
		case ANGRY:
			frameIndex = 4;
			break;
		}
	}

	/**
	 * stateTimer is the time spent on the current frame, and frameIndex is the index into frames
	 * within the current mood's pair.
	 */
	public float stateTimer;
	public int frameIndex;
	public int target;
	public boolean selected;
	public int score;
	public int choice;

	public String reply;
	public String text;
	public String name;
	public int shapeCount;
	public int bonus;
	public int redCount;
	public int yellowCount;
	public int greenCount;
	public int blueCount;
	public boolean last;
	public DiceColor color;

	/**
	 * Adds delta, and once the current frame's hold is reached it moves to the other frame of the
	 * pair and zeroes the timer. In NORMAL, frame 0 shows for 5000, then frame 1 for 300, then
	 * back to 0. A large delta advances only one frame, and any overshoot is dropped.
	 */
	private int advanceFrame(float delta) {
		stateTimer += delta;

		// Each branch subtracts the pair's first index from frameIndex to index its durations
		// array. frameIndex must therefore lie inside the current mood's pair: setMood ensures
		// this, but setting the public mood field directly or restoring mismatched values does
		// not.
		switch (mood) {
		case NORMAL:
			if (stateTimer >= normalDurations[frameIndex]) {
				frameIndex++;
				stateTimer = 0.0f;
				if (frameIndex == 2) {
					frameIndex = 0;
				}
			}
			break;
		case HAPPY:
			if (stateTimer >= happyDurations[frameIndex - 2]) {
				frameIndex++;
				stateTimer = 0.0f;
				if (frameIndex == 4) {
					frameIndex = 2;
				}
			}
			break;
		case ANGRY:
			if (stateTimer >= angryDurations[frameIndex - 4]) {
				frameIndex++;
				stateTimer = 0.0f;
				if (frameIndex == 6) {
					frameIndex = 4;
				}
			}
			break;
		}
		return frameIndex;
	}

	/**
	 * Draws the body at bounds with the overlay at drawX and the same per-height y, then the
	 * speech caption and, optionally, the name.
	 */
	public void drawSpeech(SpriteBatch batch, boolean current, float delta) {
		int frame = advanceFrame(delta);
		sprite.setRegion(frames.get(frame));
		sprite.setBounds(bounds.x, bounds.y, frameWidth, frameHeight);
		sprite.draw(batch);
		if (currentFrame != null) {
			switch (GameConfig.screenHeight) {
			case 480:
				batch.draw(currentFrame, drawX, 263.0f);
				break;
			case 720:
				batch.draw(currentFrame, drawX, 395.0f);
				break;
			case 1080:
				batch.draw(currentFrame, drawX, 592.0f);
				break;
			case 768:
				batch.draw(currentFrame, drawX, 419.0f);
				break;
			default:
				batch.draw(currentFrame, drawX, 838.0f);
				break;
			}
		}
		// The colour is set on the shared font and is still in effect after this call returns.
		if (current)
			GameAssets.menuShadowFont.setColor(Color.YELLOW);
		else
			GameAssets.menuShadowFont.setColor(Color.WHITE);
		// The current customer shows reply in yellow and the others show text in white, each
		// wrapped and centred within the given width.
		switch (GameConfig.screenHeight) {
		case 480:
			GameAssets.menuShadowFont.draw(batch, current ? reply : text, 54.0f, 254.0f, 275.0f, Align.center, true);
			// The name is drawn only when showName is on and a name exists.
			if (GameConfig.showName) {
				if (name != null)
					GameAssets.helveticaFont.draw(batch, name, 109.0f, 410.0f, 166.0f, Align.center, true);
			}
			break;
		case 720:
			GameAssets.menuShadowFont.draw(batch, current ? reply : text, 81.0f, 381.0f, 413.0f, Align.center, true);
			if (GameConfig.showName) {
				if (name != null)
					GameAssets.helveticaFont.draw(batch, name, 164.0f, 615.0f, 249.0f, Align.center, true);
			}
			break;
		case 1080:
			GameAssets.menuShadowFont.draw(batch, current ? reply : text, 122.0f, 572.0f, 619.0f, Align.center, true);
			if (GameConfig.showName) {
				if (name != null)
					GameAssets.helveticaFont.draw(batch, name, 245.0f, 923.0f, 374.0f, Align.center, true);
			}
			break;
		case 768:
			GameAssets.menuShadowFont.draw(batch, current ? reply : text, -7.0f, 405.0f, 413.0f, Align.center, true);
			if (GameConfig.showName) {
				if (name != null)
					GameAssets.helveticaFont.draw(batch, name, 76.0f, 639.0f, 249.0f, Align.center, true);
			}
			break;
		default:
			GameAssets.menuShadowFont.draw(batch, current ? reply : text, -14.0f, 810.0f, 826.0f, Align.center, true);
			if (GameConfig.showName) {
				if (name != null)
					GameAssets.helveticaFont.draw(batch, name, 152.0f, 1278.0f, 498.0f, Align.center, true);
			}
			break;
		}
	}

	/**
	 * Same pattern as drawBack, anchored lower on the screen.
	 */
	public void drawIdle(SpriteBatch batch, float delta) {
		int frame = advanceFrame(delta);
		sprite.setRegion(frames.get(frame));
		switch (GameConfig.screenHeight) {
		case 480:
			sprite.setBounds(Math.round(119.0f - frameWidth / 2.0f), 53.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(119.0f - currentFrame.getRegionWidth() / 2.0f), 53.0f);
			break;
		case 720:
			sprite.setBounds(Math.round(178.0f - frameWidth / 2.0f), 80.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(178.0f - currentFrame.getRegionWidth() / 2.0f), 80.0f);
			break;
		case 1080:
			sprite.setBounds(Math.round(267.0f - frameWidth / 2.0f), 119.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(267.0f - currentFrame.getRegionWidth() / 2.0f), 119.0f);
			break;
		case 768:
			sprite.setBounds(Math.round(90.0f - frameWidth / 2.0f), 104.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(90.0f - currentFrame.getRegionWidth() / 2.0f), 104.0f);
			break;
		default:
			sprite.setBounds(Math.round(180.0f - frameWidth / 2.0f), 208.0f, frameWidth, frameHeight);
			sprite.draw(batch);
			if (currentFrame != null)
				batch.draw(currentFrame, Math.round(180.0f - currentFrame.getRegionWidth() / 2.0f), 208.0f);
			break;
		}
	}

	/**
	 * @param remaining
	 * @return the bonus if at least one of the other remaining customers is not
	 *         selected, otherwise 0
	 */
	public int getBlockCardCount(ArrayList<DiceColor> remaining) {
		// Works on a copy, so whatever removeTurnColor removes, the caller's list keeps its
		// entries.
		ArrayList<DiceColor> otherColors = new ArrayList<DiceColor>(remaining);
		game.removeTurnColor(otherColors, this);
		int unselectedCount = 0;
		// With two other colours that are both selected, the count stays 0 and the result is 0;
		// with either one unselected, the result is bonus.
		for (int i = 0; i < otherColors.size(); i++) {
			if (!game.getPerson(otherColors.get(i)).isSelected())
				unselectedCount++;
		}
		return unselectedCount == 0 ? 0 : bonus;
	}

	/**
	 * Returns 0 for the listed target ids, otherwise the shape count.
	 */
	public int getLockCardCount(int targetId) {
		// For example, id 3 returns shapeCount, which is 1 after init, while id 10 returns 0.
		switch (targetId) {
		// The listed ids fall in six groups, and each group returns 0.
		case 9:
		case 10:
		case 11:
			return 0;
		case 0:
		case 1:
		case 2:
			return 0;
		case 18:
		case 19:
		case 20:
		case 21:
			return 0;
		case 28:
		case 29:
		case 30:
			return 0;
		case 35:
		case 36:
		case 37:
		case 38:
			return 0;
		case 45:
		case 46:
		case 47:
			return 0;
		}
		return shapeCount;
	}

	/**
	 * Runs init to rebuild the sprite, bounds and defaults, then copies the saved fields over
	 * them. applyColor comes last because it needs the restored colour and level.
	 */
	public void restore(GameScreen game, ExtendedState saved) {
		this.game = game;
		init();
		// Any description other than "NORMAL" or "HAPPY" becomes ANGRY. setMood is not used, so
		// the saved frameIndex is kept as it was.
		if (saved.description.equals("NORMAL"))
			mood = Mood.NORMAL;
		else if (saved.description.equals("HAPPY"))
			mood = Mood.HAPPY;
		else
			mood = Mood.ANGRY;
		target = saved.target;
		last = saved.last;
		level = saved.level;
		name = saved.name;
		text = saved.text;
		color = saved.color;
		stateTimer = saved.stateTimer;
		frameIndex = saved.frameIndex;
		selected = saved.selected;
		score = saved.score;
		choice = saved.choice;
		reply = saved.reply;
		bonus = saved.bonus;
		shapeCount = saved.shapeCount;
		redCount = saved.redCount;
		yellowCount = saved.yellowCount;
		greenCount = saved.greenCount;
		blueCount = saved.blueCount;
		applyColor(color, level);
	}
}

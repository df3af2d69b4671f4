/*
 * Draws the turn notification panel in three ways. drawStatus shows a message with an optional
 * icon. drawLostTurn builds a lost-turn line from the GameScreen's current person and then draws
 * that person. render draws the panel with the message blinking. Every method picks hard-coded
 * coordinates by exact GameConfig.screenHeight (480, 720, 1080, 768, anything else), and the first
 * two also raise the panel for states 36 to 53. Message and icon persist between calls, and only
 * render advances the blink state held in elapsed and frame.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.render.GameScreen;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class TurnBanner {
    /**
     * Optional picture at the left of the panel in drawStatus; null selects the wider text-only
     * layout.
     */
    private AtlasRegion icon;
    /**
     * Fixed module key passed with each string id to LocalizedText.
     */
    private final Module type = Module.Notification;
    private GameScreen game;
    private LocalizedText strings;
    /**
     * Text used by drawStatus and render. It starts empty, so no text shows until a setter runs.
     */
    private String message;
    /**
     * Time spent so far in the current blink frame, in whatever unit render receives as delta.
     */
    private float elapsed;
    /**
     * Blink frame index, 0 or 1; it selects the entry of frameDurations and decides whether render
     * draws text.
     */
    private int frame;
    /**
     * Length of each blink frame: 1500 with text shown, 300 with it hidden.
     */
    private float[] frameDurations;
    /**
     * Panel shared by all three draw methods. The last argument of drawBorder grows with the
     * resolution: 2 at 480, 3 at 720 and 768, 5 at 1080 and 6 otherwise.
     */
    private app.effect.BorderFrame panel;

    /**
     * Starts the blink at the visible frame with no time elapsed and sets the panel regions once.
     * The icon stays null until setMessageIcon runs.
     */
    public TurnBanner(GameScreen game) {
        this.game = game;
        strings = new LocalizedText();
        message = "";
        elapsed = 0f;
        frame = 0;
        frameDurations = new float[]{1500f, 300f};
        panel = new app.effect.BorderFrame();
        panel.setInnerRegion(GameAssets.rectBlack, 0.95f);
        panel.setBorderRegion(GameAssets.rectBg);
    }

    /**
     * Sets text and icon together; passing null for icon switches drawStatus back to the text-only
     * layout.
     */
    public void setMessageIcon(String string, AtlasRegion icon) {
        message = string;
        this.icon = icon;
    }

    public void drawStatus(SpriteBatch spriteBatch, int state) {
        // Any state outside 36 to 53, including negative ones, falls to default, whose bottom
        // coordinates match the panel that render draws.
        switch (state) {
            // these states draw the banner higher on the screen
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                // titleFont is shared through GameAssets, so this yellow stays set on it after the
                // method returns.
                GameAssets.titleFont.setColor(Color.YELLOW);
                if (GameConfig.screenHeight == 480) {
                    // The upper panel at 480 spans x 73 to 727 and y 324 to 374. The text at x 86
                    // with width 628 ends at 714, leaving 13 on each side, and since BitmapFont's
                    // y is the top of the text, 361 sits 13 below the panel's top edge.
                    panel.drawBorder(spriteBatch, 73, 324, 654, 50, 2); 
                    if (icon == null) {
                        GameAssets.titleFont
                            .draw(spriteBatch, message, 86f, 361f, 628f, Align.left, true);
                    } else {
                        // With an icon, the text moves right to 152 and narrows to 565, still
                        // ending at 717, which leaves x 83 to 152 for the icon. The icon is drawn
                        // at its region's own size, with its bottom 5 below the panel's bottom
                        // edge.
                        spriteBatch.draw(icon, 83f, 319f);
                        GameAssets.titleFont.draw(spriteBatch, message, 152f, 361f, 565f, Align.left, true);
                    }
                } else if (GameConfig.screenHeight == 720) {
                    panel.drawBorder(spriteBatch, 110, 486, 981, 75, 3);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 129f, 542f,
                                942f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 125f, 479f);
                        GameAssets.titleFont.draw(spriteBatch, message, 228f, 542f,
                                848f, Align.left, true);
                    }
                } else if (GameConfig.screenHeight == 1080) {
                    // The upper panel at 1080 spans y 729 to 842, and the text top at 812 sits 30
                    // below its top edge.
                    panel.drawBorder(spriteBatch, 164, 729, 1472, 113, 5);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 194f, 812f,
                                1413f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 187f, 718f);
                        GameAssets.titleFont
                            .draw(spriteBatch, message, 342f, 812f, 1271f, Align.left, true);
                    }
                } else if (GameConfig.screenHeight == 768) {
                    // The 768 table reuses the 720 panel size of 981 by 75, moved to x 22 and y
                    // 510.
                    panel.drawBorder(spriteBatch, 22, 510, 981, 75, 3); 
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 41f, 566f,
                                942f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 37f, 503f);
                        GameAssets.titleFont.draw(spriteBatch, message, 140f, 566f,
                                848f, Align.left, true);
                    }
                } else {
                    panel.drawBorder(spriteBatch, 44, 1020, 1962, 150, 6);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 82f, 1132f,
                                1884f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 74f, 1006f);
                        GameAssets.titleFont
                            .draw(spriteBatch, message, 280f, 1132f, 1696f, Align.left, true);
                    }
                }
                break;
            default:
                GameAssets.titleFont.setColor(Color.YELLOW);
                if (GameConfig.screenHeight == 480) {
                    // At 480 the lower panel covers y 50 to 100, the same rectangle render draws,
                    // with the text top at 87.
                    panel.drawBorder(spriteBatch, 73, 50, 654, 50, 2);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 86f, 87f, 628f, Align.left,
                                true);
                    } else {
                        // As in the upper case, the icon's bottom at 45 is 5 below the panel's
                        // bottom edge at 50.
                        spriteBatch.draw(icon, 83f, 45f);
                        GameAssets.titleFont.draw(spriteBatch, message, 152f, 87f, 565f, Align.left,
                                true);
                    }
                } else if (GameConfig.screenHeight == 720) {
                    // At 720 the lower panel covers y 75 to 150, and the text top at 131 sits 19
                    // below its top edge.
                    panel.drawBorder(spriteBatch, 110, 75, 981, 75, 3);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 129f, 131f,
                                942f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 125f, 68f);
                        GameAssets.titleFont.draw(spriteBatch, message, 228f, 131f,
                                848f, Align.left, true);
                    }
                } else if (GameConfig.screenHeight == 1080) {
                    panel.drawBorder(spriteBatch, 164, 113, 1472, 113, 5);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 194f, 196f,
                                1413f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 187f, 101f);
                        GameAssets.titleFont.draw(spriteBatch, message, 342f, 196f,
                                1271f, Align.left, true);
                    }
                } else if (GameConfig.screenHeight == 768) {
                    panel.drawBorder(spriteBatch, 22, 99, 981, 75, 3);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 41f, 155f,
                                942f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 37f, 92f);
                        GameAssets.titleFont.draw(spriteBatch, message, 140f, 155f,
                                848f, Align.left, true);
                    }
                } else {
                    panel.drawBorder(spriteBatch, 44, 198, 1962, 150, 6);
                    if (icon == null) {
                        GameAssets.titleFont.draw(spriteBatch, message, 82f, 310f,
                                1884f, Align.left, true);
                    } else {
                        spriteBatch.draw(icon, 74f, 184f);
                        GameAssets.titleFont
                            .draw(spriteBatch, message, 280f, 310f, 1696f, Align.left, true);
                    }
                }
                break;
        }
    }

    /**
     * Builds the text anew from the current person on every call. If isLast() is true it uses the
     * localized "you" string, otherwise the person's name, followed by "lost_turn" with nothing
     * between them, so any space must come from the localized strings. The text starts further
     * right than in drawStatus (174 against 86 at 480) and is narrower. The person is drawn after
     * panel and text, so it appears on top of them.
     */
    public void drawLostTurn(SpriteBatch spriteBatch, int state, float delta) {
        switch (state) {
            // these states draw the banner higher on the screen
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
                GameAssets.titleFont.setColor(Color.YELLOW);
                if (GameConfig.screenHeight == 480) {
                    panel.drawBorder(spriteBatch, 73, 324, 654, 50, 2);
                    // At 480 the text box runs from x 174 to 711, 16 short of the panel's right
                    // edge at 727.
                    GameAssets.titleFont.draw(spriteBatch, game.getCurrentPerson().isLast()
                        ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                        : game.getCurrentPerson().getName()
                            + strings.getLocalizedString(type, "lost_turn"), 174.0f,
                        360.0f, 537f, Align.left, true);
                } else if (GameConfig.screenHeight == 720) {
                    // At 720 the text runs from 261 to 1067, 24 short of the panel edge at 1091.
                    panel.drawBorder(spriteBatch, 110, 486, 981, 75, 3);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 261.0f,
                        540.0f, 806f, Align.left, true);
                } else if (GameConfig.screenHeight == 1080) {
                    panel.drawBorder(spriteBatch, 164, 729, 1472, 113, 5);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 392.0f,
                        810.0f, 1208f, Align.left, true);
                } else if (GameConfig.screenHeight == 768) {
                    panel.drawBorder(spriteBatch, 22, 510, 981, 75, 3);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 173.0f,
                        564.0f, 806f, Align.left, true);
                } else {
                    // In the default table the text runs from 346 to 1958, inside a panel ending
                    // at 2006.
                    panel.drawBorder(spriteBatch, 44, 1020, 1962, 150, 6);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 346.0f,
                        1128.0f, 1612f, Align.left, true);
                }
                // Upper states pair with drawBack and the default with drawFront. Keep these
                // matched to the panel position.
                game.getCurrentPerson().drawBack(spriteBatch, delta);
                break;
            default:
                GameAssets.titleFont.setColor(Color.YELLOW);
                if (GameConfig.screenHeight == 480) {
                    // The lower panel rectangles here match those of drawStatus's default branch
                    // and of render.
                    panel.drawBorder(spriteBatch, 73, 50, 654, 50, 2);
                    GameAssets.titleFont.draw(spriteBatch, game.getCurrentPerson().isLast()
                        ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                        : game.getCurrentPerson().getName()
                            + strings.getLocalizedString(type, "lost_turn"), 174.0f, 86.0f,
                        537f, Align.left, true);
                } else if (GameConfig.screenHeight == 720) {
                    panel.drawBorder(spriteBatch, 110, 75, 981, 75, 3);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 261.0f,
                        129.0f, 806f, Align.left, true);
                } else if (GameConfig.screenHeight == 1080) {
                    panel.drawBorder(spriteBatch, 164, 113, 1472, 113, 5);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 392.0f,
                        194.0f, 1208f, Align.left, true);
                } else if (GameConfig.screenHeight == 768) {
                    panel.drawBorder(spriteBatch, 22, 99, 981, 75, 3);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 173.0f,
                        153.0f, 806f, Align.left, true);
                } else {
                    panel.drawBorder(spriteBatch, 44, 198, 1962, 150, 6);
                    GameAssets.titleFont.draw(spriteBatch,
                        game.getCurrentPerson().isLast()
                            ? strings.getLocalizedString(type, "you") + strings.getLocalizedString(type, "lost_turn")
                            : game.getCurrentPerson().getName()
                                + strings.getLocalizedString(type, "lost_turn"), 346.0f,
                        306.0f, 1612f, Align.left, true);
                }
                // Drawn last, so the person appears over the lower panel; delta is handed on
                // unchanged.
                game.getCurrentPerson().drawFront(spriteBatch, delta);
                break;
        }
    }

    /**
     * Always uses the lower panel position and never draws the icon, whatever drawStatus was last
     * given. The panel is drawn on every call, and only the text follows the blink frame.
     */
    public void render(SpriteBatch spriteBatch, float delta) {
        if (GameConfig.screenHeight == 480) {
            panel.drawBorder(spriteBatch, 73, 50, 654, 50, 2);
        } else if (GameConfig.screenHeight == 720) {
            panel.drawBorder(spriteBatch, 110, 75, 981, 75, 3);
        } else if (GameConfig.screenHeight == 1080) {
            panel.drawBorder(spriteBatch, 164, 113, 1472, 113, 5);
        } else if (GameConfig.screenHeight == 768) {
            panel.drawBorder(spriteBatch, 22, 99, 981, 75, 3);
        } else {
            panel.drawBorder(spriteBatch, 44, 198, 1962, 150, 6);
        }
        // blink: the message is shown in frame 0 and hidden in frame 1
        elapsed += delta;
        // With delta 16 per call, frame 0 ends on the 94th call (94 × 16 = 1504 ≥ 1500) and frame
        // 1 on the 19th (19 × 16 = 304 ≥ 300). elapsed resets to 0 instead of keeping the 4 over,
        // and a delta longer than a whole frame still flips only once per call.
        if (elapsed >= frameDurations[frame]) {
            if (frame == 0) {
                frame = 1;
            } else {
                frame = 0;
            }
            elapsed = 0f;
        }

        // The text is drawn after the panel so it lands on top of it.
        if (frame == 0) {
            GameAssets.titleFont.setColor(Color.YELLOW); 
            if (GameConfig.screenHeight == 480) {
                GameAssets.titleFont.draw(spriteBatch, message, 86f, 87f, 628f, Align.left,
                        true);
            } else if (GameConfig.screenHeight == 720) {
                GameAssets.titleFont.draw(spriteBatch, message, 129f, 131f, 942f, Align.left,
                        true);
            } else if (GameConfig.screenHeight == 1080) {
                GameAssets.titleFont.draw(spriteBatch, message, 194f, 196f, 1413f,
                        Align.left, true);
            } else if (GameConfig.screenHeight == 768) {
                GameAssets.titleFont.draw(spriteBatch, message, 41f, 155f, 942f, Align.left,
                        true);
            } else {
                GameAssets.titleFont.draw(spriteBatch, message, 82f, 310f, 1884f, Align.left,
                        true);
            }
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Changes only the text: the icon given to setMessageIcon stays in use by drawStatus, and the
     * blink timing is not reset.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}

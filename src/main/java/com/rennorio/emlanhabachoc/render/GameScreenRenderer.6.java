package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import app.core.gfx.color.Palette;
import app.widget.FlipButton;
import app.widget.FlipToggle;

/**
 * Draws the game screen's card panel, with coordinates fixed per screen height rather than scaled.
 */
public class GameScreenRenderer {
	
	/**
	 * Module key passed with every localized string lookup in this class.
	 */
	private final Module screen = Module.GameRenderer;
	
	//GAME
	private GameScreen gameState;
	/**
	 * Source of the per-type card count and the isLast flag used by the card panel.
	 */
	private Customer animator;
	
	//GRAPHICS
	private l batch;
	
	private FlipToggle leftLabel;
	private FlipToggle rightLabel;
	private FlipButton backgroundTexture;
	private FlipButton lowRightOption;
	private FlipToggle font;
	private FlipToggle leftPanel2;
	private FlipToggle rightPanel2;
	private ActionButton arrows;
	
	//LANGUAGE
	private LocalizedText strings;

	/**
	 * Renders the panel describing the selected card.
	 *
	 * @param delta frame time passed on to the widgets
	 */
	private void renderCardPanel(float delta){
		// Zero or below means no card is selected. Then only the isLast check at the end decides
		// whether anything is drawn.
		int cardSelected = gameState.getCardSelected();
		if(cardSelected > 0){
			batch.a(1f, 1f, 1f, 0.95f);
			// layout depends on the screen height
			switch (GameConfig.screenHeight) {
			case 480:{
				batch.a(GameAssets.rectBlack, 42f, 194f); //background
				// The arrow steps 80 per card from x 187, so card 1 sits at 187 and card 6 at 187
				// + 80 * 5 = 587.
				batch.a(GameAssets.arrows.get(1), 187f + (80 * (cardSelected - 1)), 171f);
				batch.a(1f, 1f, 1f, 0.2f);
				// Here 168 + 539 and the description's 94 + 613 both give 707. Keep the two sums
				// equal when moving either; every layout keeps this match, e.g. 378 + 1213 = 212 +
				// 1379 = 1591.
				batch.a(GameAssets.rectWhite, 168f, 358f, 539f, 1);
				batch.a(1f, 1f, 1f, 1f);
				GameAssets.titleFont.a(Palette.TEXT);
				// Only values 1 to 6 have a card image and text. Any larger value still gets the
				// arrow, the rule and the amount line.
				switch (cardSelected) {
				case 1: //Reroll
					// The card image and the description share x 94, and the title starts at the
					// rule's x 168; every layout uses the same pairing.
					batch.a(GameAssets.cardReroll,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_reroll"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_reroll_description"), 94f, 337f, 613f, 8, true);
					break;
				case 2: //Stay
					batch.a(GameAssets.cardStay,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_stay"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_stay_description"), 94f, 337f, 613f, 8, true);
					break;
				case 3: //Select
					batch.a(GameAssets.cardSelect,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_select"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_select_description"), 94f, 337f, 613f, 8, true);
					break;
				case 4: //Lock
					batch.a(GameAssets.cardLock,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lock"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lock_description"), 94f, 337f, 613f, 8, true);
					break;
				case 5: //Luck
					batch.a(GameAssets.cardLucky,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lucky"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lucky_description"), 94f, 337f, 613f, 8, true);
					break;
				case 6: //Block
					batch.a(GameAssets.cardBlock,94,358);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_block"), 168f, 358f + 60f, 250f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_block_description"), 94f, 337f, 613f, 8, true);
					break;
				default:
					break;
				}
				// The amount line reuses the title's x and width (168, 250). Its y of 387 lies
				// between the rule's 358 and the title's 358 + 60 = 418.
				GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_amount") + animator.getCountByType(cardSelected),168f, 387f, 250f, 8, true);
				break;}
			case 1080:{
				batch.a(GameAssets.rectBlack, 95f, 437f); //background
				// This layout steps 180 per card, so card 6 lands at 421 + 180 * 5 = 1321.
				batch.a(GameAssets.arrows.get(1), 421f + (180 * (cardSelected - 1)), 386f);
				batch.a(1f, 1f, 1f, 0.2f);
				batch.a(GameAssets.rectWhite, 378f, 806f, 1213f, 2);
				batch.a(1f, 1f, 1f, 1f);
				GameAssets.titleFont.a(Palette.TEXT);
				switch (cardSelected) {
				case 1: //Reroll
					batch.a(GameAssets.cardReroll,212,806);
					// Title y is the card's y plus 135 in this layout; the other layouts add 60,
					// 90, 90 and 180.
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_reroll"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_reroll_description"), 212f, 758f, 1379f, 8, true);
					break;
				case 2: //Stay
					batch.a(GameAssets.cardStay,212,806);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_stay"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_stay_description"), 212f, 758f, 1379f, 8, true);
					break;
				case 3: //Select
					batch.a(GameAssets.cardSelect,212,806);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_select"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_select_description"), 212f, 758f, 1379f, 8, true);
					break;					               	
				case 4: //Lock
					batch.a(GameAssets.cardLock,212,806);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lock"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lock_description"), 212f, 758f, 1379f, 8, true);
					break;
				case 5: //Luck
					batch.a(GameAssets.cardLucky,212,806);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lucky"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lucky_description"), 212f, 758f, 1379f, 8, true);
					break;					               	
				case 6: //Block
					batch.a(GameAssets.cardBlock,212,806);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_block"), 378f, 806f + 135f, 563f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_block_description"), 212f, 758f, 1379f, 8, true);
					break;
				default:
					break;
				}
				// 935 - 64 gives y 871, between the rule at 806 and the title at 806 + 135 = 941.
				GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_amount") + animator.getCountByType(cardSelected),378f, 935f - 64f, 563f, 8, true);
				break;}
			case 720:{
				batch.a(GameAssets.rectBlack, 63f, 291f); //background
				// Steps 120 per card from 281, so card 6 is at 881.
				batch.a(GameAssets.arrows.get(1), 281f + (120 * (cardSelected - 1)), 257f);
				batch.a(1f, 1f, 1f, 0.2f);
				batch.a(GameAssets.rectWhite, 252f, 537f, 809f, 2);
				batch.a(1f, 1f, 1f, 1f);
				GameAssets.titleFont.a(Palette.TEXT);
				switch (cardSelected) {
				case 1: //Reroll
					batch.a(GameAssets.cardReroll,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_reroll"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_reroll_description"), 141f, 506f, 920f, 8, true);
					break;
				case 2: //Stay
					batch.a(GameAssets.cardStay,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_stay"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_stay_description"), 141f, 506f, 920f, 8, true);
					break;
				case 3: //Select
					batch.a(GameAssets.cardSelect,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_select"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_select_description"), 141f, 506f, 920f, 8, true);
					break;					               	
				case 4: //Lock
					batch.a(GameAssets.cardLock,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lock"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lock_description"), 141f, 506f, 920f, 8, true);
					break;
				case 5: //Luck
					batch.a(GameAssets.cardLucky,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lucky"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lucky_description"), 141f, 506f, 920f, 8, true);
					break;					               	
				case 6: //Block
					batch.a(GameAssets.cardBlock,141,537);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_block"), 252f, 537f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_block_description"), 141f, 506f, 920f, 8, true);
					break;
				default:
					break;
				}
				GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_amount") + animator.getCountByType(cardSelected),252f, 581f, 375f, 8, true);
				break;}
			case 768:{
				batch.a(GameAssets.rectBlack,-25f, 315f); //background
				// Same 120 step as the 720 layout but starting at 193, so card 6 is at 793.
				batch.a(GameAssets.arrows.get(1), 193f + (120 * (cardSelected - 1)), 281f);
				batch.a(1f, 1f, 1f, 0.2f);
				batch.a(GameAssets.rectWhite, 164f, 561f, 809f, 2);
				batch.a(1f, 1f, 1f, 1f);
				GameAssets.titleFont.a(Palette.TEXT);
				switch (cardSelected) {
				case 1: //Reroll
					batch.a(GameAssets.cardReroll,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_reroll"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_reroll_description"), 53f, 530f, 920f, 8, true);
					break;
				case 2: //Stay
					batch.a(GameAssets.cardStay,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_stay"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_stay_description"), 53f, 530f, 920f, 8, true);
					break;
				case 3: //Select
					batch.a(GameAssets.cardSelect,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_select"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_select_description"), 53f, 530f, 920f, 8, true);
					break;					               	
				case 4: //Lock
					batch.a(GameAssets.cardLock,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lock"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lock_description"), 53f, 530f, 920f, 8, true);
					break;
				case 5: //Luck
					batch.a(GameAssets.cardLucky,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lucky"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lucky_description"), 53f, 530f, 920f, 8, true);
					break;					               	
				case 6: //Block
					batch.a(GameAssets.cardBlock,53,561);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_block"), 164f, 561f + 90f, 375f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_block_description"), 53f, 530f, 920f, 8, true);
					break;
				default:
					break;
				}
				GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_amount") + animator.getCountByType(cardSelected),164f, 605f, 375f, 8, true);
				break;}
			// Any height other than 480, 1080, 720 and 768 gets these coordinates unless it is
			// given its own case.
			default:{
				batch.a(GameAssets.rectBlack,-50f, 630f); //background
				// Steps 240 per card from 193, so card 6 is at 1393.
				batch.a(GameAssets.arrows.get(1), 193f + (240 * (cardSelected - 1)), 562f);
				batch.a(1f, 1f, 1f, 0.2f);
				batch.a(GameAssets.rectWhite, 328f, 1122f, 1618f, 4);
				batch.a(1f, 1f, 1f, 1f);
				GameAssets.titleFont.a(Palette.TEXT);
				switch (cardSelected) {
				case 1: //Reroll
					batch.a(GameAssets.cardReroll,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_reroll"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_reroll_description"), 106f, 1060f, 1840f, 8, true);
					break;
				case 2: //Stay
					batch.a(GameAssets.cardStay,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_stay"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_stay_description"), 106f, 1060f, 1840f, 8, true);
					break;
				case 3: //Select
					batch.a(GameAssets.cardSelect,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_select"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_select_description"), 106f, 1060f, 1840f, 8, true);
					break;					               	
				case 4: //Lock
					batch.a(GameAssets.cardLock,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lock"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lock_description"), 106f, 1060f, 1840f, 8, true);
					break;
				case 5: //Luck
					batch.a(GameAssets.cardLucky,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_lucky"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_lucky_description"), 106f, 1060f, 1840f, 8, true);
					break;					               	
				case 6: //Block
					batch.a(GameAssets.cardBlock,106,1122);
					GameAssets.titleFont.a(batch, strings.getLocalizedString(screen, "card_block"), 328f, 1122f + 180f, 750f, 8, true);
					GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_block_description"), 106f, 1060f, 1840f, 8, true);
					break;
				default:
					break;
				}
				GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "card_amount") + animator.getCountByType(cardSelected),328f, 1210f, 750f, 8, true);
				break;}
			}
			// Only language value 1 picks the left pair of widgets; every other value picks the
			// right pair.
			if(GamePrefs.language == 1){
				leftPanel2.draw(batch,delta);
				leftLabel.draw(batch,delta);
			}else{
				rightPanel2.draw(batch,delta);
				rightLabel.draw(batch,delta);
			}
		} else {
			// With no card selected, font is drawn only while animator reports isLast.
			if (animator.isLast()) {
				font.draw(batch, delta);
			}
		}
	}
}

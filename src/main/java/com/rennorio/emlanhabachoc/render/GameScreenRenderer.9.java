package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

import java.util.ArrayList;

/**
 * Draws the turn list on the game screen. Every draw call here goes to batch, and gameState
 * supplies the players and whose turn it is.
 */
public class GameScreenRenderer {

	private l batch;
	private GameScreen gameState;
	private ArrayList<DiceColor> cards;
	private DiceActor background;
	private ActionButton rightPanel;
	private ActionButton counters;

	// Lists the players in turn order for the current screen height and marks whose turn it is;
	// each name is drawn twice, a grey pass and a slightly offset second pass on top.
	private void drawResultRows()
	{
		// Row order follows this list. Entry 0 is drawn on the top row, and each later entry goes
		// one row lower.
		ArrayList<DiceColor> turns = gameState.getTurnColors();
		// The marker uses turnCount as a zero-based row index, so it is expected to stay between 0
		// and playerCount - 1. Any other value places the marker above or below the listed rows.
		int turnCount = gameState.getTurnCount();
		int playerCount = turns.size();

		// Only list sizes of 4, 3 and 2 have layouts. For any other size this method draws
		// nothing.
		if(playerCount == 4)
		{
			String playerName1 = gameState.getPerson(turns.get(0)).getName();
			String playerName2 = gameState.getPerson(turns.get(1)).getName();
			String playerName3 = gameState.getPerson(turns.get(2)).getName();
			String playerName4 = gameState.getPerson(turns.get(3)).getName();

			// Heights are matched exactly. Any height other than 480, 720, 1080 and 768 falls
			// through to the last branch, which has the largest coordinates.
			if(GameConfig.screenHeight == 480)
			{
				// The grey is set again before every first pass because the colour set for the
				// second pass stays on the shared font after this method returns.
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 596 , 391, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 596 , 349, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 596 , 307, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 596 , 265, 166, 8, true);

				// This pass is drawn after the grey pass so it lands on top. At 480 it sits 1 px
				// left and 1 px up, so 596,391 becomes 595,392.
				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 595 , 392, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 595 , 350, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 595 , 308, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 595 , 266, 166, 8, true);

				// At this height each colour icon sits 25 px below its name (391 to 366). Icons
				// step down by the same 42 px as the names.
				batch.a(regionForColor(turns.get(0)), 557, 366);
				batch.a(regionForColor(turns.get(1)), 557, 324);
				batch.a(regionForColor(turns.get(2)), 557, 282);
				batch.a(regionForColor(turns.get(3)), 557, 240);

				// The marker also steps down 42 px per row. With turnCount 0 it sits at 372,
				// beside the first row, and with turnCount 3 it sits at 246, beside the fourth.
				batch.a(GameAssets.turnImage, 526 , 372 - 42*turnCount);
			}
			else if(GameConfig.screenHeight == 720)
			{
				// 720 uses a 63 px row pitch, which is 1.5 times the 42 px pitch at 480.
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 894 , 587, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 894 , 524, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 894 , 461, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 894 , 398, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 893 , 588, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 893 , 525, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 893 , 462, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 893 , 399, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 836, 549);
				batch.a(regionForColor(turns.get(1)), 836, 486);
				batch.a(regionForColor(turns.get(2)), 836, 423);
				batch.a(regionForColor(turns.get(3)), 836, 360);

				batch.a(GameAssets.turnImage, 789 , 557 - 63*turnCount);
			}
			else if(GameConfig.screenHeight == 1080)
			{
				// At 1080 the pitch alternates between 95 and 94 px (880, 785, 691, 596). The
				// second pass moves 2 px left and 2 or 3 px up instead of 1.
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1341 , 880, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1341 , 785, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1341 , 691, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 1341 , 596, 374, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1339 , 882, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1339 , 788, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1339 , 693, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 1339 , 599, 374, 8, true);

				batch.a(regionForColor(turns.get(0)), 1253, 824);
				batch.a(regionForColor(turns.get(1)), 1253, 729);
				batch.a(regionForColor(turns.get(2)), 1253, 635);
				batch.a(regionForColor(turns.get(3)), 1253, 540);

				batch.a(GameAssets.turnImage, 1184 , 837 - 95*turnCount);
			}
			else if(GameConfig.screenHeight == 768)
			{
				// 768 keeps the 63 px pitch of 720 but shifts everything 88 px left and 24 px up
				// (894,587 becomes 806,611). That shift is why the two branches cannot share
				// coordinates.
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 806 , 611, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 806 , 548, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 806 , 485, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 806 , 422, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 805 , 612, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 805 , 549, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 805 , 486, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 805 , 423, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 748, 573);
				batch.a(regionForColor(turns.get(1)), 748, 510);
				batch.a(regionForColor(turns.get(2)), 748, 447);
				batch.a(regionForColor(turns.get(3)), 748, 384);

				batch.a(GameAssets.turnImage, 701 , 581 - 63*turnCount);
			}
			else
			{
				// The fallback layout uses a 126 px pitch, three times the 480 pitch.
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1612 , 1222, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1612 , 1096, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1612 , 970, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 1612 , 844, 498, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1610 , 1224, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1610 , 1098, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1610 , 972, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName4, 1610 , 846, 498, 8, true);

				batch.a(regionForColor(turns.get(0)), 1496, 1146);
				batch.a(regionForColor(turns.get(1)), 1496, 1020);
				batch.a(regionForColor(turns.get(2)), 1496, 894);
				batch.a(regionForColor(turns.get(3)), 1496, 768);

				batch.a(GameAssets.turnImage, 1402 , 1162 - 126*turnCount);
			}
		}
		else if(playerCount == 3)
		{
			String playerName1 = gameState.getPerson(turns.get(0)).getName();
			String playerName2 = gameState.getPerson(turns.get(1)).getName();
			String playerName3 = gameState.getPerson(turns.get(2)).getName();

			if(GameConfig.screenHeight == 480)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				// With three players the first row starts 21 px lower than the four-player top
				// (391 to 370). That is half a row, so the shorter list stays centred in the same
				// panel.
				GameAssets.menuFont.a(batch, playerName1, 596 , 370, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 596 , 328, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 596 , 286, 166, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 595 , 371, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 595 , 329, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 595 , 287, 166, 8, true);

				batch.a(regionForColor(turns.get(0)), 557, 345);
				batch.a(regionForColor(turns.get(1)), 557, 303);
				batch.a(regionForColor(turns.get(2)), 557, 261);

				// The marker's starting point moves down with the list, from 372 for four players
				// to 349 here, so turnCount 0 still lands beside the first row.
				batch.a(GameAssets.turnImage, 526 , 349 - 42*turnCount);

			}
			else if(GameConfig.screenHeight == 720)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 894 , 555, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 894 , 492, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 894 , 429, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 893 , 557, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 893 , 494, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 893 , 431, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 836, 518);
				batch.a(regionForColor(turns.get(1)), 836, 455);
				batch.a(regionForColor(turns.get(2)), 836, 392);

				batch.a(GameAssets.turnImage, 789 , 523 - 63*turnCount);
			}
			else if(GameConfig.screenHeight == 1080)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1341 , 833, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1341 , 738, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1341 , 644, 374, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1339 , 835, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1339 , 740, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1339, 646, 374, 8, true);

				batch.a(regionForColor(turns.get(0)), 1253, 776);
				batch.a(regionForColor(turns.get(1)), 1253, 682);
				batch.a(regionForColor(turns.get(2)), 1253, 587);

				batch.a(GameAssets.turnImage, 1184 , 785 - 95*turnCount);
			}
			else if(GameConfig.screenHeight == 768)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 806 , 579, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 806 , 516, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 806 , 453, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 805 , 581, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 805 , 518, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 805 , 455, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 748, 542);
				batch.a(regionForColor(turns.get(1)), 748, 479);
				batch.a(regionForColor(turns.get(2)), 748, 416);

				batch.a(GameAssets.turnImage, 701 , 547 - 63*turnCount);
			}
			else
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1612 , 1158, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1612 , 1032, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1612 , 906, 498, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1610 , 1162, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1610 , 1036, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName3, 1610 , 910, 498, 8, true);

				batch.a(regionForColor(turns.get(0)), 1496, 1084);
				batch.a(regionForColor(turns.get(1)), 1496, 958);
				batch.a(regionForColor(turns.get(2)), 1496, 832);

				batch.a(GameAssets.turnImage, 1402 , 1094 - 126*turnCount);
			}

		}
		else if(playerCount == 2)
		{
			String playerName1 = gameState.getPerson(turns.get(0)).getName();
			String playerName2 = gameState.getPerson(turns.get(1)).getName();

			if(GameConfig.screenHeight == 480)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				// With two players the rows reuse the middle two positions of the four-player
				// layout (349 and 307 at 480), a full row below the four-player top.
				GameAssets.menuFont.a(batch, playerName1, 596 , 349, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 596 , 307, 166, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 595 , 350, 166, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 595 , 308, 166, 8, true);

				batch.a(regionForColor(turns.get(0)), 557, 324);
				batch.a(regionForColor(turns.get(1)), 557, 282);

				batch.a(GameAssets.turnImage, 526 , 328 - 42*turnCount);
			}
			else if(GameConfig.screenHeight == 720)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 894 , 524, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 894 , 461, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 893 , 525, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 893 , 462, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 836, 486);
				batch.a(regionForColor(turns.get(1)), 836, 423);

				batch.a(GameAssets.turnImage, 789 , 491 - 63*turnCount);
			}
			else if(GameConfig.screenHeight == 1080)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1341 , 785, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1341 , 691, 374, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1339 , 788, 374, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1339 , 693, 374, 8, true);

				batch.a(regionForColor(turns.get(0)), 1253, 729);
				batch.a(regionForColor(turns.get(1)), 1253, 635);

				batch.a(GameAssets.turnImage, 1184 , 738 - 95*turnCount);
			}
			else if(GameConfig.screenHeight == 768)
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 806 , 548, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 806 , 485, 249, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 805 , 549, 249, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 805 , 486, 249, 8, true);

				batch.a(regionForColor(turns.get(0)), 748, 510);
				batch.a(regionForColor(turns.get(1)), 748, 447);

				batch.a(GameAssets.turnImage, 701 , 515 - 63*turnCount);
			}
			else
			{
				GameAssets.menuFont.a(0.40392156862745098039f, 0.40392156862745098039f, 0.40392156862745098039f, 1);
				GameAssets.menuFont.a(batch, playerName1, 1612 , 1096, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1612 , 970, 498, 8, true);

				GameAssets.menuFont.a(d.a.a.v.b_2.e);
				GameAssets.menuFont.a(batch, playerName1, 1610 , 1098, 498, 8, true);
				GameAssets.menuFont.a(batch, playerName2, 1610 , 972, 498, 8, true);

				batch.a(regionForColor(turns.get(0)), 1496, 1020);
				batch.a(regionForColor(turns.get(1)), 1496, 894);

				batch.a(GameAssets.turnImage, 1402 , 1030 - 126*turnCount);
			}


		}
	}

}

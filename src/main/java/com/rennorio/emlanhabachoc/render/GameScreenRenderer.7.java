package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.w0.e_2;
import com.rennorio.emlanhabachoc.model.BlockType;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.BoardImage;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

import java.util.ArrayList;

/**
 * Draws the game screen's card and block selection, the level buttons and the lock marks. Every
 * position is hand-placed for the exact screen heights 480, 720, 1080 and 768. Any other height
 * uses a default layout. The 720 and 1080 values are the 480 values scaled by 1.5 and 2.25, then
 * rounded. For example, the label bar x of 119 becomes 179 (178.5) and 268 (267.75).
 */
public class GameScreenRenderer
{
    // buttons for block selection
    private d.c.a.a.a_2 backgroundTexture;
    private d.c.a.a.a_2 blockRegion2;
    private d.c.a.a.a_2 blockRegion3;

    private d.a.a.v.k camera;
    private e_2 viewport;
    private BoardImage background;
    private BoardImage assets;
    private BoardImage blockFrame;
    private BoardImage blockBack;

    private com.badlogic.gdx.graphics.g2d.f_2 atlas2;
    private LevelButton coinEffect;
    private LevelButton frameLeft;
    private LevelButton frameRight;
    private LevelButton frameTop;
    private LevelButton frameBottom;
    private LevelButton frameCenter;
    private ActionButton leftPanel;
    private ActionButton rightPanel;
    private ActionButton counters;
    private ActionButton arrows;
    private ActionButton bottomPanel;
    private ActionButton bonusLabel;
    private Customer animator;
    private com.badlogic.gdx.graphics.g2d.k atlas;
    /**
     * Module group passed to every localized string lookup in this class.
     */
    private final Module screen = Module.GameRenderer;
    private LocalizedText strings;
    private GameScreen gameState;
    /**
     * drawBlockSelection filters and trims a copy of this list, so this list itself is never
     * shortened there.
     */
    private ArrayList<BlockType> blocks;

    private l batch;

    /**
     * Matches only exact heights, so a 900-pixel screen, for example, gets the default layout.
     */
    private void renderForScreenSize(float delta)
    {
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            renderFor480(delta);
        }
        else if (screenHeight == 720)
        {
            renderFor720(delta);
        }
        else if (screenHeight == 1080)
        {
            renderFor1080(delta);
        }
        else if (screenHeight == 768)
        {
            renderFor768(delta);
        }
        else
        {
            renderForDefaultSize(delta);
        }
    }

    private void drawCardSelection()
    {
        GameAssets.bodyFont.a(d.a.a.v.b_2.e);
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            batch.a(GameAssets.labelBars.get(0), 119.0F, 178.0F);
            // A card count of zero or less shows the "no_card" text instead of the selection
            // prompt.
            GameAssets.bodyFont.a(batch, animator.getCardCount() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    93.0F, 215.0F, 615.0F, 1, true);
        }
        else if (screenHeight == 720)
        {
            batch.a(GameAssets.labelBars.get(0), 179.0F, 267.0F);
            GameAssets.bodyFont.a(batch, animator.getCardCount() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    140.0F, 323.0F, 923.0F, 1, true);
        }
        else if (screenHeight == 1080)
        {
            batch.a(GameAssets.labelBars.get(0), 268.0F, 401.0F);
            GameAssets.bodyFont.a(batch, animator.getCardCount() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    209.0F, 484.0F, 1384.0F, 1, true);
        }
        else if (screenHeight == 768)
        {
            // The 768 layout is the 720 layout moved 88 left and 24 up: 179 becomes 91 and 267
            // becomes 291. Widths and sizes are unchanged.
            batch.a(GameAssets.labelBars.get(0), 91.0F, 291.0F);
            GameAssets.bodyFont.a(batch, animator.getCardCount() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    52.0F, 347.0F, 923.0F, 1, true);
        }
        else
        {
            // The default layout is the 768 layout doubled: 91 becomes 182, 291 becomes 582 and
            // 923 becomes 1846.
            batch.a(GameAssets.labelBars.get(0), 182.0F, 582.0F);
            GameAssets.bodyFont.a(batch, animator.getCardCount() > 0 ? strings.getLocalizedString(screen, "select_card") : strings.getLocalizedString(screen, "no_card"),
                    104.0F, 694.0F, 1846.0F, 1, true);
        }

        // frame around the selected card; the selection is 1-based, 0 means none
        int selectedCard = gameState.getSelectedCard();
        // Zero and negative values draw no frame. No upper bound is checked, so a larger index
        // just moves the frame further right.
        if (selectedCard > 0)
        {
            int index = selectedCard - 1;
            screenHeight = GameConfig.screenHeight;
            if (screenHeight == 480)
            {
                // Cards are 80 apart and the frame is 70 wide, leaving a gap of 10. Selected card
                // 3 gives index 2, so x = 2 * 80 + 165 = 325.
                batch.a(GameAssets.cardSelector, index * 80 + 165, 106.0F, 70.0F, 70.0F);
            }
            else if (screenHeight == 720)
            {
                batch.a(GameAssets.cardSelector, index * 120 + 248, 159.0F, 105.0F, 105.0F);
            }
            else if (screenHeight == 1080)
            {
                batch.a(GameAssets.cardSelector, index * 180 + 371, 239.0F, 158.0F, 158.0F);
            }
            else if (screenHeight == 768)
            {
                batch.a(GameAssets.cardSelector, index * 120 + 160, 183.0F, 105.0F, 105.0F);
            }
            else
            {
                // Step 240, size 210 and offset 320 are the 768 values doubled.
                batch.a(GameAssets.cardSelector, index * 240 + 320, 366.0F, 210.0F, 210.0F);
            }
        }

        // These panels are drawn on every call, whether or not a card is selected.
        leftPanel.draw(batch);
        rightPanel.draw(batch);
        counters.draw(batch);
        arrows.draw(batch);
        bottomPanel.draw(batch);
        bonusLabel.draw(batch);
    }

    private void drawBlockSelection(float delta)
    {
        GameAssets.bodyFont.a(d.a.a.v.b_2.e);
        int screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            batch.a(GameAssets.labelBars.get(0), 119.0F, 178.0F);
            GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "select_block"), 93.0F, 216.0F, 615.0F, 1, true);
        }
        else if (screenHeight == 720)
        {
            batch.a(GameAssets.labelBars.get(0), 179.0F, 267.0F);
            GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "select_block"), 140.0F, 324.0F, 923.0F, 1, true);
        }
        else if (screenHeight == 1080)
        {
            batch.a(GameAssets.labelBars.get(0), 268.0F, 401.0F);
            GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "select_block"), 209.0F, 486.0F, 1384.0F, 1, true);
        }
        else if (screenHeight == 768)
        {
            batch.a(GameAssets.labelBars.get(0), 91.0F, 291.0F);
            GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "select_block"), 52.0F, 348.0F, 923.0F, 1, true);
        }
        else
        {
            batch.a(GameAssets.labelBars.get(0), 182.0F, 582.0F);
            GameAssets.bodyFont.a(batch, strings.getLocalizedString(screen, "select_block"), 104.0F, 696.0F, 1846.0F, 1, true);
        }

        // Works on a copy so that filterBlocks and the removals below leave the blocks field
        // intact.
        ArrayList<BlockType> list = new ArrayList<>(blocks);
        gameState.filterBlocks(list, animator);
        for (int i = 0; i < list.size(); i++)
        {
            // Blocks whose status reports them as used get no button.
            if (gameState.getBlockStatus(list.get(i)).isUsed())
            {
                list.remove(i);
                // Steps back after a removal, because the next element has shifted into index i.
                // Without this, two used blocks in a row would leave the second one in the list.
                i--;
            }
        }

        // one button per remaining block, stacked and centred for 1 to 3 blocks
        int size = list.size();
        screenHeight = GameConfig.screenHeight;
        if (screenHeight == 480)
        {
            // Only 1, 2 or 3 remaining blocks are drawn. An empty list or more than 3 draws no
            // buttons. Within each button, the second call's coordinates are 52 right and 28 above
            // the first's (300, 79 becomes 352, 107). The block image sits 14 right and 4 above
            // (314, 83).
            if (size == 1)
            {
                backgroundTexture.b(300, 79);
                backgroundTexture.a(batch, 352, 107, 140, delta);
                batch.a(getBlockRegion(list.get(0)), 314.0F, 83.0F);
            }
            else if (size == 2)
            {
                // Buttons are stacked 52 apart. Two buttons at 104 and 52 and three at 130, 78 and
                // 26 all centre on 78, which keeps them level with the single button at 79.
                backgroundTexture.b(300, 104);
                backgroundTexture.a(batch, 352, 132, 140, delta);
                batch.a(getBlockRegion(list.get(0)), 314.0F, 108.0F);
                blockRegion2.b(300, 52);
                blockRegion2.a(batch, 352, 80, 140, delta);
                batch.a(getBlockRegion(list.get(1)), 314.0F, 56.0F);
            }
            else if (size == 3)
            {
                backgroundTexture.b(300, 130);
                backgroundTexture.a(batch, 352, 158, 140, delta);
                batch.a(getBlockRegion(list.get(0)), 314.0F, 134.0F);
                blockRegion2.b(300, 78);
                blockRegion2.a(batch, 352, 106, 140, delta);
                batch.a(getBlockRegion(list.get(1)), 314.0F, 82.0F);
                blockRegion3.b(300, 26);
                blockRegion3.a(batch, 352, 54, 140, delta);
                batch.a(getBlockRegion(list.get(2)), 314.0F, 30.0F);
            }
        }
        else if (screenHeight == 720)
        {
            // Spacing 78, offsets 78 and 42, and width 210 are the 480 values times 1.5.
            if (size == 1)
            {
                backgroundTexture.b(450, 119);
                backgroundTexture.a(batch, 528, 161, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 471.0F, 125.0F);
            }
            else if (size == 2)
            {
                backgroundTexture.b(450, 156);
                backgroundTexture.a(batch, 528, 198, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 471.0F, 162.0F);
                blockRegion2.b(450, 78);
                blockRegion2.a(batch, 528, 120, 210, delta);
                batch.a(getBlockRegion(list.get(1)), 471.0F, 84.0F);
            }
            else if (size == 3)
            {
                backgroundTexture.b(450, 195);
                backgroundTexture.a(batch, 528, 237, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 471.0F, 201.0F);
                blockRegion2.b(450, 117);
                blockRegion2.a(batch, 528, 159, 210, delta);
                batch.a(getBlockRegion(list.get(1)), 471.0F, 123.0F);
                blockRegion3.b(450, 39);
                blockRegion3.a(batch, 528, 81, 210, delta);
                batch.a(getBlockRegion(list.get(2)), 471.0F, 45.0F);
            }
        }
        else if (screenHeight == 1080)
        {
            // Spacing 117, offsets 117 and 63, and width 315 are the 480 values times 2.25.
            if (size == 1)
            {
                backgroundTexture.b(675, 178);
                backgroundTexture.a(batch, 792, 241, 315, delta);
                batch.a(getBlockRegion(list.get(0)), 707.0F, 187.0F);
            }
            else if (size == 2)
            {
                backgroundTexture.b(675, 234);
                backgroundTexture.a(batch, 792, 297, 315, delta);
                batch.a(getBlockRegion(list.get(0)), 707.0F, 243.0F);
                blockRegion2.b(675, 117);
                blockRegion2.a(batch, 792, 180, 315, delta);
                batch.a(getBlockRegion(list.get(1)), 707.0F, 126.0F);
            }
            else if (size == 3)
            {
                backgroundTexture.b(675, 293);
                backgroundTexture.a(batch, 792, 356, 315, delta);
                batch.a(getBlockRegion(list.get(0)), 707.0F, 302.0F);
                blockRegion2.b(675, 176);
                blockRegion2.a(batch, 792, 239, 315, delta);
                batch.a(getBlockRegion(list.get(1)), 707.0F, 185.0F);
                blockRegion3.b(675, 59);
                blockRegion3.a(batch, 792, 122, 315, delta);
                batch.a(getBlockRegion(list.get(2)), 707.0F, 68.0F);
            }
        }
        else if (screenHeight == 768)
        {
            // Same spacing and offsets as 720, with every position moved 88 left and 24 up (450,
            // 119 becomes 362, 143).
            if (size == 1)
            {
                backgroundTexture.b(362, 143);
                backgroundTexture.a(batch, 440, 185, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 383.0F, 149.0F);
            }
            else if (size == 2)
            {
                backgroundTexture.b(362, 180);
                backgroundTexture.a(batch, 440, 222, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 383.0F, 186.0F);
                blockRegion2.b(362, 102);
                blockRegion2.a(batch, 440, 144, 210, delta);
                batch.a(getBlockRegion(list.get(1)), 383.0F, 108.0F);
            }
            else if (size == 3)
            {
                backgroundTexture.b(362, 219);
                backgroundTexture.a(batch, 440, 261, 210, delta);
                batch.a(getBlockRegion(list.get(0)), 383.0F, 225.0F);
                blockRegion2.b(362, 141);
                blockRegion2.a(batch, 440, 183, 210, delta);
                batch.a(getBlockRegion(list.get(1)), 383.0F, 147.0F);
                blockRegion3.b(362, 63);
                blockRegion3.a(batch, 440, 105, 210, delta);
                batch.a(getBlockRegion(list.get(2)), 383.0F, 69.0F);
            }
        }
        else
        {
            // All values are the 768 ones doubled: spacing 156, offsets 156 and 84, width 420.
            if (size == 1)
            {
                backgroundTexture.b(724, 286);
                backgroundTexture.a(batch, 880, 370, 420, delta);
                batch.a(getBlockRegion(list.get(0)), 766.0F, 298.0F);
            }
            else if (size == 2)
            {
                backgroundTexture.b(724, 360);
                backgroundTexture.a(batch, 880, 444, 420, delta);
                batch.a(getBlockRegion(list.get(0)), 766.0F, 372.0F);
                blockRegion2.b(724, 204);
                blockRegion2.a(batch, 880, 288, 420, delta);
                batch.a(getBlockRegion(list.get(1)), 766.0F, 216.0F);
            }
            else if (size == 3)
            {
                backgroundTexture.b(724, 438);
                backgroundTexture.a(batch, 880, 522, 420, delta);
                batch.a(getBlockRegion(list.get(0)), 766.0F, 450.0F);
                blockRegion2.b(724, 282);
                blockRegion2.a(batch, 880, 366, 420, delta);
                batch.a(getBlockRegion(list.get(1)), 766.0F, 294.0F);
                blockRegion3.b(724, 126);
                blockRegion3.a(batch, 880, 210, 420, delta);
                batch.a(getBlockRegion(list.get(2)), 766.0F, 138.0F);
            }
        }
    }

    private void drawLevelButtons()
    {
        coinEffect.draw(batch, GameAssets.coinEffectTexture);
        frameLeft.draw(batch, GameAssets.frameLeftTexture);
        frameRight.draw(batch, GameAssets.frameRightTexture);
        frameTop.draw(batch, GameAssets.frameTopTexture);
        frameBottom.draw(batch, GameAssets.frameBottomTexture);
        frameCenter.draw(batch, GameAssets.frameCenterTexture);
    }

    private void updateAndDrawAtlas(float delta)
    {
        // The frame time is scaled by 0.02 before it is passed on. A 1/60 s frame gives about
        // 0.00033.
        atlas.a(delta * 0.02F);
        atlas.a(batch);
    }

    // marks the given board tile with the lock icon
    private void drawPieceAt(int tile)
    {
        // Tiles are numbered 9 per row, starting at 3, and row 0 is the top row at y 1366. Row =
        // (tile - 3) / 9 and column = (tile - 3) % 9. Columns 0 to 5 sit at x 704, 930, 1154,
        // 1380, 1606 and 1832, and rows step down roughly 250 each to y 100. For example, tile 41
        // gives row 4 (y 352) and column 2 (x 1154). Tiles not listed draw nothing. These
        // positions do not change with screen height.
        switch (tile)
        {
            case 52:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 100.0F);
                break;
            }
            case 51:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 100.0F);
                break;
            }
            case 50:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 100.0F);
                break;
            }
            case 49:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 100.0F);
                break;
            }
            case 48:
            {
                batch.a(GameAssets.iconLockSmall, 704.0F, 100.0F);
                break;
            }
            case 53:
            {
                batch.a(GameAssets.iconLockSmall, 1832.0F, 100.0F);
                break;
            }
            case 39:
            {
                batch.a(GameAssets.iconLockSmall, 704.0F, 352.0F);
                break;
            }
            case 44:
            {
                batch.a(GameAssets.iconLockSmall, 1832.0F, 352.0F);
                break;
            }
            case 43:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 352.0F);
                break;
            }
            case 42:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 352.0F);
                break;
            }
            case 41:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 352.0F);
                break;
            }
            case 40:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 352.0F);
                break;
            }
            case 31:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 606.0F);
                break;
            }
            case 34:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 606.0F);
                break;
            }
            case 33:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 606.0F);
                break;
            }
            case 32:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 606.0F);
                break;
            }
            case 26:
            {
                // Tile 26 breaks the row pattern: it sits at y 732 instead of its row's 862.
                batch.a(GameAssets.iconLockSmall, 1832.0F, 732.0F);
                break;
            }
            case 25:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 862.0F);
                break;
            }
            case 24:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 862.0F);
                break;
            }
            case 23:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 862.0F);
                break;
            }
            case 22:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 862.0F);
                break;
            }
            case 17:
            {
                batch.a(GameAssets.iconLockSmall, 1832.0F, 1112.0F);
                break;
            }
            case 16:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 1112.0F);
                break;
            }
            case 15:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 1112.0F);
                break;
            }
            case 14:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 1112.0F);
                break;
            }
            case 13:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 1112.0F);
                break;
            }
            case 12:
            {
                batch.a(GameAssets.iconLockSmall, 704.0F, 1112.0F);
                break;
            }
            case 8:
            {
                batch.a(GameAssets.iconLockSmall, 1832.0F, 1366.0F);
                break;
            }
            case 7:
            {
                batch.a(GameAssets.iconLockSmall, 1606.0F, 1366.0F);
                break;
            }
            case 6:
            {
                batch.a(GameAssets.iconLockSmall, 1380.0F, 1366.0F);
                break;
            }
            case 5:
            {
                batch.a(GameAssets.iconLockSmall, 1154.0F, 1366.0F);
                break;
            }
            case 4:
            {
                batch.a(GameAssets.iconLockSmall, 930.0F, 1366.0F);
                break;
            }
            case 3:
            {
                batch.a(GameAssets.iconLockSmall, 704.0F, 1366.0F);
                break;
            }
        }
    }
}

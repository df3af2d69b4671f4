/*
 * Supplies sixteen numbered rule tips, each in one of two languages chosen by GamePrefs.language.
 * A single static index shared by all callers lets nextTip and previousTip step through the tips
 * in a loop. randomTip picks a tip without touching that index. All three end in getTip, which
 * maps a number to its text.
 */
package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.emlanhabachoc.assets.GamePrefs;

/**
 * Holds no instance state; every member is static, so the current tip position is global to the
 * program.
 */
public class HelpText {

	/**
	 * Current tip number, kept in 1..16 by the wrap checks below; both steppers move it before
	 * reading, so the first nextTip call returns tip 2 and the first previousTip call returns tip
	 * 16.
	 */
	private static int tipIndex = 1;
	
	public static String nextTip(){
		
		// Increment first, then wrap: from 16 the index goes to 17 and is reset to 1. The bound 16
		// must match the cases in getTip and the ranges in previousTip and randomTip, so all must
		// change together.
		tipIndex++;
		if(tipIndex > 16)
			tipIndex = 1;
		
		return getTip(tipIndex);
		
	}

	public static String previousTip(){
		
		// Mirror of nextTip: from 1 the index drops to 0 and wraps to 16.
		tipIndex--;
		if(tipIndex < 1)
			tipIndex = 16;
		
		return getTip(tipIndex);
		
	}

	public static String randomTip(){
		
		// libGDX MathUtils.random(int, int) includes both ends, so each tip 1..16 can come up;
		// tipIndex is left as it was, so later stepping continues from its old place.
		return getTip(MathUtils.random(1, 16));
		
	}
	
	public static String getTip(int tip){
		
		// Stays empty for any number without a case, for example 0 or 17, so callers get an empty
		// string rather than an error.
		String text = "";
		
		switch (tip) {
		case 1:
			// Only a language value of 1 selects the first text of each pair; any other value
			// falls back to the second.
			text = (GamePrefs.language==1)? "Mục tiêu của trò chơi là di chuyển đến ô Bác Học. Người đến ô Bác Học đầu tiên sẽ là người chiến thắng." : "The objective of this game is to reach Scholar tile. Who's at Scholar tile first will be the winner.";
			break;
			
        case 2:
        	text = (GamePrefs.language==1)? "Game có 2 chế độ chơi là Cổ Điển và Cải Tiến." : "Game has 2 modes. They are classic mode and advance mode.";
			break;
			
        case 3:
        	text = (GamePrefs.language==1)? "Ở chế độ Cổ Điển, người chơi chỉ tung xúc sắc để lựa chọn ô nghề sẽ đến. Các ô nghề khi tung xúc sắc sẽ không bị xáo trộn thứ tự." : "In classic mode, players will roll dice to determine target job tile. Target job tiles will be pre-ordered and not shuffled.";
			break;
			
        case 4:
        	text = (GamePrefs.language==1)? "Ở chế độ Cải Tiến, người chơi được sử dụng 6 loại thẻ để thay đổi kết quả tung xúc sắc. Các ô đích sẽ có thêm ô Khóa và Quà Tặng." : "In advance mode, players have 6 different cards to change dice result. There will be locked tiles, gift tiles beside job tiles.";
			break;
			
        case 5:
        	text = (GamePrefs.language==1)? "Các loại thẻ trong chế độ Cải Tiến gồm: Cản Trở, Khóa Ô, May Mắn, Tung Lại, Lựa Chọn. Ở Lại." : "There are 6 card types in advance mode: Block, Lock, Lucky, Reroll, Select, Stay.";
			break;
			
        case 6:
        	text = (GamePrefs.language==1)? "Thẻ Cản Trở: khi dùng thẻ này, bạn được chọn một người chơi khác. Người chơi này sẽ bị mất lượt ở lần chơi kế tiếp." : "Card Block: you can use this card to select 1 player who will lost thier next turn." ;
			break;
			
        case 7:
        	text = (GamePrefs.language==1)? "Thẻ Khóa Ô: khi dùng thẻ này, người chơi khác không thể tiến đến ô bạn đang đứng. Thẻ chỉ có hiệu lực trong một lượt chơi." : "Card Lock: when you use this card, other players are unable to reach your current job tile. Its effect remains only 1 turn.";
			break;
			
        case 8:
        	text = (GamePrefs.language==1)? "Thẻ May Mắn: người chơi tung lại xúc sắc, nếu tung được 6 sẽ được lựa chọn ô muốn đến. Nếu kết quả khác 6 sẽ lấy kết quả cũ." : "Card Lucky: you will roll dice 1 more time. If dice turns 6 then you can select 1 of 6 target job tiles.";
			break;
			
        case 9:
        	text = (GamePrefs.language==1)? "Thẻ Tung Lại: khi dùng thẻ này, kết quả tung xúc sắc sẽ bị hủy bỏ. Người chơi tung lại xúc sắc và lấy kết quả mới." : "Card Reroll: when you use this card, the dice result will be cancelled. You re-roll dice and use new result.";
			break;
			
        case 10:
        	text = (GamePrefs.language==1)? "Thẻ Lựa Chọn: người chơi tung xúc thêm một lần nữa. Sau đó lựa chọn giữa kết quả tung xúc sắc cũ và kết quả mới." : "Card Select: you will roll dice 1 more time then select 1 result of the old and new results.";
			break;
			
        case 11:
        	text = (GamePrefs.language==1)? "Thẻ Ở Lại: khi dùng thẻ này, kết quả tung xúc sắc sẽ bị hủy bỏ. Người chơi sẽ ở lại ô đang đứng." : "Card Stay: when you use this card, the dice result will be cancelled. You will stay at current job tile.";
			break;
			
        case 12:
        	text = (GamePrefs.language==1)? "Trên bàn cờ sẽ có các ô Khóa. Các ô Khóa được tạo ra bởi người chơi và bởi luật chơi." : "There are locked tiles. These tiles are created by game mode or by lock card from players.";
			break;
			
        case 13:
        	text = (GamePrefs.language==1)? "Ô Khóa do người chơi tạo ra sẽ được mở khi người chơi đó đến lượt tung xúc sắc của mình." : "Locked tile which is created by player will be opened in the turn of that player.";
			break;
			
        case 14:
        	text = (GamePrefs.language==1)? "Ô Khóa do chương trình tạo ra sẽ được tự động mở sau số lượt chơi nhất định, tùy theo độ ưu tiên của ô." : "Locked tiles which is generated by game mode will be opened after pre-defined number of turns passed.";
			break;
			
        case 15:
        	text = (GamePrefs.language==1)? "Khi người chơi tung được vào lựa chọn Quà Tặng, người chơi sẽ tung xúc sắc để lựa chọn 1 trong 6 loại thẻ." : "When you got a gift option, you will roll the dice to determine the gift card.";
			break;
			
        case 16:
        	text = (GamePrefs.language==1)? "Khi người chơi tung vào lựa chọn Khóa, người chơi sẽ giữ nguyên vị trí hiện tại của mình." : "When you got a lock option, you will remain at your current job tile.";
			break;
			
		}
		
		return text;
		
	}
	
}

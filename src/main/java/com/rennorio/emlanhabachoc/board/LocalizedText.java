/*
 * Maps a screen or component identifier plus a string key to user-facing text in one of two
 * languages. The single method switches on the Module value to pick a group of keys, then compares
 * the key against that group's entries in turn. On a match it returns the Vietnamese literal when
 * GamePrefs.language is 1 and the English literal otherwise. The language is read from that shared
 * static field at every lookup, so the class keeps no state of its own and a language change shows
 * on the next call. A key absent from the chosen group, or a Module value with no case, gives an
 * empty string.
 */
package com.rennorio.emlanhabachoc.board;

import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.model.Module;

/**
 * Has no fields, so every instance gives the same result for the same arguments; the output
 * depends only on module, key and the current value of GamePrefs.language.
 */
public class LocalizedText {
	
	// Returns the text for the key in the current language (1 = Vietnamese, otherwise English), or "" if unknown
	public String getLocalizedString(Module module, String key) {
		// A switch on a null enum reference throws NullPointerException before any key is
		// examined. The switch jumps straight to one group, so a key is compared only against that
		// group's entries and is scoped to its module. For example, "gift" returns text under
		// GameRenderer but "" under Popup, and "you" returns text only under Notification.
		switch (module) {
		case Select1Screen:
			// Matching is exact and case-sensitive. A null key throws NullPointerException on the
			// first equals in any case block. Because every key within a block is distinct, the
			// order of the checks does not change the result; a repeated key would only ever
			// return its first entry.
			if(key.equals("mode_classic")) {
				// Only the exact value 1 selects Vietnamese. Values such as 0, 2 or -1 all take
				// the English branch, so an unexpected language setting still yields readable text
				// rather than "".
				if(GamePrefs.language == 1) return "CHẾ ĐỘ CỔ ĐIỂN";
				else return "CLASSIC MODE";
			}
			if(key.equals("mode_classic_description")) {
				// The description comes back as one string with no line breaks, unlike input_label
				// further down, so any wrapping onto several lines is not done here.
				if(GamePrefs.language == 1) return "Ở chế độ này, người chơi chỉ tung xúc sắc để lựa chọn ô nghề sẽ đến. Các ô nghề khi tung xúc sắc sẽ không bị xáo trộn thứ tự.";
				else return "In this mode, players will roll dice to determine target job tile. Target job tiles will be pre-ordered and not shuffled.";
			}
			if(key.equals("mode_advance")) {
				if(GamePrefs.language == 1) return "CHẾ ĐỘ CẢI TIẾN";
				else return "ADVANCE MODE";
			}
			if(key.equals("mode_advance_description")) {
				if(GamePrefs.language == 1) return "Ở chế độ này, người chơi có thể sử dụng 6 loại thẻ để thay đổi kết quả tung xúc sắc. Các ô đích sẽ có thêm ô khóa và quà tặng.";
				else return "In this mode, players have 6 different cards to change dice result. There will be locked tiles, gift tiles beside job tiles.";
			}
			// Each case ends in break, so an unmatched key leaves the switch and reaches the final
			// return. Without this break, control would fall into the Select2Screen checks, and a
			// Select1Screen lookup of "number_player" would return the Select2Screen text instead
			// of "".
			break;
		// Only these two keys exist for this module; any other key, including the Select1Screen
		// ones, falls to "".
		case Select2Screen:
			if(key.equals("number_player")) {
				if(GamePrefs.language == 1) return "Chọn số lượng người chơi";
				else return "Select number of player";
			}
			if(key.equals("number_computer")) {
				if(GamePrefs.language == 1) return "Chọn số lượng máy chơi";
				else return "Select number of computer";
			}
			break;
		case Select3Screen:
			// The numbered keys cover players 1 to 4, plus an unnumbered "select_character" for
			// the single-player wording. Because matching uses equals rather than a prefix test,
			// "select_character" never swallows "select_character_1", even though it is checked
			// later. "select_character_5" or "select_character_0" return "".
			if(key.equals("select_character_2")) {
				if(GamePrefs.language == 1) return "Chọn nhân vật của người chơi 2";
				else return "Select character of player 2";
			}
			if(key.equals("select_character_3")) {
				if(GamePrefs.language == 1) return "Chọn nhân vật của người chơi 3";
				else return "Select character of player 3";
			}
			if(key.equals("select_character_4")) {
				if(GamePrefs.language == 1) return "Chọn nhân vật của người chơi 4";
				else return "Select character of player 4";
			}
			if(key.equals("select_character")) {
				if(GamePrefs.language == 1) return "Chọn nhân vật của bạn";
				else return "Select your character";
			}
			if(key.equals("select_character_1")) {
				if(GamePrefs.language == 1) return "Chọn nhân vật của người chơi 1";
				else return "Select character of player 1";
			}
			break;
		case Select4Screen:
			// As on the character screen, the unnumbered key holds the single-player wording and
			// the _1 to _4 keys hold per-player prompts. The prompts end with a colon, so they
			// read as labels placed before an input field. Numbers outside 1 to 4 return "".
			if(key.equals("name_player")) {
				if(GamePrefs.language == 1) return "Điền tên nhân vật của bạn:";
				else return "Enter your name below:";
			}
			if(key.equals("name_player_1")) {
				if(GamePrefs.language == 1) return "Điền tên người chơi 1:";
				else return "Enter name of player 1:";
			}
			if(key.equals("name_player_2")) {
				if(GamePrefs.language == 1) return "Điền tên người chơi 2:";
				else return "Enter name of player 2:";
			}
			if(key.equals("name_player_3")) {
				if(GamePrefs.language == 1) return "Điền tên người chơi 3:";
				else return "Enter name of player 3:";
			}
			if(key.equals("name_player_4")) {
				if(GamePrefs.language == 1) return "Điền tên người chơi 4:";
				else return "Enter name of player 4:";
			}
			// The text is phrased as an opt-out ("Don't show"), while Popup's setting_show_name
			// states the same choice positively. Callers treating one as the inverse of the other
			// must keep that in mind.
			if(key.equals("display_name")) {
				if(GamePrefs.language == 1) return "Không hiển thị tên người chơi";
				else return "Don't show player name";
			}
			break;
		case InputScreen:
			if(key.equals("input_label")) {
				// The literal contains a newline character, so wherever line breaks are honoured
				// the record message and the name prompt appear on two separate lines.
				if(GamePrefs.language == 1) return "Bạn đã lập kỷ lục mới về số lượt chơi ít nhất.\nĐiền tên của bạn để lưu lại:";
				else return "New record for number of turns at least.\nEnter your name below to save:";
			}
			if(key.equals("player_name")) {
				if(GamePrefs.language == 1) return "Tên người chơi";
				else return "Player name";
			}
			break;
		case StatScreen:
			// These are bare labels with no numbers or percent sign; any figures shown beside
			// them, such as a win ratio, come from the caller.
			if(key.equals("turn_fewest")) {
				if(GamePrefs.language == 1) return "Số lượt thắng ít nhất";
				else return "Fewest turn won";
			}
			if(key.equals("turn_most")) {
				if(GamePrefs.language == 1) return "Số lượt thắng nhiều nhất";
				else return "Most turn won";
			}
			if(key.equals("num_won")) {
				if(GamePrefs.language == 1) return "Số trận thắng";
				else return "Match won";
			}
			if(key.equals("num_lost")) {
				if(GamePrefs.language == 1) return "Số trận thua";
				else return "Match lost";
			}
			if(key.equals("percent_won")) {
				if(GamePrefs.language == 1) return "Tỉ lệ chiến thắng";
				else return "Percent won";
			}
			break;
		// Besides target_stay, the keys run from target_0 to target_53 except target_27 and
		// target_35, which have no entry and return "". That is 53 entries, so a key missing from
		// this module costs 53 string comparisons before reaching the final return.
		case TargetManager:
			if(key.equals("target_stay")) {
				if(GamePrefs.language == 1) return "Ở lại";
				else return "Stay";
			}
			// The index is part of the string and must match exactly: "target_" followed by 7
			// gives "target_7" and returns Writer or Nhà văn, but a zero-padded "target_07"
			// returns "".
			if(key.equals("target_0")) {
				if(GamePrefs.language == 1) return "Giúp việc";
				else return "Housekeeper";
			}
			if(key.equals("target_1")) {
				if(GamePrefs.language == 1) return "Thợ hồ";
				else return "Mason";
			}
			if(key.equals("target_2")) {
				if(GamePrefs.language == 1) return "Gia sư";
				else return "Home tutor";
			}
			if(key.equals("target_3")) {
				if(GamePrefs.language == 1) return "Thủy thủ";
				else return "Sailor";
			}
			if(key.equals("target_4")) {
				if(GamePrefs.language == 1) return "Cảnh sát";
				else return "Police";
			}
			if(key.equals("target_5")) {
				if(GamePrefs.language == 1) return "Luật sư";
				else return "Lawyer";
			}
			if(key.equals("target_6")) {
				if(GamePrefs.language == 1) return "Thuyền trưởng";
				else return "Admiral";
			}
			if(key.equals("target_7")) {
				if(GamePrefs.language == 1) return "Nhà văn";
				else return "Writer";
			}
			if(key.equals("target_8")) {
				if(GamePrefs.language == 1) return "Thẩm phán";
				else return "Judge";
			}
			if(key.equals("target_9")) {
				if(GamePrefs.language == 1) return "Mẫu giáo";
				else return "Kindergarten";
			}
			if(key.equals("target_10")) {
				if(GamePrefs.language == 1) return "Xe ôm";
				else return "Postman";
			}
			if(key.equals("target_11")) {
				if(GamePrefs.language == 1) return "Thợ may";
				else return "Tailor";
			}
			if(key.equals("target_12")) {
				if(GamePrefs.language == 1) return "Tài xế";
				else return "Driver";
			}
			if(key.equals("target_13")) {
				if(GamePrefs.language == 1) return "Vận động viên";
				else return "Athlete";
			}
			if(key.equals("target_14")) {
				if(GamePrefs.language == 1) return "Kiến trúc sư";
				else return "Architect";
			}
			if(key.equals("target_15")) {
				if(GamePrefs.language == 1) return "Nhà thiết kế";
				else return "Stylist";
			}
			if(key.equals("target_16")) {
				if(GamePrefs.language == 1) return "Nhạc sĩ";
				else return "Musician";
			}
			if(key.equals("target_17")) {
				if(GamePrefs.language == 1) return "Tiến sĩ";
				else return "Doctor";
			}
			if(key.equals("target_18")) {
				if(GamePrefs.language == 1) return "Khởi hành";
				else return "Start";
			}
			if(key.equals("target_19")) {
				if(GamePrefs.language == 1) return "Cấp 1";
				else return "Elementary";
			}
			if(key.equals("target_20")) {
				if(GamePrefs.language == 1) return "Cấp 3";
				else return "High school";
			}
			if(key.equals("target_21")) {
				if(GamePrefs.language == 1) return "Đại học";
				else return "University";
			}
			if(key.equals("target_22")) {
				if(GamePrefs.language == 1) return "Thạc sĩ";
				else return "Bachelor";
			}
			if(key.equals("target_23")) {
				if(GamePrefs.language == 1) return "Cầu thủ bóng đá";
				else return "Footballer";
			}
			if(key.equals("target_24")) {
				if(GamePrefs.language == 1) return "Diễn viên";
				else return "Actor";
			}
			if(key.equals("target_25")) {
				if(GamePrefs.language == 1) return "Giám đốc";
				else return "Manager";
			}
			if(key.equals("target_26")) {
				if(GamePrefs.language == 1) return "Bác học";
				else return "Scholar";
			}
			// The sequence jumps from target_26 to target_28 here, so a lookup of "target_27" runs
			// past every check and returns "".
			if(key.equals("target_28")) {
				if(GamePrefs.language == 1) return "Cấp 2";
				else return "Middle school";
			}
			if(key.equals("target_29")) {
				if(GamePrefs.language == 1) return "Cao đẳng";
				else return "College";
			}
			if(key.equals("target_30")) {
				if(GamePrefs.language == 1) return "Cao học";
				else return "Fellows";
			}
			if(key.equals("target_31")) {
				if(GamePrefs.language == 1) return "Lập trình viên";
				else return "Programmer";
			}
			if(key.equals("target_32")) {
				if(GamePrefs.language == 1) return "Giáo viên";
				else return "Teacher";
			}
			if(key.equals("target_33")) {
				if(GamePrefs.language == 1) return "Ca sĩ";
				else return "Singer";
			}
			if(key.equals("target_34")) {
				if(GamePrefs.language == 1) return "Ông bầu";
				else return "Governor";
			}
			// The sequence jumps from target_34 to target_36 here, so "target_35" likewise returns
			// "".
			if(key.equals("target_36")) {
				if(GamePrefs.language == 1) return "Nhà trẻ";
				else return "Kid";
			}
			if(key.equals("target_37")) {
				if(GamePrefs.language == 1) return "Thợ mộc";
				else return "Carpenter";
			}
			if(key.equals("target_38")) {
				if(GamePrefs.language == 1) return "Công nhân";
				else return "Worker";
			}
			if(key.equals("target_39")) {
				if(GamePrefs.language == 1) return "Thư ký";
				else return "Secretary";
			}
			if(key.equals("target_40")) {
				if(GamePrefs.language == 1) return "Dược sĩ";
				else return "Pharmacist";
			}
			if(key.equals("target_41")) {
				if(GamePrefs.language == 1) return "Người mẫu";
				else return "Model";
			}
			if(key.equals("target_42")) {
				if(GamePrefs.language == 1) return "Bác sĩ";
				else return "Therapist";
			}
			if(key.equals("target_43")) {
				if(GamePrefs.language == 1) return "Huấn luyện viên";
				else return "Coach";
			}
			if(key.equals("target_44")) {
				if(GamePrefs.language == 1) return "Giáo sư";
				else return "Professor";
			}
			if(key.equals("target_45")) {
				if(GamePrefs.language == 1) return "Bán vé số";
				else return "Lottery seller";
			}
			if(key.equals("target_46")) {
				if(GamePrefs.language == 1) return "Nông dân";
				else return "Farmer";
			}
			if(key.equals("target_47")) {
				if(GamePrefs.language == 1) return "Bồi bàn";
				else return "Waiter";
			}
			if(key.equals("target_48")) {
				if(GamePrefs.language == 1) return "Đầu bếp";
				else return "Cook";
			}
			if(key.equals("target_49")) {
				if(GamePrefs.language == 1) return "Biên tập viên";
				else return "MC";
			}
			if(key.equals("target_50")) {
				if(GamePrefs.language == 1) return "Kế toán";
				else return "Accountant";
			}
			if(key.equals("target_51")) {
				if(GamePrefs.language == 1) return "Nhà báo";
				else return "Journalist";
			}
			if(key.equals("target_52")) {
				if(GamePrefs.language == 1) return "Bếp trưởng";
				else return "Master chef";
			}
			if(key.equals("target_53")) {
				if(GamePrefs.language == 1) return "Đạo diễn";
				else return "Director";
			}
			break;
		case GameRenderer:
			// Each card has a title key and a matching _description key. Each card also has a pair
			// of announcement keys: a you_got_ form, which is a full sentence, and a got_ form,
			// which starts with a space.
			if(key.equals("select_card")) {
				if(GamePrefs.language == 1) return "Lựa chọn thẻ để thay đổi kết quả tung xúc sắc";
				else return "You can select a card to change the dice result";
			}
			if(key.equals("no_card")) {
				if(GamePrefs.language == 1) return "Bạn không còn thẻ để sử dụng";
				else return "You have no card in hand";
			}
			if(key.equals("select_2_ops")) {
				if(GamePrefs.language == 1) return "Lựa chọn 1 trong 2 kết quả xúc sắc";
				else return "Select 1 in 2 dice results";
			}
			if(key.equals("select_6_ops")) {
				if(GamePrefs.language == 1) return "Lựa chọn 1 trong 6 kết quả xúc sắc";
				else return "Select 1 in 6 dice results";
			}
			if(key.equals("select_block")) {
				if(GamePrefs.language == 1) return "Lựa chọn 1 người chơi để chặn";
				else return "Select 1 player to block";
			}			
			if(key.equals("dice_result")) {
				if(GamePrefs.language == 1) return "Kết quả tung xúc sắc";
				else return "Dice result";
			}
			// The card titles are uppercase and the matching label_ keys under GameController hold
			// the same words without the prefix. Editing one without the other makes a card's
			// title and its label disagree.
			if(key.equals("card_reroll")) {
				if(GamePrefs.language == 1) return "THẺ TUNG LẠI";
				else return "CARD REROLL";
			}
			if(key.equals("card_reroll_description")) {
				if(GamePrefs.language == 1) return "Khi dùng thẻ này, kết quả tung xúc sắc sẽ bị hủy bỏ. Người chơi tung lại xúc sắc và lấy kết quả mới.";
				else return "Use this card, the dice result will be cancelled. The player re-rolls dice and uses new result.";
			}
			if(key.equals("card_stay")) {
				if(GamePrefs.language == 1) return "THẺ Ở LẠI";
				else return "CARD STAY";
			}
			if(key.equals("card_stay_description")) {
				if(GamePrefs.language == 1) return "Khi dùng thẻ này, kết quả tung xúc sắc sẽ bị hủy bỏ. Người chơi sẽ ở lại ô đang đứng.";
				else return "Use this card, the dice result will be cancelled. The player will stay at current job tile.";
			}
			if(key.equals("card_select")) {
				if(GamePrefs.language == 1) return "THẺ LỰA CHỌN";
				else return "CARD SELECT";
			}
			if(key.equals("card_select_description")) {
				if(GamePrefs.language == 1) return "Người chơi tung xúc thêm một lần nữa. Sau đó lựa chọn giữa kết quả tung xúc sắc cũ và kết quả mới.";
				else return "The player will roll dice 1 more time then select 1 result of the old and new results.";
			}
			if(key.equals("card_lock")) {
				if(GamePrefs.language == 1) return "THẺ KHÓA Ô";
				else return "CARD LOCK";
			}
			if(key.equals("card_lock_description")) {
				if(GamePrefs.language == 1) return "Khi dùng thẻ này, người chơi khác không thể tiến đến ô bạn đang đứng. Thẻ chỉ có hiệu lực trong một lượt chơi.";
				else return "Use this card, other players are unable to reach your current job tile. Its effect remains only 1 turn.";
			}
			if(key.equals("card_lucky")) {
				if(GamePrefs.language == 1) return "THẺ MAY MẮN";
				else return "CARD LUCKY";
			}
			if(key.equals("card_lucky_description")) {
				if(GamePrefs.language == 1) return "Người chơi tung lại xúc sắc, nếu tung được 6 sẽ được lựa chọn ô muốn đến. Nếu kết quả khác 6 sẽ lấy kết quả cũ.";
				else return "The player will roll dice 1 more time. If dice turns 6 then the player can select 1 of 6 target job tiles.";
			}
			if(key.equals("card_block")) {
				if(GamePrefs.language == 1) return "THẺ CẢN TRỞ";
				else return "CARD BLOCK";
			}
			if(key.equals("card_block_description")) {
				if(GamePrefs.language == 1) return "Khi dùng thẻ này, bạn được chọn một người chơi khác. Người chơi này sẽ bị mất lượt ở lần chơi kế tiếp.";
				else return "Use this card, you can select 1 player who will lost thier next turn.";
			}
			// The trailing space leaves room for a value placed after it, e.g. "Card amount: "
			// followed by 3 reads "Card amount: 3".
			if(key.equals("card_amount")) {
				if(GamePrefs.language == 1) return "Số lượng thẻ: ";
				else return "Card amount: ";
			}
			if(key.equals("gift")) {
				if(GamePrefs.language == 1) return "Quà tặng";
				else return "Gift";
			}
			if(key.equals("you_got_card_reroll")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ TUNG LẠI";
				else return "You got a card REROLL";
			}
			// The leading space means this reads as a sentence only after another text, e.g.
			// "Player 2" followed by " got a card REROLL" gives "Player 2 got a card REROLL". The
			// other got_card_ keys below follow the same form.
			if(key.equals("got_card_reroll")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ TUNG LẠI";
				else return " got a card REROLL";
			}
			if(key.equals("you_got_card_stay")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ Ở LẠI";
				else return "You got a card STAY";
			}
			if(key.equals("got_card_stay")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ Ở LẠI";
				else return " got a card STAY";
			}
			if(key.equals("you_got_card_select")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ LỰA CHỌN";
				else return "You got a card SELECT";
			}
			if(key.equals("got_card_select")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ LỰA CHỌN";
				else return " got a card SELECT";
			}
			if(key.equals("you_got_card_lock")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ KHÓA Ô";
				else return "You got a card LOCK";
			}
			if(key.equals("got_card_lock")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ KHÓA Ô";
				else return " got a card LOCK";
			}
			if(key.equals("you_got_card_lucky")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ MAY MẮN";
				else return "You got a card LUCKY";
			}
			if(key.equals("got_card_lucky")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ MAY MẮN";
				else return " got a card LUCKY";
			}
			if(key.equals("you_got_card_block")) {
				if(GamePrefs.language == 1) return "Bạn đã nhận được 1 thẻ CẢN TRỞ";
				else return "You got a card BLOCK";
			}
			if(key.equals("got_card_block")) {
				if(GamePrefs.language == 1) return " đã nhận được 1 thẻ CẢN TRỞ";
				else return " got a card BLOCK";
			}
			// This key holds the whole pause message in one string. game_paused_1 and
			// game_paused_2 split the same message into two parts, so the two halves can be placed
			// separately.
			if(key.equals("game_paused")) {
				if(GamePrefs.language == 1) return "Game tạm dừng. Chạm vào màn hình để chơi tiếp.";
				else return "Game paused. Touch the screen to resume.";
			}
			if(key.equals("game_paused_1")) {
				if(GamePrefs.language == 1) return "Game đang tạm dừng.";
				else return "Game paused.";
			}
			if(key.equals("game_paused_2")) {
				if(GamePrefs.language == 1) return "Chạm vào màn hình để chơi tiếp.";
				else return "Touch the screen to resume.";
			}
			break;
		case GameController:
			// Messages here address the current player directly ("You used card ..."), unlike the
			// AI strings, which begin with a space and expect a name in front.
			if(key.equals("touch_gift")) {
				if(GamePrefs.language == 1) return "Chạm màn hình để tung xúc sắc chọn quà tặng.";
				else return "Touch the screen to roll dice and select gift.";
			}
			if(key.equals("used_lock")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ KHÓA Ô.";
				else return "You used card LOCK";
			}
			if(key.equals("used_reroll")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ TUNG LẠI";
				else return "You used card REROLL";
			}
			if(key.equals("used_select")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ LỰA CHỌN";
				else return "You used card SELECT";
			}
			if(key.equals("used_lucky")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ MAY MẮN";
				else return "You used card LUCKY";
			}
			if(key.equals("used_block")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ CẢN TRỞ";
				else return "You used card BLOCK";
			}
			if(key.equals("used_stay")) {
				if(GamePrefs.language == 1) return "Bạn đã sử dụng thẻ Ở LẠI.";
				else return "You used card STAY";
			}
			if(key.equals("bad_lucky")) {
				if(GamePrefs.language == 1) return "Thẻ MAY MẮN không đem lại hiệu quả.";
				else return "Card LUCKY can't activate.";
			}
			if(key.equals("touch_dice")) {
				if(GamePrefs.language == 1) return "Chạm vào màn hình để tung xúc sắc";
				else return "Touch the screen to roll dice.";
			}
			// Each label_ key returns the bare card name in uppercase, matching the word used
			// inside the card_ titles and the used_ messages above.
			if(key.equals("label_reroll")) {
				if(GamePrefs.language == 1) return "TUNG LẠI";
				else return "REROLL";
			}
			if(key.equals("label_stay")) {
				if(GamePrefs.language == 1) return "Ở LẠI";
				else return "STAY";
			}
			if(key.equals("label_select")) {
				if(GamePrefs.language == 1) return "LỰA CHỌN";
				else return "SELECT";
			}
			if(key.equals("label_lock")) {
				if(GamePrefs.language == 1) return "KHÓA Ô";
				else return "LOCK";
			}
			if(key.equals("label_lucky")) {
				if(GamePrefs.language == 1) return "MAY MẮN";
				else return "LUCKY";
			}
			if(key.equals("label_block")) {
				if(GamePrefs.language == 1) return "CẢN TRỞ";
				else return "BLOCK";
			}
			break;
		case AI:
			// Every AI string starts with a space, so it reads correctly only when appended to a
			// player's name, e.g. "Player 3" followed by " selected OK".
			if(key.equals("selected_ok")) {
				if(GamePrefs.language == 1) return " đã lựa chọn OK";
				else return " selected OK";
			}
			if(key.equals("selected_reroll")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ TUNG LẠI";
				else return " selected card REROLL";
			}
			if(key.equals("selected_stay")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ Ở LẠI";
				else return " selected card STAY";
			}
			if(key.equals("selected_select")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ LỰA CHỌN";
				else return " selected card SELECT";
			}
			if(key.equals("selected_lock")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ KHÓA Ô";
				else return " selected card LOCK";
			}
			if(key.equals("selected_lucky")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ MAY MẮN";
				else return " selected card LUCKY";
			}
			if(key.equals("selected_block")) {
				if(GamePrefs.language == 1) return " sử dụng thẻ CẢN TRỞ";
				else return " selected card BLOCK";
			}
			// This key has spaces on both sides so it can sit between a name and a tile name. For
			// example, "Player 3" + " selected " + the English text of target_7 gives "Player 3
			// selected Writer".
			if(key.equals("selected")) {
				if(GamePrefs.language == 1) return " lựa chọn ô ";
				else return " selected ";
			}
			if(key.equals("selected_gift")) {
				if(GamePrefs.language == 1) return " lựa chọn Quà tặng.";
				else return " selected Gift.";
			}
			if(key.equals("selected_lock_tile")) {
				if(GamePrefs.language == 1) return " lựa chọn Khóa.";
				else return " selected Lock.";
			}
			// The trailing space leaves room for the blocked player's name after it.
			if(key.equals("selected_to_block")) {
				if(GamePrefs.language == 1) return " lựa chọn ngăn cản ";
				else return " selected to block ";
			}
			break;
		case Popup:
			if(key.equals("saved_game")) {
				if(GamePrefs.language == 1) return "Bạn có một ván đang chơi dở.";
				else return "You have a saved game.";
			}
			if(key.equals("continue")) {
				if(GamePrefs.language == 1) return "Bạn có muốn chơi tiếp?";
				else return "Do you want to continue it?";
			}
			// The leading space separates the word from a number placed before it, e.g. 12
			// followed by " turns" reads "12 turns".
			if(key.equals("turns")) {
				if(GamePrefs.language == 1) return " lượt";
				else return " turns";
			}
			if(key.equals("quit")) {
				if(GamePrefs.language == 1) return "Bạn có muốn thoát khỏi trò chơi?";
				else return "Do you want to quit this game?";
			}
			if(key.equals("save")) {
				if(GamePrefs.language == 1) return "(Game sẽ được lưu lại)";
				else return "(Game will be saved)";
			}
			// The trailing space leaves room for a card name, e.g. "Do you want to use card "
			// followed by label_lock's "LOCK". In Vietnamese the same pairing gives "Bạn có chắc
			// muốn sử dụng thẻ KHÓA Ô".
			if(key.equals("use_card")) {
				if(GamePrefs.language == 1) return "Bạn có chắc muốn sử dụng thẻ ";
				else return "Do you want to use card ";
			}
			if(key.equals("show_next_time")) {
				if(GamePrefs.language == 1) return "Không hiển thị lại lần sau";
				else return "Don't show again next time";
			}
			if(key.equals("setting")) {
				if(GamePrefs.language == 1) return "Thiết lập";
				else return "Setting";
			}
			if(key.equals("setting_sound")) {
				if(GamePrefs.language == 1) return "Âm thanh";
				else return "Sound";
			}
			if(key.equals("setting_help")) {
				if(GamePrefs.language == 1) return "Trợ giúp";
				else return "Help";
			}
			if(key.equals("setting_auto_dice")) {
				if(GamePrefs.language == 1) return "Tự động xúc sắc";
				else return "Auto roll dice";
			}
			if(key.equals("setting_show_name")) {
				if(GamePrefs.language == 1) return "Hiển thị tên";
				else return "Show player name";
			}
			if(key.equals("setting_speed_up")) {
				if(GamePrefs.language == 1) return "Tăng tốc game";
				else return "Speed up game";
			}
			if(key.equals("setting_icon_board")) {
				if(GamePrefs.language == 1) return "Bàn chơi hình ảnh";
				else return "Show icons on board";
			}
			// The setting entries from here on are plain labels; the current on or off state of
			// each option is not part of the returned text.
			if(key.equals("language")) {
				if(GamePrefs.language == 1) return "Ngôn ngữ";
				else return "Language";
			}
			// The language names are localised too. In English mode the choices read "Vietnam" and
			// "English", and after switching they read "Việt Nam" and "Tiếng Anh", because
			// GamePrefs.language is read again at each lookup.
			if(key.equals("language_vi")) {
				if(GamePrefs.language == 1) return "Việt Nam";
				else return "Vietnam";
			}
			if(key.equals("language_en")) {
				if(GamePrefs.language == 1) return "Tiếng Anh";
				else return "English";
			}
			break;
		case Notification:
			// The two keys combine into one sentence when "lost_turn", which starts with a space,
			// follows "you". For example, "You" followed by " lost this turn." gives "You lost
			// this turn.", and in Vietnamese "Bạn" followed by " bị mất lượt chơi này." gives "Bạn
			// bị mất lượt chơi này."
			if(key.equals("you")) {
				if(GamePrefs.language == 1) return "Bạn";
				else return "You";
			}
			// The leading space also allows a player's name to come before it instead of "you", as
			// with the got_ and AI strings.
			if(key.equals("lost_turn")) {
				if(GamePrefs.language == 1) return " bị mất lượt chơi này.";
				else return " lost this turn.";
			}
			break;
		}
		// Reached when the key matched nothing in its group or the Module value had no case label.
		// Every return in the method is a string literal, so the result is never null. Callers can
		// concatenate or measure it without a null check, but cannot tell a missing key from a
		// deliberately empty text.
		return "";
	}
}

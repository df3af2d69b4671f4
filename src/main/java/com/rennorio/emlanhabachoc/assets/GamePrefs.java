/*
 * Wraps the game's libGDX Preferences store and mirrors parts of it in static fields. loadSettings
 * and loadStats fill the mirrors with defaults for keys never written, and setBooleanPref and
 * setIntPref save, flush and refresh the matching mirror. loadGameState restores a match in
 * progress into GameData from JSON strings and plain values. markGameOver marks the stored match
 * as finished so a later load skips the restore.
 */
package com.rennorio.emlanhabachoc.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Json;

import com.rennorio.emlanhabachoc.data.DiceRollerCopy;
import com.rennorio.emlanhabachoc.data.ExtendedState;
import com.rennorio.emlanhabachoc.data.GameData;
import com.rennorio.emlanhabachoc.data.GameStateCopy;
import com.rennorio.emlanhabachoc.data.IconLayoutCopy;
import com.rennorio.emlanhabachoc.data.PartialStateCopy;
import com.rennorio.emlanhabachoc.data.LevelButtonCopy;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.GameEvent;

import app.effect.DelayTimer;

import java.util.ArrayList;

public class GamePrefs {

    /**
     * Stats mirrored from prefs, filled by loadStats and kept in step by setIntPref.
     */
    public static int classicTurnFewest, classicTurnMost, classicNumWin, classicNumLost;
    public static int advanceTurnFewest, advanceTurnMost, advanceNumWin, advanceNumLost;

    /**
     * Settings mirrors filled by loadSettings; setBooleanPref updates all except language.
     */
    public static boolean soundOn, helpOn, autoDice, showName, speedUp, iconBoard;
    public static int language;

    /**
     * Opened when the class initializes, so Gdx.app must exist before any member of GamePrefs is
     * first used.
     */
    public static Preferences prefs = Gdx.app.getPreferences("emlanhabachoc.prefs");

    /**
     * Flushes on every call, then updates the matching mirror; a key not listed is saved but
     * mirrors nothing. Unlike loadSettings, it does not change GameConfig.soundVolume, gameSpeed
     * or showName.
     */
    public static void setBooleanPref(String key, boolean value) {
        prefs.putBoolean(key, value);
        prefs.flush();

        if (key.equals("sound")) {
            soundOn = value;
        } else if (key.equals("help")) {
            helpOn = value;
        } else if (key.equals("auto_dice")) {
            autoDice = value;
        } else if (key.equals("show_name")) {
            showName = value;
        } else if (key.equals("speed_up")) {
            speedUp = value;
        } else if (key.equals("icon_board")) {
            iconBoard = value;
        }
    }

    public static void loadGameState() {
        Json json = new Json();

        // GameEvent.valueOf throws IllegalArgumentException when the stored text names no
        // constant, including when game_state was never written.
        GameData.state = GameEvent.valueOf(prefs.getString("game_state"));

        // START and GAME_OVER mean no match in progress: only the flag is cleared, and GameData
        // keeps whatever values it already had.
        if (GameData.state == GameEvent.START || GameData.state == GameEvent.GAME_OVER) {
            GameConfig.hasSavedGame = false;
        } else {
            GameData.numComputer = prefs.getInteger("num_computer");
            GameData.numPlayer = prefs.getInteger("num_player");
            GameData.gameMode = prefs.getInteger("game_mode");
            GameData.randomTarget = prefs.getInteger("random_target");

            // Each snapshot is parsed from a JSON string, so these key names must match the keys
            // the state was written under.
            GameData.blueBox = json.fromJson(GameStateCopy.class, prefs.getString("box_blue"));
            GameData.greenBox = json.fromJson(GameStateCopy.class, prefs.getString("box_green"));
            GameData.redBox = json.fromJson(GameStateCopy.class, prefs.getString("box_red"));
            GameData.yellowBox = json.fromJson(GameStateCopy.class, prefs.getString("box_yellow"));

            GameData.currentPerson = DiceColor.valueOf(prefs.getString("current_person"));

            GameData.bluePerson = json.fromJson(ExtendedState.class, prefs.getString("person_blue"));
            GameData.greenPerson = json.fromJson(ExtendedState.class, prefs.getString("person_green"));
            GameData.redPerson = json.fromJson(ExtendedState.class, prefs.getString("person_red"));
            GameData.yellowPerson = json.fromJson(ExtendedState.class, prefs.getString("person_yellow"));

            // No element class is passed to fromJson for these three lists.
            GameData.turnColors = json.fromJson(ArrayList.class, prefs.getString("turn_array"));
            GameData.otherPlayers = json.fromJson(ArrayList.class, prefs.getString("other_players"));
            GameData.lockIndexes = json.fromJson(ArrayList.class, prefs.getString("lock_indexes"));

            GameData.turnCount = prefs.getInteger("turn_count");

            GameData.initDelay = prefs.getBoolean("init_delay");

            GameData.dice = json.fromJson(DiceRollerCopy.class, prefs.getString("dice"));
            GameData.actionTimer = json.fromJson(DelayTimer.class, prefs.getString("timer"));
            GameData.highlight = json.fromJson(IconLayoutCopy.class, prefs.getString("highlight"));

            GameData.stateType = prefs.getInteger("state_type");
            GameData.cardSelected = prefs.getInteger("card_selected");
            GameData.optionSelected = prefs.getInteger("option_selected");
            GameData.setTargetTemp = prefs.getBoolean("set_target_temp");

            // The button labels fall back to a default when missing; the JSON snapshots around
            // them pass none.
            GameData.blockLabel1 = prefs.getString("label_button_block1", "");
            GameData.blockLabel2 = prefs.getString("label_button_block2", "");
            GameData.blockLabel3 = prefs.getString("label_button_block3", "");

            GameData.luckyLabel1 = prefs.getString("label_button_lucky1", "");
            GameData.luckyLabel2 = prefs.getString("label_button_lucky2", "");
            GameData.luckyLabel3 = prefs.getString("label_button_lucky3", "");
            GameData.luckyLabel4 = prefs.getString("label_button_lucky4", "");
            GameData.luckyLabel5 = prefs.getString("label_button_lucky5", "");
            GameData.luckyLabel6 = prefs.getString("label_button_lucky6", "");

            GameData.selectLabel1 = prefs.getString("label_button_select1", "");
            GameData.selectLabel2 = prefs.getString("label_button_select2", "");

            GameData.target1 = json.fromJson(LevelButtonCopy.class, prefs.getString("target1"));
            GameData.target2 = json.fromJson(LevelButtonCopy.class, prefs.getString("target2"));
            GameData.target3 = json.fromJson(LevelButtonCopy.class, prefs.getString("target3"));
            GameData.target4 = json.fromJson(LevelButtonCopy.class, prefs.getString("target4"));
            GameData.target5 = json.fromJson(LevelButtonCopy.class, prefs.getString("target5"));
            GameData.target6 = json.fromJson(LevelButtonCopy.class, prefs.getString("target6"));
            GameData.tempTarget = json.fromJson(LevelButtonCopy.class, prefs.getString("target_temp"));
            GameData.previousTarget = json.fromJson(LevelButtonCopy.class, prefs.getString("target_temp_prev"));

            GameData.blockCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_block"));
            GameData.lockCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_lock"));
            GameData.luckyCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_lucky"));
            GameData.rerollCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_reroll"));
            GameData.selectCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_select"));
            GameData.stayCard = json.fromJson(PartialStateCopy.class, prefs.getString("card_stay"));

            // hand cursor
            GameData.notification = prefs.getString("notification");
            GameData.handCursorVisible = prefs.getBoolean("hand_cursor_is_show");
            // The cursor's end position is read from hand_cursor_pos_end and its start from
            // hand_cursor_pos_start, each as a JSON Vector2.
            GameData.handCursorTarget = json.fromJson(Vector2.class, prefs.getString("hand_cursor_pos_end"));
            GameData.handCursorPosition = json.fromJson(Vector2.class, prefs.getString("hand_cursor_pos_start"));

            // AI
            GameData.hintText = prefs.getString("ai_note", "");
        }
    }

    /**
     * Reads settings with defaults for a first run and copies three into GameConfig: sound on
     * gives volume 1.0 and off gives 0, speed up gives gameSpeed 2 and off gives 1, and showName
     * is copied as is.
     */
    public static void loadSettings() {
        soundOn = prefs.getBoolean("sound", true);
        if (soundOn) {
            GameConfig.soundVolume = 1.0f;
        } else {
            GameConfig.soundVolume = 0;
        }

        helpOn = prefs.getBoolean("help", true);
        autoDice = prefs.getBoolean("auto_dice", false);
        showName = prefs.getBoolean("show_name", true);
        GameConfig.showName = showName;

        // GameConfig.playerName is refreshed only here, not by setStringPref.
        GameConfig.playerName = prefs.getString("player_name", "Player");

        // -1 is returned while no language has been stored.
        language = prefs.getInteger("language", -1);

        speedUp = prefs.getBoolean("speed_up", false);
        if (speedUp) {
            GameConfig.gameSpeed = 2;
        } else {
            GameConfig.gameSpeed = 1;
        }

        iconBoard = prefs.getBoolean("icon_board", true);
    }

    public static void loadStats() {
        // Fewest-turn records default to 9999 so any real count is lower; most-turn records
        // default to 0 so any real count is higher.
        classicTurnFewest = prefs.getInteger("classic_turn_fewest", 9999);
        classicTurnMost = prefs.getInteger("classic_turn_most", 0);
        classicNumWin = prefs.getInteger("classic_num_win", 0);
        classicNumLost = prefs.getInteger("classic_num_lost", 0);

        advanceTurnFewest = prefs.getInteger("advance_turn_fewest", 9999);
        advanceTurnMost = prefs.getInteger("advance_turn_most", 0);
        advanceNumWin = prefs.getInteger("advance_num_win", 0);
        advanceNumLost = prefs.getInteger("advance_num_lost", 0);
    }

    /**
     * Same pattern as setBooleanPref: save, flush, then refresh the matching stat mirror; other
     * keys are only saved.
     */
    public static void setIntPref(String key, int value) {
        prefs.putInteger(key, value);
        prefs.flush();

        if (key.equals("classic_turn_fewest")) {
            classicTurnFewest = value;
        } else if (key.equals("classic_turn_most")) {
            classicTurnMost = value;
        } else if (key.equals("classic_num_win")) {
            classicNumWin = value;
        } else if (key.equals("classic_num_lost")) {
            classicNumLost = value;
        } else if (key.equals("advance_turn_fewest")) {
            advanceTurnFewest = value;
        } else if (key.equals("advance_turn_most")) {
            advanceTurnMost = value;
        } else if (key.equals("advance_num_win")) {
            advanceNumWin = value;
        } else if (key.equals("advance_num_lost")) {
            advanceNumLost = value;
        }
    }

    /**
     * Saves and flushes without updating any mirror field.
     */
    public static void setStringPref(String key, String value) {
        prefs.putString(key, value);
        prefs.flush();
    }

    /**
     * Removes current_person and sets game_state, so the next loadGameState takes the GAME_OVER
     * branch and clears hasSavedGame without reading the other saved keys.
     */
    public static void markGameOver() {
        prefs.remove("current_person");
        prefs.putString("game_state", "GAME_OVER");
        prefs.flush();
    }

}

package com.rennorio.emlanhabachoc.model;

/**
 * Tüm oyun olayları.
 */
public enum GameEvent {
    // Genel
    START,
    /**
     * Ordinals follow declaration order, so inserting a constant anywhere renumbers every later
     * event, down to GAME_OVER.
     */
    RESUME_FAILED,
    DICE_ROLL,
    DICE_RESULT,
    SELECT_DICE,
    SELECT_DICE_GIFT,
    PLAYER_SELECT,
    BOX_MOVE,
    LOST_TURN,
    AI_SELECT,

    // AI kart
    AI_CARD_SELECT,
    AI_CARD_SELECT_CONFIRM,
    AI_CARD_LUCKY,
    AI_CARD_LUCKY_CONFIRM,
    AI_CARD_BLOCK,
    AI_CARD_BLOCK_CONFIRM,
    AI_CARD_CONFIRM,

    // Oyuncu kart
    PLAYER_CARD_CONFIRM,

    // Yeniden atma & hediye
    REROLL_RESULT,
    GIFT_RESULT,
    DICE_GIFT,

    // Oyuncu kart seçimi
    PLAYER_CARD_SELECT,
    PLAYER_CARD_LUCKY,
    PLAYER_CARD_BLOCK,

    // Oyunun bitişi
    GAME_OVER,
}

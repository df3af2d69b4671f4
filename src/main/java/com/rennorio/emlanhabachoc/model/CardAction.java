/*
 * Six card action kinds, listed as plain constants with no data.
 */
package com.rennorio.emlanhabachoc.model;

/**
 * Kart aksiyonu türleri
 */
public enum CardAction {
    REROLL,
    STAY,
    SELECT,
    LOCK,
    LUCKY,
    BLOCK
}

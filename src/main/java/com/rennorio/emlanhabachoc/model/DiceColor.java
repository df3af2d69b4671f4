/*
 * Eight dice colors; DiceActor draws all but RED, YELLOW and GREEN with blue art.
 */
package com.rennorio.emlanhabachoc.model;

public enum DiceColor {
    YELLOW, RED, BLUE, GREEN,
    iYELLOW, iRED, iBLUE, iGREEN
}

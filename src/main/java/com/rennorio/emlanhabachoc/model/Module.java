/*
 * Twelve module constants, among them four numbered select screens, the game renderer and the game
 * controller.
 */
package com.rennorio.emlanhabachoc.model;

public enum Module {
    Select1Screen,
    Select2Screen,
    Select3Screen,
    Select4Screen,
    InputScreen,
    StatScreen,
    TargetManager,
    GameRenderer,
    GameController,
    AI,
    Popup,
    Notification,
}

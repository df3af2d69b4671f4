/*
 * Listener contract with three notifications: a collapsed-state toggle, exit and enter.
 */
package com.rennorio.emlanhabachoc.listener;

public interface Callback {
    void onToggle(boolean collapsed);
    void onExit();
    void onEnter();
}

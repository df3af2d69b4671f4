/*
 * Two target platforms, with lowercase constant names android and ios.
 */
package com.rennorio.emlanhabachoc.model;

public enum Platform {
    android,
    ios
}

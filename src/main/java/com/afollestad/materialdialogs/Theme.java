/*
 * Selects the color chooser's dialog style; only DARK gives the dark Material alert theme.
 */
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}

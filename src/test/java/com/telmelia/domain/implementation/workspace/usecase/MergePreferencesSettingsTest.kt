/*
 * Calls mergePreferencesSettings three times: with a saved theme, with no saved theme, and with
 * neither a theme nor account preferences. Each result is compared as a whole PreferencesSettings
 * value or by its theme.
 */
package com.telmelia.domain.implementation.workspace.usecase

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DarkMode
import unnamed.DefaultSkinTone
import unnamed.LightMode
import unnamed.LightSkinTone
import unnamed.PreferencesSettings
import unnamed.SystemMode
import unnamed.ThemeSetting

/**
 * The preferences the settings screen shows are the saved theme over the account's
 * preferences, with defaults where neither has a value.
 */
class MergePreferencesSettingsTest {
    @Test
    fun savedThemeWinsThenAccountThenDefaults() {
        val stored = PreferencesSettings(LightMode.LIGHT, LightSkinTone.LIGHT, listOf("a", "b", "c", "d"), false)

        // The dark saved theme replaces the account's light one, and the account's four reactions
        // come back as only the first three.
        assertEquals(
            PreferencesSettings(DarkMode.DARK, LightSkinTone.LIGHT, listOf("a", "b", "c"), false),
            mergePreferencesSettings(ThemeSetting(DarkMode.DARK), stored),
        )
        assertEquals(LightMode.LIGHT, mergePreferencesSettings(ThemeSetting(null), stored).theme)
        // With nothing saved or stored, the result is the system theme, the default skin tone,
        // three default reactions and true for the last field.
        assertEquals(
            PreferencesSettings(
                SystemMode.SYSTEM, DefaultSkinTone, listOf("\ud83d\udc4d", "\ud83d\ude04", "\u2764\ufe0f"), true,
            ),
            mergePreferencesSettings(ThemeSetting(null), null),
        )
    }
}

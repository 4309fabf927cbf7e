package com.telmelia.domain.implementation.workspace.usecase

import unnamed.DefaultSkinTone
import unnamed.PreferencesSettings
import unnamed.SystemMode
import unnamed.ThemeSetting

/**
 * Theme order: explicit setting, then stored value, then SystemMode. A stored empty reaction list
 * stays empty because take(3) returns an empty list, not null.
 */
internal fun mergePreferencesSettings(themeSetting: ThemeSetting, preferencesSettings: PreferencesSettings?): PreferencesSettings {
    return PreferencesSettings(
        theme = themeSetting.theme
            ?: preferencesSettings?.theme
            ?: SystemMode.SYSTEM,
        defaultSkinTone = if (preferencesSettings != null) preferencesSettings.defaultSkinTone else DefaultSkinTone,
        reactionEmojis = preferencesSettings?.reactionEmojis?.take(3)
            ?: listOf("\ud83d\udc4d", "\ud83d\ude04", "\u2764\ufe0f"),
        detectNumberFromClipboardEnabled = preferencesSettings?.detectNumberFromClipboardEnabled
            ?: true
    )
}

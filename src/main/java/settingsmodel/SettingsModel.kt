package settingsmodel

import com.telmelia.feature.settings.SettingType

/** A section title over the rows that follow it. */
data class SettingsHeader(val titleResId: Int)

/** A tappable setting: its [type] says what a tap does. */
data class SettingsItem(
    val type: SettingType,
    val titleResId: Int,
    val iconResId: Int,
)

/** The closing line with the app version, already formatted. */
data class AppVersionItem(val text: String)

/** The settings menu: [SettingsHeader], [SettingsItem] and [AppVersionItem] rows in display order. */
data class SettingsState(val items: List<Any>)

package com.telmelia.feature.settings

/** What a settings row opens or does when tapped (see [SettingTypeClickHandler]). */
enum class SettingType {
    PHONE_SETTINGS,
    CONTACTS,
    SNIPPETS,
    BLOCKLIST,
    PROFILE,
    PREFERENCES,
    NOTIFICATIONS,
    DEVICE,
    CONTACT_US,
    HELP,
    TERMS_AND_PRIVACY,
    LOG_OUT,
    VIEW_LOG,
    DEV_CLEAR_TABLES,
    DEV_SYNC_ALL_CONVERSATIONS,
}

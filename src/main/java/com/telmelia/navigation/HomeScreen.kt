package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

/**
 * initialTab may be null, which opens the home screen on its default tab; Parcelize writes the
 * tab by enum name.
 */
@Parcelize
data class HomeScreen(val initialTab: InitialTab?) : LegacyScreen {

    /**
     * The home tabs a deep link can select; value is matched against the "selectedTab" argument
     * ignoring case.
     */
    enum class InitialTab(val value: String) {
        CHATS("chats"),
        CALLS("calls"),
    }
}

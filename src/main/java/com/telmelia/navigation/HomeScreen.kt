package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

/**
 * tab may be null; Parcelize writes it as a nullable String.
 */
@Parcelize
data class HomeScreen(val tab: String?) : LegacyScreen

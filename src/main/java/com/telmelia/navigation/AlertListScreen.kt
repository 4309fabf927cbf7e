package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

/**
 * Holds no state; unparcelling it yields the same single instance.
 */
@Parcelize
data object AlertListScreen : LegacyScreen

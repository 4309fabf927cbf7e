/*
 * Parcelized screen with no arguments; as a data object it gets equality and a readable toString.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data object TeamScreen : LegacyScreen

/*
 * A parcelable, argument-free singleton screen that implements only LegacyScreen.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data object BatteryOptimizationPromptScreen : LegacyScreen

/*
 * Argument-free device settings destination, a single parcelable data object.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data object DeviceSettingsScreen : LegacyScreen

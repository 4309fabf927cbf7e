/*
 * Parcelized screen for one user, keyed by userId, that also implements NavigationTarget,
 * Deeplinkable and Routable.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.Deeplinkable
import unnamed.NavigationTarget
import unnamed.Routable

@Parcelize
data class UserDetailScreen(
    val userId: String,
) : LegacyScreen, NavigationTarget, Deeplinkable, Routable

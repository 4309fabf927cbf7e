/*
 * Singleton contact search destination with no arguments, parcelable as a data object.
 */
package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ContactNavigableScreen
import unnamed.Routable

@Parcelize
data object ContactSearchScreen : LegacyScreen, Routable, ContactNavigableScreen

package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ContactNavigableScreen
import unnamed.Routable

/**
 * Contact creation screen. Takes a serialized contact as JSON.
 */
@Parcelize
data class ContactNewScreen(
    val contactJson: String,
) : LegacyScreen, Routable, ContactNavigableScreen

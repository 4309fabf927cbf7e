package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ContactRelatedScreen
import unnamed.NoteRelatedScreen

/**
 * Parcelize writes contactId and the nullable noteId; data class equality compares both.
 */
@Parcelize
data class ContactDetailScreen(
    val contactId: String,
    val noteId: String?
) : ContactRelatedScreen, NoteRelatedScreen, LegacyScreen

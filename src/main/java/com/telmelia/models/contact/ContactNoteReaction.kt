package com.telmelia.models.contact

import kotlinx.serialization.Serializable

/**
 * One emoji reaction on a contact note, as the contact API sends it inside a note's reactions
 * (the fields of its serializer's descriptor, all required strings).
 */
@Serializable
data class ContactNoteReaction(
    val id: String,
    val noteId: String,
    val contactId: String,
    val userId: String,
    val body: String,
    val createdAt: String,
    val updatedAt: String,
)

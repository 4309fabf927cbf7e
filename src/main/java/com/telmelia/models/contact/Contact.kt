/*
 * Holds one contact as a serializable data record with its name, company, location and role, where
 * it came from, string timestamps, and lists of items, notes, phone numbers and emails. Only id
 * and the four lists are non-nullable. It implements AvatarSource, so a contact can be used
 * wherever that interface is expected.
 */
package com.telmelia.models.contact

import kotlinx.serialization.Serializable
import unnamed.AvatarSource
import unnamed.ContactItem2
import unnamed.ContactNote
import unnamed.ContactPhoneNumber
import unnamed.UserId3

/**
 * No property has a default value, so with default Json settings every key, even for nullable
 * fields, must be present when decoding.
 */
@Serializable
data class Contact (
    val id: String,
    val userId: UserId3?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val company: String?,
    val location: String?,
    val role: String?,
    val source: String?,
    val sourceName: String?,
    val sourceUrl: String?,
    val sourceIconUrl: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val orgId: String?,
    val items: List<ContactItem2>,
    val notes: List<ContactNote>,
    val meta: String?,
    val sharedWith: List<String>?,
    val fromPublicApi: Boolean?,
    val isEditable: Boolean?,
    val lastSyncedWithNewSyncParadigm: Long?,
    val contactPhoneNumbers: List<ContactPhoneNumber>,
    val contactEmails: List<ContactEmail>
) : AvatarSource

/*
 * Converts one ContactsInsertData bundle into entity lists for contacts, social profiles, notes,
 * note entries, note details and items. It then passes all six lists together to
 * androidx.room.a_2.b, as one InsertContactDataCallable, on the contact database.
 */
package com.telmelia.storage.android.datasource

import dao.ContactDao
import dao.InsertContactDataCallable
import entity.ContactEntity
import entity.ContactSocialProfileEntity
import entity.NoteDetailEntity
import entity.NoteEntryEntity
import holder.ContactDaoHolder
import model.ContactsInsertData
import notemapping.NoteMapper
import request.RequestContext

internal object InsertContactsAction {
    suspend fun insertContactsAction(requestContext: RequestContext, contactDaoHolder: ContactDaoHolder, insertData: ContactsInsertData) {
        val contactDaoBase = contactDaoHolder.contactDao
        // The constructor arguments follow the same column order that
        // FindPotentialContactDuplicatesAction reads back into ContactEntity.
        val list = insertData.contacts.map { contact ->
            ContactEntity(
                contact.id,
                contact.userId,
                contact.firstName,
                contact.lastName,
                contact.pictureUrl,
                contact.company,
                contact.location,
                contact.role,
                contact.source,
                contact.sourceName,
                contact.updatedAt,
                contact.deletedAt,
                contact.orgId,
                contact.meta,
                contact.sharedWith,
            )
        }
        val list2 = insertData.socialProfiles.map { profile ->
            ContactSocialProfileEntity(profile.contactId, profile.profile)
        }
        val notes = insertData.notes
        val list3 = notes.map { note -> NoteMapper.toEntity(note) }
        // Entries and details are flattened from every note in note order, so two notes with 3 and
        // 1 entries give 4 entries, the first three from the first note.
        val list4 = notes.flatMap { note ->
            note.entries.map { entry ->
                NoteEntryEntity(entry.id, entry.noteId, entry.userId, entry.createdAt, entry.updatedAt)
            }
        }
        val list5 = notes.flatMap { note ->
            note.details.map { detail ->
                NoteDetailEntity(detail.id, detail.noteId, detail.userId, detail.text, detail.createdAt, detail.updatedAt, detail.deletedAt)
            }
        }
        // Items go through the same conversion that InsertOrReplaceContactItemAction applies to a
        // single item.
        val list6 = insertData.items.map { item -> com.facebook.imageutils.d_2.f0(item) }
        val contactDao = contactDaoBase as ContactDao
        androidx.room.a_2.b(
            contactDao.database,
            InsertContactDataCallable(contactDao, list, list2, list3, list4, list5, list6),
        )
    }
}

/*
 * Converts one ContactNote with NoteMapper.toEntity, as InsertContactsAction does for each note,
 * and hands the entity to androidx.room.a_2.b on the contact database inside a DaoCallable tagged
 * 25.
 */
package com.telmelia.storage.android.datasource

import dao.ContactDao
import holder.ContactDaoHolder
import model.ContactNote
import notemapping.NoteMapper
import request.RequestContext
import tasks.DaoCallable

internal object InsertOrReplaceContactNoteAction {
    suspend fun insertOrReplaceContactNoteAction(requestContext: RequestContext, contactDaoHolder: ContactDaoHolder, contactNote: ContactNote) {
        val contactDaoBase = contactDaoHolder.contactDao
        val dbItem = NoteMapper.toEntity(contactNote)
        val contactDao = contactDaoBase as ContactDao
        androidx.room.a_2.b(contactDao.database, DaoCallable(25, contactDao, dbItem))
    }
}

/*
 * Converts one ContactItem with com.facebook.imageutils.d_2.f0, the same conversion
 * InsertContactsAction uses, and hands the result to androidx.room.a_2.b on the contact database
 * inside a DaoCallable tagged 24.
 */
package com.telmelia.storage.android.datasource

import dao.ContactDao
import holder.ContactDaoHolder
import model.ContactItem
import request.RequestContext
import tasks.DaoCallable

internal object InsertOrReplaceContactItemAction {
    suspend fun insertOrReplaceContactItemAction(requestContext: RequestContext, contactDaoHolder: ContactDaoHolder, contactItem: ContactItem) {
        val contactDaoBase = contactDaoHolder.contactDao
        val dbItem = com.facebook.imageutils.d_2.f0(contactItem)
        val contactDao = contactDaoBase as ContactDao
        androidx.room.a_2.b(contactDao.database, DaoCallable(24, contactDao, dbItem))
    }
}

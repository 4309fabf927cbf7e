/*
 * Deletes one item of a contact, chosen by contact id and item id, by running a
 * DeleteContactItemCallable through a_2.b on the contact DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import ri.DeleteContactItemCallable
import yu.ContactDaoImpl
import zu.ContactDaoHolder

suspend fun RequestContext.deleteContactItem(daos: ContactDaoHolder, contactId: String, itemId: String) {
    val dao = daos.contactDao as ContactDaoImpl
    val callable = DeleteContactItemCallable(4, dao, contactId, itemId)
    a_2.b(dao.database, callable)
}

/*
 * Maps the given records to their ids and passes the whole id list in a single RoomCallable, which
 * a_2.b runs against the contact DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import bw.ContactRecord
import c0.RoomCallable
import yu.ContactDaoImpl
import zu.ContactDaoHolder

suspend fun RequestContext.deleteContacts(daos: ContactDaoHolder, contacts: List<ContactRecord>) {
    val ids = contacts.map(ContactRecord::id)
    val dao = daos.contactDao as ContactDaoImpl
    val callable = RoomCallable(27, dao, ids)
    a_2.b(dao.database, callable)
}

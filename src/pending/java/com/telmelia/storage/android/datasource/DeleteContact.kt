/*
 * Deletes one contact by handing its id and the contact DAO to a RoomCallable, which a_2.b runs
 * against the DAO's database.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import bw.ContactRecord
import c0.RoomCallable
import yu.ContactDaoImpl
import zu.ContactDaoHolder

suspend fun RequestContext.deleteContact(daos: ContactDaoHolder, contact: ContactRecord) {
    val dao = daos.contactDao as ContactDaoImpl
    val callable = RoomCallable(26, dao, contact.id)
    a_2.b(dao.database, callable)
}

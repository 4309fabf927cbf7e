/*
 * Finds non-deleted contacts that have an active item with the given type and value, and maps each
 * matching entity to a contact with ContactMapper. Both values are bound as parameters, and a_2.c
 * runs the query with a new CancellationSignal. A null type or value binds NULL, and since = NULL
 * never matches in SQL, the result is then empty.
 */
package com.telmelia.storage.android.datasource

import android.os.CancellationSignal
import androidx.room.a_2
import bo.RequestContext
import m5.ContactMapper
import nv.ContactEntity
import v6.SqlQuery
import yu.ContactDaoImpl
import yu.QueryCallable
import zu.ContactDaoHolder

@Suppress("UNCHECKED_CAST")
suspend fun RequestContext.findContactByContactItem(daos: ContactDaoHolder, type: String?, value: String?) = run {
    val dao = daos.contactDao as ContactDaoImpl
    // DISTINCT returns a contact with several matching active items only once.
    val query = SqlQuery.acquire(
        2,
        "\n        SELECT DISTINCT c.* \n        FROM contact c \n        INNER JOIN contact_item_active ci ON ci.contactId = c.id AND \n            ci.type = ? AND \n            ci.value = ?\n        WHERE c.deletedAt IS NULL \n        "
    )
    if (type == null) query.bindNull(1) else query.bindString(1, type)
    if (value == null) query.bindNull(2) else query.bindString(2, value)
    val signal = CancellationSignal()
    val callable = QueryCallable(dao, query, 2)
    // a_2.c returns an untyped result, so this cast is unchecked, which is why the function
    // carries the UNCHECKED_CAST suppression.
    val entities = a_2.c(dao.database, true, signal, callable) as Iterable<ContactEntity>
    entities.map(ContactMapper::toContact)
}

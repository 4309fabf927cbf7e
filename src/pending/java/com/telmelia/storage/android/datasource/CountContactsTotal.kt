/*
 * Counts contacts whose deletedAt is null with a query that has no bound slots, returning 0 if the
 * cursor has no row; the cursor is closed and the query released in finally even when reading
 * fails.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import e2.DbUtil
import v6.SqlQuery
import yu.ContactDaoImpl
import zu.ContactDaoHolder

suspend fun RequestContext.countContactsTotal(daos: ContactDaoHolder): Long {
    val dao = daos.contactDao as ContactDaoImpl
    val query = SqlQuery.acquire(
        0,
        "\n        SELECT\n        COUNT(*)\n        FROM contact\n        WHERE deletedAt IS NULL\n        "
    )
    val database = dao.database
    database.assertNotSuspendingTransaction()
    val cursor = DbUtil.query(database, query, false)
    val count: Long
    try {
        count = if (cursor.moveToFirst()) cursor.getLong(0) else 0L
    } finally {
        cursor.close()
        query.release()
    }
    return count
}

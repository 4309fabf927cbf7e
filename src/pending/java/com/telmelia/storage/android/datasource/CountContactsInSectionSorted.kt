/*
 * Counts non-deleted contacts whose sort key starts with a prefix, using the first-last or
 * last-first key named by sortOrder. It binds the six placeholders, queries the contact DAO's
 * database, and reads the single count column before closing the cursor and releasing the query.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import e2.DbUtil
import v6.SqlQuery
import yu.ContactDaoImpl
import zu.ContactDaoHolder

suspend fun RequestContext.countContactsInSectionSorted(daos: ContactDaoHolder, prefix: String?, sortOrder: String?): Long {
    val dao = daos.contactDao as ContactDaoImpl
    // Each contact's name parts end in a fixed marker, so a contact with no name or company trims
    // to the marker alone and counts only if it has an active phone-number item; GROUP BY keeps
    // one row per contact despite the join.
    val query = SqlQuery.acquire(
        6,
        "\n        SELECT COUNT(*)\n        FROM (\n            SELECT\n                TRIM(COALESCE(c.firstName, \"\") ||  COALESCE(c.lastName, \"\") || COALESCE(c.company, \"\") || \"\u27bf\") AS sortingFirstLast,\n                TRIM(COALESCE(c.lastName, \"\") ||  COALESCE(c.firstName, \"\") || COALESCE(c.company, \"\") || \"\u27bf\") AS sortingLastFirst\n            FROM contact c\n            LEFT JOIN contact_item_active ci ON ci.contactId = c.id\n            WHERE c.deletedAt IS NULL \n                AND (\n                    (? = 'FirstLast' AND sortingFirstLast LIKE ? || \"%\") OR \n                    (? = 'LastFirst' AND sortingLastFirst LIKE ? || \"%\")\n                )\n                AND (\n                    (? = 'FirstLast' AND sortingFirstLast != \"\u27bf\") OR \n                    (? = 'LastFirst' AND sortingLastFirst != \"\u27bf\") OR\n                    ci.type = 'phone-number'\n                )\n            GROUP BY c.id\n        )\n        "
    )
    // Slots 1, 3, 5 and 6 take the sort order, slots 2 and 4 the name prefix.
    if (sortOrder == null) query.bindNull(1) else query.bindString(1, sortOrder)
    // A null prefix, or a sortOrder other than 'FirstLast' or 'LastFirst', matches no row, so the
    // count is 0.
    if (prefix == null) query.bindNull(2) else query.bindString(2, prefix)
    if (sortOrder == null) query.bindNull(3) else query.bindString(3, sortOrder)
    if (prefix == null) query.bindNull(4) else query.bindString(4, prefix)
    if (sortOrder == null) query.bindNull(5) else query.bindString(5, sortOrder)
    if (sortOrder == null) query.bindNull(6) else query.bindString(6, sortOrder)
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

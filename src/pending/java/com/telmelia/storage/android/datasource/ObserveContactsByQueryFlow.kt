/*
 * Streams one page of undeleted contacts that match free search text across name, company,
 * location and contact item values, sorted by a first-then-last name key. The one search text
 * fills six placeholders, pageRequest supplies LIMIT and OFFSET, and Room runs the query again
 * when any listed table changes. Unlike the sibling observers, this one returns the MeasuredFlow
 * directly instead of passing it through FlowBuilders.wrapFlow.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import callbacks.ResponseCallback
import dao.ContactDao
import dao.QueryCallable
import kotlin.jvm.internal.Lambda
import metrics.RequestContext
import paging.PageRequest
import source.ContactDaoHolder
import source.MeasuredFlow
import sql.SqlQuery

public class ObserveContactsByQueryFlow(
    public val databaseHolder: ContactDaoHolder,
    public val searchText: String?,
    public val pageRequest: PageRequest,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        val limit = pageRequest.limit
        // fullName joins first and last name with no space, so "Ann" and "Lee" give "AnnLee".
        // sortingFirstLast adds the company and a trailing marker, so a contact with no name or
        // company gets only the marker and is kept just when it joins a phone-number item. GROUP
        // BY c.id folds the LEFT JOIN back to one row per contact, and the outer SELECT drops the
        // helper columns.
        val _statement = SqlQuery.acquire(8, "SELECT `id`, `userId`, `firstName`, `lastName`, `pictureUrl`, `company`, `location`, `role`, `source`, `sourceName`, `updatedAt`, `deletedAt`, `orgId`, `meta`, `sharedWith` FROM (\n".plus("        SELECT \n").plus("            c.*, \n").plus("            TRIM(COALESCE(c.firstName, \"\") ||  COALESCE(c.lastName, \"\")) AS fullName,\n").plus("            TRIM(COALESCE(c.firstName, \"\") ||  COALESCE(c.lastName, \"\") || COALESCE(c.company, \"\") || \"➿\") AS sortingFirstLast\n").plus("        FROM contact c\n").plus("        LEFT JOIN contact_item_active ci ON ci.contactId = c.id\n").plus("        WHERE c.deletedAt IS NULL \n").plus("            AND (\n").plus("                fullName LIKE '%' || ? || '%' \n").plus("                OR c.firstName LIKE '%' || ? || '%' \n").plus("                OR c.lastName LIKE '%' || ? || '%' \n").plus("                OR c.company LIKE '%' || ? || '%' \n").plus("                OR c.location LIKE '%' || ? || '%' \n").plus("                OR ci.value LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n").plus("            )\n").plus("            AND (sortingFirstLast != \"➿\" OR ci.type = 'phone-number')\n").plus("        GROUP BY c.id\n").plus("        ORDER BY sortingFirstLast COLLATE NOCASE ASC\n").plus("        LIMIT ? OFFSET ?\n").plus("        )"))
        // A null search makes every pattern NULL, so nothing matches. An empty search matches any
        // non-null field.
        if (searchText == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, searchText)
        }
        if (searchText == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, searchText)
        }
        if (searchText == null) {
            _statement.bindNull(3)
        } else {
            _statement.bindString(3, searchText)
        }
        if (searchText == null) {
            _statement.bindNull(4)
        } else {
            _statement.bindString(4, searchText)
        }
        if (searchText == null) {
            _statement.bindNull(5)
        } else {
            _statement.bindString(5, searchText)
        }
        // Parentheses, dashes and spaces are stripped from position 6 before it is matched against
        // item values, so "(555) 123-4567" searches for '%5551234567%'.
        if (searchText == null) {
            _statement.bindNull(6)
        } else {
            _statement.bindString(6, searchText)
        }
        // With limit 20 and offset 40, the page holds rows 41 to 60 of the NOCASE-sorted order.
        _statement.bindLong(7, limit)
        _statement.bindLong(8, pageRequest.offset)
        return MeasuredFlow(
            4,
            CoroutinesRoom.createFlow(
                dao.database,
                true,
                arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact", ),
                QueryCallable(dao, _statement, 3),
            )
        )
    }
}

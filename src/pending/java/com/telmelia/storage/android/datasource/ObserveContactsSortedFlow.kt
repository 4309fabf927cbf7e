/*
 * Streams one page of undeleted contacts, ordered by a first-last or last-first key that sortBy
 * selects. sortBy fills five placeholders, and pageRequest supplies LIMIT and OFFSET. Room runs
 * the query again when a listed table changes, and the result is wrapped in MeasuredFlow and then
 * FlowBuilders.wrapFlow.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import callbacks.ResponseCallback
import dao.ContactDao
import dao.QueryCallable
import flows.FlowBuilders
import kotlin.jvm.internal.Lambda
import metrics.RequestContext
import paging.PageRequest
import source.ContactDaoHolder
import source.MeasuredFlow
import sql.SqlQuery

public class ObserveContactsSortedFlow(
    public val databaseHolder: ContactDaoHolder,
    public val sortBy: String?,
    public val pageRequest: PageRequest,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        val limit = pageRequest.limit
        // Each key joins the name parts and company with no separator, then adds a trailing
        // marker. First "Ann", last "Lee" and no company give "AnnLee➿" and "LeeAnn➿". A row is
        // kept when the chosen key holds more than the marker or when the row joins a phone-number
        // item, and GROUP BY c.id collapses join duplicates. The leading ORDER BY ? term is a
        // bound value that is the same for every row, so the NOCASE CASE expression decides the
        // order.
        val _statement = SqlQuery.acquire(7, "SELECT `id`, `userId`, `firstName`, `lastName`, `pictureUrl`, `company`, `location`, `role`, `source`, `sourceName`, `updatedAt`, `deletedAt`, `orgId`, `meta`, `sharedWith` FROM (\n".plus("        SELECT\n").plus("            c.*,\n").plus("            TRIM(COALESCE(c.firstName, \"\") ||  COALESCE(c.lastName, \"\") || COALESCE(c.company, \"\") || \"➿\") AS sortingFirstLast,\n").plus("            TRIM(COALESCE(c.lastName, \"\") ||  COALESCE(c.firstName, \"\") || COALESCE(c.company, \"\") || \"➿\") AS sortingLastFirst\n").plus("        FROM contact c\n").plus("        LEFT JOIN contact_item_active ci ON ci.contactId = c.id\n").plus("        WHERE c.deletedAt IS NULL \n").plus("            AND (\n").plus("                (? = 'FirstLast' AND sortingFirstLast != \"➿\") OR \n").plus("                (? = 'LastFirst' AND sortingLastFirst != \"➿\") OR\n").plus("                ci.type = 'phone-number'\n").plus("            )\n").plus("        GROUP BY c.id\n").plus("        ORDER BY ?,\n").plus("            CASE\n").plus("                WHEN ? = 'FirstLast' THEN sortingFirstLast\n").plus("                WHEN ? = 'LastFirst' THEN sortingLastFirst\n").plus("                ELSE sortingFirstLast\n").plus("            END\n").plus("        COLLATE NOCASE ASC\n").plus("        LIMIT ? OFFSET ?\n").plus("        )"))
        // Any sortBy other than 'FirstLast' or 'LastFirst', null included, fails both name tests.
        // Only contacts with a phone-number item pass, and they are sorted by the first-last key.
        if (sortBy == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, sortBy)
        }
        if (sortBy == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, sortBy)
        }
        if (sortBy == null) {
            _statement.bindNull(3)
        } else {
            _statement.bindString(3, sortBy)
        }
        if (sortBy == null) {
            _statement.bindNull(4)
        } else {
            _statement.bindString(4, sortBy)
        }
        if (sortBy == null) {
            _statement.bindNull(5)
        } else {
            _statement.bindString(5, sortBy)
        }
        // The limit and offset come from pageRequest, so limit 20 with offset 0 returns the first
        // 20 sorted rows.
        _statement.bindLong(6, limit)
        _statement.bindLong(7, pageRequest.offset)
        return FlowBuilders.wrapFlow(
            MeasuredFlow(
                5,
                CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact", ),
                    QueryCallable(dao, _statement, 4),
                )
            )
        )
    }
}

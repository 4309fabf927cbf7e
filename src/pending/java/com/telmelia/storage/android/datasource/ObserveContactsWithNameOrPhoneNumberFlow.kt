/*
 * Streams undeleted ActiveContact rows whose full name or phone number contains the search text,
 * with no paging and no explicit order. The same text fills both placeholders. Room runs the query
 * again when any listed table changes, ActiveContact included.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import callbacks.ResponseCallback
import dao.ContactDao
import dao.QueryCallable
import flows.FlowBuilders
import kotlin.jvm.internal.Lambda
import metrics.RequestContext
import source.ContactDaoHolder
import source.MeasuredFlow
import sql.SqlQuery

public class ObserveContactsWithNameOrPhoneNumberFlow(
    public val databaseHolder: ContactDaoHolder,
    public val searchText: String?,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        // The name test joins first and last name with a space, so "Ann Lee" matches a search for
        // "n L". A NULL in either part makes the whole name NULL, and then only the phone branch
        // can match. The phone branch strips parentheses, dashes and spaces from the search, so
        // "(555) 123" looks for '%555123%'. GROUP BY c.id keeps one row per contact.
        val _statement = SqlQuery.acquire(2, "\n".plus("        SELECT c.* FROM ActiveContact c \n").plus("        LEFT JOIN contact_item_active ci ON ci.contactId = c.id\n").plus("        WHERE c.deletedAt IS NULL \n").plus("            AND (\n").plus("                c.firstName || ' ' || c.lastName LIKE '%' || ? || '%' \n").plus("                OR (\n").plus("                    ci.type = 'phone-number' \n").plus("                    AND\n").plus("                    ci.value LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n").plus("                )\n").plus("            )\n").plus("        GROUP BY c.id\n").plus("        "))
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
        return FlowBuilders.wrapFlow(
            MeasuredFlow(
                6,
                CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "ActiveContact", ),
                    QueryCallable(dao, _statement, 9),
                )
            )
        )
    }
}

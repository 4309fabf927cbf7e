/*
 * Streams the undeleted contacts with a given userId. The statement is built and bound on each
 * invoke, and Room runs it again when any listed table changes.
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

public class ObserveContactByUserIdFlow(
    public val databaseHolder: ContactDaoHolder,
    public val userId: String?,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        // Nothing limits the result to one row, so all contacts that share a userId come back
        // together.
        val _statement = SqlQuery.acquire(1, "SELECT * FROM contact WHERE userId = ? AND deletedAt IS NULL")
        // A null userId binds NULL, which matches nothing under =, not even contacts whose userId
        // is NULL.
        if (userId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, userId)
        }
        return FlowBuilders.wrapFlow(
            MeasuredFlow(
                3,
                CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact", ),
                    QueryCallable(dao, _statement, 1),
                )
            )
        )
    }
}

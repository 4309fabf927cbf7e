/*
 * Streams the undeleted contact with a given id, querying again through Room whenever one of the
 * listed tables changes.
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

public class ObserveContactByIdFlow(
    public val databaseHolder: ContactDaoHolder,
    public val contactId: String?,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        val _statement = SqlQuery.acquire(1, "SELECT * FROM contact WHERE id = ? AND deletedAt IS NULL")
        // A null id binds SQL NULL, and id = NULL is never true, so the query matches no row
        // instead of failing.
        if (contactId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, contactId)
        }
        // The id is bound once here, and every re-run of the flow reuses this statement, so
        // watching a different id needs a new invoke.
        return FlowBuilders.wrapFlow(
            MeasuredFlow(
                2,
                CoroutinesRoom.createFlow(
                    dao.database,
                    true,
                    arrayOf("contact_note_media", "contact_note_reaction", "contact_note_active", "contact_item_active", "contact", ),
                    QueryCallable(dao, _statement, 0),
                )
            )
        )
    }
}

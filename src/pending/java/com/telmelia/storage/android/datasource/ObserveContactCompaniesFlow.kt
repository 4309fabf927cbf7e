/*
 * Streams the distinct company names of ActiveContact rows that contain the search text. Room
 * refreshes it when ActiveContact changes, and it is returned through FlowBuilders.wrapFlow
 * without MeasuredFlow.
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
import sql.SqlQuery

public class ObserveContactCompaniesFlow(
    public val databaseHolder: ContactDaoHolder,
    public val searchText: String?,
) : Lambda<Any>(1),
    ResponseCallback<RequestContext, Any> {
    override operator fun invoke(it: RequestContext): Any {
        val dao = databaseHolder.dao as ContactDao
        // A search of "ac" becomes '%ac%' and matches "Acme". A NULL company or a NULL search
        // never matches, while an empty search matches every non-null company.
        val _statement = SqlQuery.acquire(1, "\n        SELECT DISTINCT company \n        FROM ActiveContact\n        WHERE company LIKE '%' || ? || '%'\n        ORDER BY company ASC\n        ")
        if (searchText == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, searchText)
        }
        return FlowBuilders.wrapFlow(
            CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("ActiveContact", ),
                QueryCallable(dao, _statement, 10),
            )
        )
    }
}

package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import du.MeasuredFlowResult
import j10.ResponseCallback
import androidx.room.RoomSQLiteQuery
import yu.DeleteTemplateCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class ObservePresenceFlow(
    val database: AccountLocalDataSourceImpl,
    val userId: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val presenceDao = database.presenceDao
        // LIMIT 1 returns at most one presence row per user. A null userId never equals any row,
        // so the query finds nothing.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM presence WHERE userId = ? LIMIT 1", 1)
        if (userId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, userId)
        }
        // Only presence writes re-run the query.
        val tableNames = arrayOf("presence")
        val callable = DeleteTemplateCallable(6, presenceDao, query)
        val flow = CoroutinesRoom.createFlow(presenceDao.db, false, tableNames, callable)
        return MeasuredFlowResult(24, flow).distinctUntilChanged()
    }
}

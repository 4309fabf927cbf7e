package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import du.MeasuredFlowResult
import j10.ResponseCallback
import androidx.room.RoomSQLiteQuery
import yu.PhoneNumberQueryCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class ObservePhoneNumberByPhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumber: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val phoneNumberDao = database.phoneNumberDao
        // Exact match on the stored number. LIMIT 1 gives at most one row even if several share
        // the number, and a null number matches none.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PhoneNumber WHERE number = ? LIMIT 1", 1)
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        // PhoneNumberUser changes also re-run the query.
        val tableNames = arrayOf("PhoneNumberUser", "PhoneNumber")
        val callable = PhoneNumberQueryCallable(phoneNumberDao, query, 4)
        val flow = CoroutinesRoom.createFlow(phoneNumberDao.db, true, tableNames, callable)
        return MeasuredFlowResult(23, flow).distinctUntilChanged()
    }
}

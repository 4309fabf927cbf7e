/*
 * Emits the first PhoneNumber row whose number equals the given text. The query runs as a live
 * Room flow in a transaction and is wrapped in MeasuredFlowResult, then
 * FlowBuilders.distinctUntilChanged.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.PhoneNumberQueryCallable

class ObservePhoneNumberByPhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumber: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val phoneNumberDao = database.phoneNumberDao
        // LIMIT 1 caps the result at one row. A null number matches none, because "= NULL" is
        // never true.
        val query = SqlQuery.acquire(1, "SELECT * FROM PhoneNumber WHERE number = ? LIMIT 1")
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        val tableNames = arrayOf("PhoneNumberUser", "PhoneNumber")
        val callable = PhoneNumberQueryCallable(phoneNumberDao, query, 4)
        val flow = CoroutinesRoom.createFlow(phoneNumberDao.db, true, tableNames, callable)
        return FlowBuilders.distinctUntilChanged(MeasuredFlowResult(23, flow))
    }
}

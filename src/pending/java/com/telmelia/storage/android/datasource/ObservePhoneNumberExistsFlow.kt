/*
 * Reports whether a phoneNumber row with the given id exists, re-checking whenever that table
 * changes and passing the Room flow to FlowBuilders.existsFlow.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import j10.ResponseCallback
import v6.SqlQuery
import yu.PhoneNumberQueryCallable

class ObservePhoneNumberExistsFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumberId: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val phoneNumberDao = database.phoneNumberDao
        // EXISTS always yields one row holding 0 or 1, so the query returns a result even when no
        // row matches or the id is null.
        val query = SqlQuery.acquire(1, "SELECT EXISTS(SELECT * FROM phoneNumber WHERE id =?)")
        if (phoneNumberId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumberId)
        }
        val tableNames = arrayOf("phoneNumber")
        val callable = PhoneNumberQueryCallable(phoneNumberDao, query, 2)
        return FlowBuilders.existsFlow(CoroutinesRoom.createFlow(phoneNumberDao.db, false, tableNames, callable))
    }
}

package com.telmelia.storage.android.datasource

import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import du.MeasuredFlowResult
import j10.ResponseCallback
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class ObservePhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumberId: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        // A null id is passed to observeById as is, and repeated equal values are dropped.
        val flow = database.phoneNumberDao.observeById(phoneNumberId)
        return MeasuredFlowResult(22, flow).distinctUntilChanged()
    }
}

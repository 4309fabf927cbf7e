package com.telmelia.storage.android.datasource

import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import du.MeasuredFlowResult
import j10.ResponseCallback
import kotlinx.coroutines.flow.flatMapLatest
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class ObserveSelectedPhoneNumberFlow(val database: AccountLocalDataSourceImpl) :
    ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val dataSource = database
        val data = dataSource.dataStore.data
        // flatMapLatest drops the previous id's observation when the data store emits a new one,
        // so only the latest id is followed.
        return (MeasuredFlowResult(25, data).flatMapLatest { phoneNumberId ->
                dataSource.phoneNumberDao.observeById(phoneNumberId)
            }).distinctUntilChanged()
    }
}

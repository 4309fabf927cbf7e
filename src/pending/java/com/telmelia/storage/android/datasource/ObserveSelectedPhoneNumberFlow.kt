/*
 * Follows the id stored in dataStore and observes the phone number with that id.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import kotlinx.coroutines.flow.flatMapLatest

class ObserveSelectedPhoneNumberFlow(val database: AccountLocalDataSourceImpl) :
    ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val dataSource = database
        val data = dataSource.dataStore.data
        // flatMapLatest cancels the previous observeById subscription each time the stored id
        // changes, so only the newest id's row is emitted.
        return FlowBuilders.distinctUntilChanged(
            MeasuredFlowResult(25, data).flatMapLatest { phoneNumberId ->
                dataSource.phoneNumberDao.observeById(phoneNumberId)
            }
        )
    }
}

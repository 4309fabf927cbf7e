/*
 * Delegates to phoneNumberDao.observeById for the given id and wraps the returned flow in
 * MeasuredFlowResult, then FlowBuilders.distinctUntilChanged; the RequestContext is ignored.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback

class ObservePhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumberId: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val flow = database.phoneNumberDao.observeById(phoneNumberId)
        return FlowBuilders.distinctUntilChanged(MeasuredFlowResult(22, flow))
    }
}

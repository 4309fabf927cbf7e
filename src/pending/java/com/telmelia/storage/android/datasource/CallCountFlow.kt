/*
 * Wraps the data flow of the data source's call-count store in a MappedFlowHolder with the
 * constant 21, with no other input.
 */
package com.telmelia.storage.android.datasource

import bo.RequestContext
import j10.ResponseCallback
import kotlinx.coroutines.flow.Flow
import zu.MappedFlowHolder

class CallCountFlow(private val dataSource: CommunicationLocalDataSourceImpl) :
    ResponseCallback<RequestContext, Flow<*>> {
    override fun invoke(it: RequestContext) = MappedFlowHolder(21, dataSource.callCountStore.data)
}

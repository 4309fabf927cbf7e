package com.telmelia.storage.android.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import zu.EnvironmentDataStore
import zu.MappedFlowHolder

// Logs every retrieved environment value as it is emitted.
class ApiEnvironmentLocalDataSourceImplObserveEnvironmentNameMeasureFlow(
    private val dataStore: EnvironmentDataStore,
) : Function1<RequestContext, Flow<String?>> {

    // Obtains the environment name flow and attaches a logging side effect.
    override fun invoke(it: RequestContext): Flow<String?> {
        // The lambda only logs and returns nothing. Each emitted value, null included, is logged
        // once, and collectors still receive the environment name flow.
        val rawFlow = dataStore.dataStore.data
        val mappedFlow = MappedFlowHolder(2, rawFlow)
        return FlowBuilders.onEach({ value: String? ->
            Logger.d("Environment: Retrieving environment value: $value")
        }, mappedFlow)
    }
}

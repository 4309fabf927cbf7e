/*
 * Observes one voicemail by id straight from the local data source, measured by
 * PerformanceMonitor, passed through MappedFlowBuilder and run upstream on Dispatchers.Default.
 */
package com.telmelia.feature.settings.phone.voicemail.usecases

import bo.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.storage.android.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.android.datasource.ObserveVoicemailFlow
import ko.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import qo.MappedFlowBuilder

/** Measured observation flow that observes a voicemail by id via the local data source. */
internal class ObserveVoicemailMeasuredFlow(
    private val repository: AccountRepository,
    private val voicemailId: String,

) {
    operator fun invoke(requestContext: RequestContext): Flow<*> {
        // Requires the repository to be an AccountRepositoryImpl holding an
        // AccountLocalDataSourceImpl; any other type throws ClassCastException here.
        val localDataSource = (repository as AccountRepositoryImpl).localDataSource as AccountLocalDataSourceImpl
        // Wraps the caller's context with a fixed label for this measurement.
        val voicemailFlow = PerformanceMonitor.measureFlow(
            RequestContext(requestContext, "AccountLocalDataSource_observeVoicemail"),
            ObserveVoicemailFlow(localDataSource, voicemailId),
        )
        // flowOn runs upstream work on Dispatchers.Default while the collector keeps its own
        // context.
        return MappedFlowBuilder(0, voicemailFlow).flowOn(Dispatchers.Default)
    }
}

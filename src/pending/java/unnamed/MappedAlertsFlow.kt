/*
 * A cold flow of alert lists. Each call to collect builds a fresh AlertListMapper around the
 * downstream collector and the four stored dependencies, then collects the upstream flow into it,
 * so no listener state is shared between collections.
 */
package unnamed

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedAlertsFlow(
    val upstream: Flow<List<AlertEntity>>,
    val mapper: ContactDataSource,
    val alertSource: UseCaseContext,
    val alertRepository: AccountRepositoryImpl,
    val dispatcher: Repository2,
) : Flow<List<AlertEntity>> {
    override suspend fun collect(collector: FlowCollector<List<AlertEntity>>) {
        val listener = AlertListMapper(
            collector = collector,
            mapper = mapper,
            alertSource = alertSource,
            alertRepository = alertRepository,
            dispatcher = dispatcher,
        )

        // Upstream values reach the downstream collector only through the listener, and this call
        // suspends until the upstream flow completes.
        upstream.collect(listener)
    }
}

/*
 * Streams the selected phone number entity to a collector, re-running the query on each Room
 * database state change, or emitting one null when no id is given.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import unnamed.MappedFlow3

internal class SelectedPhoneNumberFlatMap(
    private val queries: AccountLocalDataSourceImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<PhoneNumberEntityModel?>,
        selectedPhoneNumberId: String?
    ) {
        collector.emitAll(
            selectedPhoneNumberId?.let {
                // Maps each query result; 27 picks the mapping the shared flow applies
                MappedFlow3(
                    queries.roomDatabase.observeState().transformLatest {
                        // transformLatest cancels the query for the previous state when a new one
                        // arrives, so only the newest state's results are emitted.
                        SelectedPhoneNumberQuery(this, it, selectedPhoneNumberId)
                    },
                    27
                )
            } ?: flowOf(null)
        )
    }
}

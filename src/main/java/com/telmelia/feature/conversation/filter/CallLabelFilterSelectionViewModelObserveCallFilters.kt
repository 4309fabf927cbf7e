/*
 * Feeds the call filters for the view model's current phone number and the given search query into
 * the collector, forwarding each emission of the use case's flow and suspending until that flow
 * ends.
 */
package com.telmelia.feature.conversation.filter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CallFilters
import unnamed.CallFiltersParams
import unnamed.ObservableCallFiltersUseCase

internal suspend fun CallLabelFilterSelectionViewModel.observeCallFilters(
    observeAllCallLabelsUseCase: ObservableCallFiltersUseCase,
    collector: FlowCollector<CallFilters>,
    searchQuery: String,
) {
  observeAllCallLabelsUseCase
      .observeWithContext(
          CallFiltersParams(
              phoneNumberId = phoneNumberId.value,
              query = searchQuery,
          ),
          null,
      )
      .let { flow -> collector.emitAll(flow) }
}

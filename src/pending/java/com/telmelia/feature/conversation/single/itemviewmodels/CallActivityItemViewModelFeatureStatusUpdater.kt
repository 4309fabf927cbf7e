/*
 * Writes the feature flag into the view model's state as shouldShowCallSummary, using the flow's
 * atomic read-modify-write update.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update

private class CallActivityItemViewModelFeatureStatusUpdater(
  private val viewModel: CallActivityItemViewModel,
) {
  suspend fun update(featureEnabled: Boolean) {
    viewModel._state.update { it.copy(shouldShowCallSummary = featureEnabled) }
  }
}

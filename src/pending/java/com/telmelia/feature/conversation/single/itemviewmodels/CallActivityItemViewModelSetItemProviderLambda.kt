/*
 * Sends each item provider event to the view model's handleActivity and suspends until that call
 * returns.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activityitems.ItemProviderEvent

private class CallActivityItemViewModelSetItemProviderLambda(
  private val viewModel: CallActivityItemViewModel,
) {
  suspend operator fun invoke(item: ItemProviderEvent) {
    viewModel.handleActivity(item)
  }
}

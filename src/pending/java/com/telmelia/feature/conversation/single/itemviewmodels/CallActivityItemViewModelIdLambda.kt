/*
 * Returns the call item's id, read from the view model each time it is invoked.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class CallActivityItemViewModelIdLambda(
  private val viewModel: CallActivityItemViewModel,
) : () -> String {
  override fun invoke(): String = viewModel.item.id
}

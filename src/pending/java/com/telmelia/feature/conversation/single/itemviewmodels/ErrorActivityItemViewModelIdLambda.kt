/*
 * Returns the error item's id from its item info provider on each invocation.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class ErrorActivityItemViewModelIdLambda(
  private val viewModel: ErrorActivityItemViewModel,
) : () -> String {
  override fun invoke(): String = viewModel.itemInfoProvider.id
}

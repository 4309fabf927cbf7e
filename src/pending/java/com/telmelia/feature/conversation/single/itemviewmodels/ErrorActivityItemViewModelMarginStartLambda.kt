/*
 * Gives the start margin for an error item, matching the end margin: 16 when compact, otherwise
 * 60.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class ErrorActivityItemViewModelMarginStartLambda(
  private val viewModel: ErrorActivityItemViewModel,
) : () -> Int {
  override fun invoke(): Int =
    if (viewModel.itemInfoProvider.isCompact()) 16 else 60
}

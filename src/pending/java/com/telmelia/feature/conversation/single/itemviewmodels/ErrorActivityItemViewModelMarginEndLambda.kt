/*
 * Gives the end margin for an error item: 16 when the item info provider reports compact,
 * otherwise 60.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class ErrorActivityItemViewModelMarginEndLambda(
  private val viewModel: ErrorActivityItemViewModel,
) : () -> Int {
  override fun invoke(): Int =
    if (viewModel.itemInfoProvider.isCompact()) 16 else 60
}

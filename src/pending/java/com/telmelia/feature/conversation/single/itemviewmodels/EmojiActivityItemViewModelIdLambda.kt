/*
 * Returns the emoji item's id from the view model, read on each invocation.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

private class EmojiActivityItemViewModelIdLambda(
  private val viewModel: EmojiActivityItemViewModel,
) : () -> String {
  override fun invoke(): String = viewModel.item.id
}

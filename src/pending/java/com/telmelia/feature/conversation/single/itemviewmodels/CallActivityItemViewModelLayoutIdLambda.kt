/*
 * Picks the outgoing or incoming call layout from the item's isOutgoing flag, which is read again
 * on every invocation.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R

private class CallActivityItemViewModelLayoutIdLambda(
  private val viewModel: CallActivityItemViewModel,
) : () -> Int {
  override fun invoke(): Int =
    if (viewModel.item.isOutgoing) R.layout.item_activity_call_outgoing else R.layout.item_activity_call_incoming
}

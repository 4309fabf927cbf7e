/*
 * Chooses the voicemail row layout by direction: the outgoing layout for outgoing items, and the
 * incoming layout for all others.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R

internal class VoicemailActivityItemViewModelLayoutIdGetter(
    private val viewModel: VoicemailActivityItemViewModel,
) : () -> Int {
    override fun invoke(): Int {
        return if (viewModel.item().isOutgoing()) {
            R.layout.item_activity_voicemail_outgoing
        } else {
            R.layout.item_activity_voicemail_incoming
        }
    }
}

/*
 * Adapts a view model into a zero-argument function that maps its foundParticipant through
 * ContactMapper.mapParticipants on each call.
 */
package com.telmelia.feature.conversation.start

import m5.ContactMapper

internal class FoundParticipantItemViewModelParticipants(
    private val viewModel: FoundParticipantItemViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        return ContactMapper.mapParticipants(viewModel.foundParticipant)
    }
}

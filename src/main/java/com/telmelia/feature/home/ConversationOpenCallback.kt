/*
 * Adapts HomeViewModel.openConversation to a one-argument function, so it can be passed where a
 * Function1 is expected.
 */
package com.telmelia.feature.home

import unnamed.ConversationEntity as ContactResult

internal class ConversationOpenCallback(private val viewModel: HomeViewModel) : Function1<ContactResult, Unit> {
    override fun invoke(conversation: ContactResult) {
        viewModel.openConversation(conversation)
    }
}

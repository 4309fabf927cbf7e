/*
 * Copies the phone number of each emitted account participant into the view model's state and
 * leaves every other state field as it was.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update
import kt.AccountParticipant

private class ObserveAccountCollector(
    private val viewModel: NewConversationViewModel
) :
    suspend (AccountParticipant) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(p1: AccountParticipant) {
        viewModel.state.update {
            it.copy(accountPhoneNumber = p1.phoneNumber)
        }
    }
}

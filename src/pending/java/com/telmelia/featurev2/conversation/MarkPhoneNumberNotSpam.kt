/*
 * Executes the conversation-and-phone operation on messageRepository. Success needs no further
 * step. Failure resets the potential-spam hidden flag to false and shows a generic error flash
 * message.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.graphql.operation.execute
import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.ConversationPhoneParams2
import unnamed.ConversationStrings
import unnamed.PropertyHolder

internal suspend fun markPhoneNumberNotSpam(
    p: ConversationPresenter,
    phoneNumber: String,
    potentialSpamHidden: PropertyHolder,
    flashMessageState: PropertyHolder
) {
    val result = p.messageRepository.execute(ConversationPhoneParams2(p.conversationId, phoneNumber))
    // Only failure is handled, because the caller already hid the flag before launching.
    if (result.isFailure) {
        ConversationPresenter.setPotentialSpamHidden(potentialSpamHidden, false)
        flashMessageState.setValueFor(FlashMessageFactory.errorMessage(getString(ConversationStrings.genericError.value)), ConversationPresenter.delegatedProperties[1])
    }
}

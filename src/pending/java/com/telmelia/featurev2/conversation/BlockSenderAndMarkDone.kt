/*
 * Executes the conversation-and-phone operation on draftRepository, then the conversation-only
 * operation on labelRepository. If the first call fails, it resets the potential-spam hidden flag
 * to false and shows a generic error flash message instead.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.graphql.operation.execute
import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.ConversationParams3
import unnamed.ConversationPhoneParams3
import unnamed.ConversationStrings
import unnamed.PropertyHolder

internal suspend fun blockSenderAndMarkDone(
    p: ConversationPresenter,
    phoneNumber: String,
    potentialSpamHidden: PropertyHolder,
    flashMessageState: PropertyHolder
) {
    val conversationId = p.conversationId
    val result = p.draftRepository.execute(
        ConversationPhoneParams3(conversationId, phoneNumber)
    )
    // The labelRepository step runs only after the first call succeeds, so a failed first call
    // never reaches it.
    if (result.isSuccess) {
        p.labelRepository.execute(ConversationParams3(conversationId))
    } else {
        // This undoes the hiding that the BlockSender handler applied before launching this call.
        ConversationPresenter.setPotentialSpamHidden(potentialSpamHidden, false)
        flashMessageState.setValueFor(FlashMessageFactory.errorMessage(getString(ConversationStrings.genericError.value)), ConversationPresenter.delegatedProperties[1])
    }
}

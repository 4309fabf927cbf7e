/*
 * Takes the identifiers reported after a send and forwards their raw values to internetStatusFlow.
 * A missing conversation or member wrapper is passed on as null.
 */
package com.telmelia.feature.conversation.start

import ids.ConversationIdFilter
import ids.MarkTooltipDisplayedAfterDelayUseCase
import ids.ReactionId

internal suspend fun NewConversationViewModel.sendPhoneMessageCallback(
    phoneNumber: ReactionId,
    conversation: ConversationIdFilter?,
    member: MarkTooltipDisplayedAfterDelayUseCase?
) {
    internetStatusFlow(
        phoneNumber = phoneNumber.value,
        conversationId = conversation?.value,
        memberId = member?.value
    )
}

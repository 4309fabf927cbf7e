/*
 * Routes a conversation lookup to the direct or the phone search according to the target's type,
 * passing on the request's context.
 */
package com.telmelia.domain.implementation.conversation

import conversations.ConversationCheckResult
import conversations.ConversationTarget
import conversations.DirectConversationTarget
import conversations.PhoneConversationTarget
import request.RequestContext

/**
 * Only direct lookups receive the account repository; phone lookups get the communication
 * repository alone.
 */
private suspend fun FindConversation.findConversation(
    target: ConversationTarget,
    requestContext: RequestContext
): ConversationCheckResult = when (target) {
    is DirectConversationTarget -> findDirectConversation(
        accountRepository,
        communicationRepository,
        requestContext.context,
        target
    )

    is PhoneConversationTarget -> findPhoneConversation(
        communicationRepository,
        requestContext.context,
        target
    )
}

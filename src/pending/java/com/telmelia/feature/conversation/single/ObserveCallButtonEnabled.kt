/*
 * Returns true only when isCallButtonEnabled is true and either the conversation is open to all
 * members or the workspace has an Ultra Inbox subscription.
 */
package com.telmelia.feature.conversation.single

import conversations.ContactResult
import subscription.SubscriptionDetailsState

internal fun observeCallButtonEnabled(
    contactResult: SubscriptionDetailsState,
    isCallButtonEnabled: Boolean,
    conversationAccess: ContactResult,
): Boolean {
    return (conversationAccess.isOpenToAllMembers && isCallButtonEnabled) ||
        (contactResult.workspaceFlags.hasUltraInboxSubscription && isCallButtonEnabled)
}

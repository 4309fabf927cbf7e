/*
 * Builds an ActivityQuery from the resolved conversation name, or returns null when none resolves.
 */
package com.telmelia.feature.conversation.start

import ct.ActivityQuery

internal suspend fun NewConversationViewModel.createNewConversation(): ActivityQuery? {
    val nameWrapper = resolveConversationName()
    return nameWrapper?.let { ActivityQuery(it) }
}

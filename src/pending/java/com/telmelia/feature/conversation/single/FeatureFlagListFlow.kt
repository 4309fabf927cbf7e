package com.telmelia.feature.conversation.single

import conversationui.ConversationFeatureFlags

/**
 * Combines the two flag values into a [ConversationFeatureFlags] object.
 */
internal fun featureFlagListFlow(isBulkRemindersEnabled: Boolean, isMmsEnabled: Boolean): ConversationFeatureFlags {
    // Arguments are positional: bulk reminders first, then MMS.
    return ConversationFeatureFlags(
        isBulkRemindersEnabled,
        isMmsEnabled,
    )
}

/*
 * Returns true only when the feature is on and the conversation is flagged.
 */
package com.telmelia.feature.conversation.single

internal fun isPolicyWarningBannerEnabled(
    featureEnabled: Boolean,
    conversationFlagged: Boolean
): Boolean {
    return featureEnabled && conversationFlagged
}

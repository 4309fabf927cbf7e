/*
 * Builds the nav bar from the conversation info, with showClearNotification taken from isSpam, and
 * publishes it as the produced state value.
 */
package com.telmelia.featurev2.conversation

import androidx.compose.runtime.ProduceStateScope
import com.telmelia.featurev2.conversation.data.toConversationNavBar
import unnamed.ConversationInfo
import unnamed.ConversationNavBar

private suspend fun loadConversationNavBar(
    navBar: ProduceStateScope<ConversationNavBar?>,
    conversationInfo: ConversationInfo,
    isSpam: Boolean
) {
    navBar.value = conversationInfo.toConversationNavBar(showClearNotification = isSpam)
}

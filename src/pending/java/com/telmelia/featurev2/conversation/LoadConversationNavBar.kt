package com.telmelia.featurev2.conversation

import com.telmelia.featurev2.conversation.data.toConversationNavBar
import unnamed.ConversationInfo
import unnamed.ConversationNavBar
import unnamed.ValueProducerScope

private suspend fun loadConversationNavBar(
    navBar: ValueProducerScope<ConversationNavBar?>,
    conversationInfo: ConversationInfo,
    isSpam: Boolean
) {
    // showClearNotification is true exactly when isSpam is true.
    navBar.value = conversationInfo.toConversationNavBar(showClearNotification = isSpam)
}

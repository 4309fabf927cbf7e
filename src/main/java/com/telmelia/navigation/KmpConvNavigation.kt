package com.telmelia.navigation

/**
 * The conversation screen in the form the KMP presenters build it. The build's conversation screen
 * opens without the keyboard and has no option for it, so [openKeyboard] (false where it is passed)
 * selects nothing.
 */
fun ConversationScreen(conversationId: String, openKeyboard: Boolean): ConversationScreen =
    ConversationScreen(conversationId)

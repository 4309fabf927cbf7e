package com.telmelia.di.kotlininject

/** Gives the conversation of an inbox with the given participants. */
interface ConversationCreator {
    /** The conversation's id, or null when there is none to open. */
    suspend fun createConversation(inboxId: String, participants: List<String>): String?
}

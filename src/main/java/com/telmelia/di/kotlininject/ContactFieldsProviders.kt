package com.telmelia.di.kotlininject

/** Finds the conversation of an inbox with phone numbers. */
typealias ConversationIdProvider = ConversationCreator

/** The id of the conversation of the inbox [inboxId] with [phoneNumbers], or null when there is none. */
suspend fun ConversationIdProvider.findConversationId(inboxId: String, phoneNumbers: List<String>): String? =
    createConversation(inboxId, phoneNumbers)

package com.telmelia.models.communication

/** A stored conversation. */
typealias Conversation = unnamed.ConversationEntity

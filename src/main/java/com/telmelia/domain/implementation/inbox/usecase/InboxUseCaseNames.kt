package com.telmelia.domain.implementation.inbox.usecase

/** The conversations' repository the inbox use cases read and write through. */
typealias ConversationRepository = unnamed.CommunicationRepository

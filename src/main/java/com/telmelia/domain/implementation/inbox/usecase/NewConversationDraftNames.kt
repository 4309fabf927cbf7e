package com.telmelia.domain.implementation.inbox.usecase

/** Stores a draft conversation to the recipients. */
internal typealias CreateConversationDraftUseCase = SaveConversationDraftUseCase

/** Syncs a conversation's activities from the server. */
typealias UseCaseExecutor = com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase

package com.telmelia.data.implementation.repository

/** The store of calls: their rooms, participants and status. */
typealias CallSessionRepository = VoiceRepositoryImpl

/** The user's account, its phone numbers and inboxes. */
typealias AccountRepository = ko.AccountRepository

package com.telmelia.domain.implementation.workspace.usecase

/** The signed-in account, as it changes. */
typealias ObserveAccountUseCase = unnamed.ObserveAccountUseCase

/** The workspaces (organizations) of the user, as they change. */
typealias ObserveWorkspaceUseCase = unnamed.ObserveOrganizationsUseCase

/** Searches the contacts and members. */
typealias SearchContactsAndMembersUseCaseImpl = SearchContactsAndMembersUseCase

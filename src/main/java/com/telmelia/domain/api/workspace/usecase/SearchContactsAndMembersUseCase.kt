package com.telmelia.domain.api.workspace.usecase

/**
 * The contacts and members search (the build's SearchContactsAndMembersUseCase in
 * domain.implementation.workspace.usecase), as its callers name its search
 * kinds. The order of the kinds is the implementation's: it branches on their ordinals.
 */
interface SearchContactsAndMembersUseCase {
    enum class SearchType {
        /** Contacts (from the server) and stored members, by name or by number. */
        CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER,

        /** Stored members by name only (the direct mode of the conversation search). */
        MEMBERS_BY_NAME,
    }
}

package com.telmelia.feature.conversation.search

/*
 * The ConversationSearchViewModel line that still waits: the conversation rows' mapper
 * (ConversationSearchViewModelMapper over ConversationPreviewMapper); it goes back once the mapper
 * compiles. (The people rows and the member's number picker are in the build.)
 */

// View model parameters:
    private val mapper: ConversationSearchViewModelMapper,

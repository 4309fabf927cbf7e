package com.telmelia.navigation

/**
 * How a direct conversation screen was reached: NEW starts a new conversation, EXISTING opens one
 * that already exists.
 */
enum class DirectConversationEntryPoint {
    NEW,
    EXISTING,
}

package com.telmelia.navigation

/**
 * The kinds of results a global search can be limited to. Deep links carry them by enum name.
 */
enum class GlobalSearchEntityType {
    All,
    Conversation,
    Contact,
    Team,
}

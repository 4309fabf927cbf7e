package com.telmelia.navigation

import kotlinx.parcelize.Parcelize
import unnamed.ConversationScreen

/**
 * Entity types are parcelled by enum name, so renaming a constant breaks restoring saved state.
 */
@Parcelize
public data class GlobalSearchScreen(
    val initialEntityTypes: List<GlobalSearchEntityType>,
) : LegacyScreen, ConversationScreen

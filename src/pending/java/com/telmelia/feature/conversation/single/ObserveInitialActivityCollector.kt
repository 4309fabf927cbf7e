/*
 * Clears the loading flag when an activity arrives. The activity itself is not read, and later
 * arrivals leave the state unchanged.
 */
package com.telmelia.feature.conversation.single

import kotlinx.coroutines.flow.update
import kt.ActivityInfo

internal suspend fun ConversationItemsViewModel.observeInitialActivityCollector(
    activity: ActivityInfo,
) {
    if (uiState.value.isLoading) uiState.update { it.copy(isLoading = false) }
}

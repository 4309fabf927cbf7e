package com.telmelia.feature.conversation.single

import kotlinx.coroutines.flow.update

private suspend fun ConversationViewModel.observePolicyWarningBannerState(isBannerEnabled: Boolean) {
    // update retries on contention; copy changes only the banner flag.
    uiState.update { it.copy(isBannerEnabled = isBannerEnabled) }
}

/*
 * Records in the view model's UI state whether the subscription is active, and derives the extra
 * padding from that.
 */
package com.telmelia.feature.settings.phone

import kotlinx.coroutines.flow.update
import subscription.SubscriptionDetailsState

class PhoneSettingsSubscriptionAction(
    val viewModel: PhoneSettingsViewModel
) : suspend (SubscriptionDetailsState) -> Unit {
    override operator suspend fun invoke(status: SubscriptionDetailsState) {
        viewModel._uiState.update {
            // An active subscription gives padding 8, otherwise 0.
            val hasSubscription = status.details.isActive
            it.copy(
                hasSubscription = hasSubscription,
                extraPadding = if (hasSubscription) 8 else 0
            )
        }
    }
}

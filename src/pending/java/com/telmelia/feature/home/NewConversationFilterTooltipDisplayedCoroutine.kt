/*
 * Sends a tooltip show request with TooltipDefaults.defaultDelay rather than the click handler's
 * zero-second delay.
 */
package com.telmelia.feature.home

import domain.TooltipDefaults
import domain.TooltipShowRequest

internal class NewConversationFilterTooltipDisplayedCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invoke() {
        this.viewModel.tooltipUseCase.execute(TooltipShowRequest(TooltipDefaults.defaultDelay), null)
    }
}

/*
 * Asks the tooltip use case to show the tooltip with a zero-second delay, unlike the displayed
 * coroutine's default delay.
 */
package com.telmelia.feature.home

import domain.TooltipShowRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class NewConversationFilterTooltipClickCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invoke() {
        this.viewModel.tooltipUseCase.execute(TooltipShowRequest(0.toDuration(DurationUnit.SECONDS)), null)
    }
}

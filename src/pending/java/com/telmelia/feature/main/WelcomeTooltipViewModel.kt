package com.telmelia.feature.main

import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SaveCompleteAccountWarningDismissedUseCase
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.ObserveCompleteAccountWarningDismissedUseCase
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ViewState2
import unnamed.ValueBox
import com.telmelia.domain.api.usecase.invokeWithDefaults
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted

class WelcomeTooltipViewModel internal constructor(
    private val workspaceUseCase: ObserveSubscriptionDetailsUseCase,
    private val observeWarningDismissedUseCase: ObserveCompleteAccountWarningDismissedUseCase,
    private val saveWarningDismissedUseCase: SaveCompleteAccountWarningDismissedUseCase,
) : ViewModel() {
    /**
     * Traced as a screen-performance flow. It holds ViewState2(false) until the first emission,
     * and its upstream lifetime follows sharingStarted.
     */
    val tooltipState: StateFlow<ViewState2?> =
        Performance.trackFlow(
            serviceContext =
                ServiceContext(
                    Operation.Screen,
                    "welcome_tooltip_view",
                    null,
                    LogConfig(
                        LogLevel.INFO,
                        setOf("screen_performance"),
                        mapOf("screen_name" to "welcome_tooltip_view"),
                    ),
                ),
            function = ScreenFlowFactory(this, 1),
        ).stateIn(
            viewModelScope,
            sharingStarted,
            ViewState2(false),
        )

    /**
     * Both buttons store the same dismissal. The save runs in viewModelScope, so it is cancelled
     * if the view model is cleared first.
     */
    fun onNotNowClick() {
        viewModelScope.launch {
            saveWarningDismissedUseCase.invokeWithDefaults(ValueBox(true))
        }
    }

    /**
     * Same effect as onNotNowClick: it only records the dismissal and does not navigate.
     */
    fun onCompleteAccountClick() {
        viewModelScope.launch {
            saveWarningDismissedUseCase.invokeWithDefaults(ValueBox(true))
        }
    }
}

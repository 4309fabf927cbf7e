/*
 * Decides whether the welcome tooltip is shown by combining the subscription details with the
 * stored "warning dismissed" flag; a dismissed value of null counts as not dismissed. The result
 * is a StateFlow traced as screen performance, and it starts as hidden. Both buttons store
 * dismissed as true, and the observed flag then emits again so that combine hides the tooltip.
 */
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
import unnamed.EmptySerializer
import unnamed.LimitedStatus
import unnamed.SubscriptionDetails
import kotlinx.coroutines.flow.combine
import com.telmelia.domain.api.usecase.invokeWithDefaults
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted

/**
 * Each flow gets its service context from Performance.trackFlow, so the two use cases run under
 * the traced screen operation.
 */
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
            function = { context ->
                combine(
                    workspaceUseCase.createFlowWithArgs(EmptySerializer.INSTANCE, context),
                    observeWarningDismissedUseCase.observeWithContext(EmptySerializer.INSTANCE, context),
                ) { details, dismissed -> ViewState2(isWelcomeTooltipVisible(details, dismissed == true)) }
            },
        ).stateIn(
            viewModelScope,
            sharingStarted,
            ViewState2(false),
        )

    /**
     * Dismissal is saved and not set locally; the tooltip hides only when the observed dismissed
     * flag emits true.
     */
    fun onNotNowClick() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
            saveWarningDismissedUseCase.invokeWithDefaults(ValueBox(true))
        }
    }

    /**
     * Saves the same dismissal as onNotNowClick; in this class the two clicks have the same
     * effect.
     */
    fun onCompleteAccountClick() {
        viewModelScope.launch {
            saveWarningDismissedUseCase.invokeWithDefaults(ValueBox(true))
        }
    }
}

/**
 * The welcome tooltip asks the user to complete their account: it shows while the subscription is
 * under review with limited use (LimitedStatus) and the user has not dismissed it ("Not now" or
 * "Complete account" both dismiss it).
 */
internal fun isWelcomeTooltipVisible(details: SubscriptionDetails, dismissed: Boolean): Boolean =
    !dismissed && details.subscription?.reviewStatus == LimitedStatus.LIMITED

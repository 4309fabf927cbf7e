/*
 * Holds the chosen call-quality option and exposes it as screen state, traced by
 * Performance.trackFlow as a screen span. One-off events go through a channel. Once state
 * collection starts, a 30-second timer sends DismissAction. Choosing an option sends
 * DismissWithResult2 after a short pause. Both coroutines run in viewModelScope and stop when the
 * ViewModel is cleared.
 */
package com.telmelia.feature.rating.call

import com.telmelia.common.sharingStarted
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.lifecycle.ViewModel
import unnamed.DismissAction
import unnamed.DismissWithResult2
import unnamed.LogConfig
import androidx.lifecycle.viewModelScope

class CallQualityRatingViewModel : ViewModel() {
    /**
     * Null means no option is chosen yet, matching the initial CallQualityRatingState(null) below.
     */
    private val mutableState = MutableStateFlow<CallQualityRatingState.Option?>(null)

    /**
     * Buffered, so send suspends only when the buffer is full; receiveAsFlow hands each event to a
     * single collector and never replays it to later ones.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // Screen state, traced as a screen performance span; the timeout starts once collection begins.
    @JvmField
    val state: StateFlow<CallQualityRatingState> =
        Performance.trackFlow(
            ServiceContext(
                ServiceContext.Operation.Screen,
                "call_quality_rating_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "call_quality_rating_screen"),
                ),
            ),
        ) {
            mutableState.map { CallQualityRatingState(it) }
        }
            .filterNotNull()
            .onStart { dismissAfterTimeout() }
            .stateIn(viewModelScope, sharingStarted, CallQualityRatingState(null))

    fun onOptionSelected(option: CallQualityRatingState.Option) {
        viewModelScope.launch {
            // The result goes out 250 ms after the call rather than at once, and each call
            // launches its own coroutine.
            delay(250L)
            events.send(DismissWithResult2(option))
        }
    }

    private fun dismissAfterTimeout() {
        viewModelScope.launch {
            delay(30.toDuration(DurationUnit.SECONDS))
            events.send(DismissAction)
        }
    }
}

package com.telmelia.feature.thirdparty.inappupdate

import com.telmelia.common.sharingStarted
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import unnamed.LogConfig
import unnamed.UpdateButtonState
import unnamed.UpdateCallback
import androidx.lifecycle.viewModelScope

class FlexibleUpdateViewModel(
    private val updateManager: PlayStoreInAppUpdateManager,
    private val callback: UpdateCallback,
) : ViewModel() {

    /**
     * Buffered so events sent before the screen starts collecting are kept rather than dropped;
     * send suspends only once the buffer is full.
     */
    private val eventChannel = Channel<UpdateEvent>(Channel.BUFFERED)

    /**
     * Each event is received once: with several collectors, only one of them gets it.
     */
    val eventFlow: Flow<UpdateEvent> = eventChannel.receiveAsFlow()

    /**
     * While subscribed, state first shows checking, then this value; stateIn reports false until
     * then.
     */
    private val isBusy = MutableStateFlow(false)

    // Screen state, traced as a screen performance span.
    public val state: StateFlow<UpdateButtonState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "flexible_update_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "flexible_update_screen"),
            ),
        ),
    ) { isBusy.map { UpdateButtonState(checkingForUpdate = it) } }
        .onStart { emit(UpdateButtonState(checkingForUpdate = true)) }
        .stateIn(viewModelScope, sharingStarted, UpdateButtonState(checkingForUpdate = false))
}

/*
 * Supplies the Firebase debugging screen with the last received push message and a combined state.
 * At construction the view model subscribes, in its own scope, to the queue processor's events and
 * stores each event's second pair element as the latest RemoteMessage. It then builds the state
 * flow from FirebaseSettingsStateMapper, wrapped in performance tracking under a screen service
 * context.
 */
package com.telmelia.feature.settings.devoptions.fcm

import com.google.firebase.messaging.RemoteMessage
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import unnamed.FirebaseDebugState
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import unnamed.LogConfig
import unnamed.ServiceContext
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FirebaseDebuggingSettingsViewModel @Inject constructor(
    val repository: FirebaseTokenRepositoryImpl,
    queueProcessor: QueueProcessor,
) : ViewModel() {
    val lastMessage = MutableStateFlow<RemoteMessage?>(value = null)
    val state: StateFlow<FirebaseDebugState?>

    init {
        // Keeps the most recently received push message.
        queueProcessor.events
            .onEach { event -> lastMessage.update { (event as Pair<*, *>).second as RemoteMessage? } }
            .launchIn(scope = viewModelScope)

        // Describes this screen to the performance tracker with no parent context, so the trace
        // stands on its own.
        val serviceContext = ServiceContext(
            operation = Operation.Screen,
            name = "firebase_debugging_settings_screen",
            parentContext = null,
            logConfig = LogConfig(
                verbosity = LogLevel.INFO,
                tags = setOf("screen_performance"),
                attributes = mapOf("screen_name" to "firebase_debugging_settings_screen"),
            ),
        )

        val flowMapper = FirebaseSettingsStateMapper(this)

        // stateIn holds the tracked flow as a StateFlow in the view model scope, started by the
        // shared sharingStarted policy. Until the mapper emits, collectors see a state whose token
        // and message are empty strings.
        state = Performance.trackFlow(
            serviceContext = serviceContext,
            function = flowMapper as (ServiceContext) -> Flow<FirebaseDebugState?>,
        ).stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = FirebaseDebugState(
                token = "",
                lastMessage = "",
            ),
        )
    }
}

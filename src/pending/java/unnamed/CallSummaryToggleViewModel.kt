package unnamed

import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberSettingsUseCase
import com.telmelia.feature.settings.phone.callsummary.ToggleCallSummaryStateMapper
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

class CallSummaryToggleViewModel(
    val navigationHandle: NavigationHandle,
    savedStateHandle: SavedStateHandle,
    observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    val toggleCallSummaryUseCase: UpdatePhoneNumberSettingsUseCase
) : ViewModel() {

    // Get the argument passed through navigation.
    val phoneNumberId: String

    /**
     * A missing key and a null value each fail with their own message, so phoneNumberId is never
     * null.
     */
    init {
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        phoneNumberId = savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
    }

    /**
     * Starts as null rather than false.
     */
    val toggleState = MutableStateFlow<Boolean?>(null)
    /**
     * A buffered channel holds events sent while nothing collects them. Each event reaches one
     * collector only.
     */
    val eventChannel = Channel<ToggleCallSummaryEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The mapper receives this view model itself. Properties are initialized top to bottom, so
     * phoneNumberId, toggleState and eventChannel are already set when it is built here.
     */
    val uiState: StateFlow<ToggleCallSummaryUiState> = Performance
        .traceFlow(
            PerformanceTrace(
                Operation.Screen,
                "toggle_call_summary_screen",
                null,
                TraceLogOptions(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "toggle_call_summary_screen")
                )
            ),
            ToggleCallSummaryStateMapper(observePhoneNumberUseCase, this)
        ).stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ToggleCallSummaryDefaults.initialState
        )
}

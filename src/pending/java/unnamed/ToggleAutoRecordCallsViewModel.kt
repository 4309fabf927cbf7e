/*
 * Backs the screen that toggles automatic call recording for one phone number. The phone number id
 * is read from saved state once, at construction. Screen state comes from a mapper that receives
 * the phone number observer and this view model. That flow is wrapped in performance tracking and
 * held as a StateFlow in the view model scope, starting from the empty state.
 */
package unnamed

import com.telmelia.common.FlowExtKt
import com.telmelia.domain.implementation.workspace.usecase.ToggleAutoRecordUseCaseImpl
import com.telmelia.feature.settings.phone.autoRecordCalls.ViewStateFlowMapper
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

internal class ToggleAutoRecordCallsViewModel(
    private val settingsRepository: ResourceHelper,
    savedStateHandle: SavedStateHolder,
    observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val autoRecordCallsUseCase: ToggleAutoRecordUseCaseImpl
) : CloseableHolder() {

    /**
     * Properties initialise in declaration order, so this runs before state is built, and a bad
     * argument throws during construction. A missing key and a null value get different messages.
     */
    private val phoneNumberId: String = run {
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
    }

    /**
     * Buffered, so sends do not suspend until the buffer fills. Through receiveAsFlow, each event
     * reaches only one collector.
     */
    private val events: Channel<Unit> = Channel(Channel.BUFFERED)
    private val eventFlow = events.receiveAsFlow()

    // Screen state flow, wrapped in screen performance tracking
    val state: StateFlow<ToggleAutoRecordCallsState> = Performance
        .trackScreen(
            PerformanceTrace(
                Operation.Screen,
                "toggle_auto_record_calls_screen",
                null,
                PerformanceLog(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "toggle_auto_record_calls_screen")
                )
            ),
            ViewStateFlowMapper(
                observePhoneNumberUseCase = observePhoneNumberUseCase,
                viewModel = this
            )
        )
        .stateIn(viewModelScope, FlowExtKt.sharingStarted, ToggleAutoRecordCallsState.EMPTY)
}

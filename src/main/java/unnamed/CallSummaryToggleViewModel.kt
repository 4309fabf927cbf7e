/*
 * A toggle sheet for a phone number's call summaries. At construction it reads the required
 * phoneNumberId from the SavedStateHandle. uiState is the ToggleCallSummaryStateMapper flow, run
 * inside a performance-tracking context, with nulls dropped and the result shared in
 * viewModelScope. The click handlers hand this view model to function objects. The suspending
 * onToggleClick calls the update use case and reports the outcome through eventChannel, which the
 * screen reads as eventFlow.
 */
package unnamed

import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberSettingsUseCase
import com.telmelia.feature.settings.phone.callsummary.ToggleCallSummaryStateMapper
import com.telmelia.common.sharingStarted
import unnamed.ServiceContext.Operation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telmelia.R
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.settings.phone.callsummary.DismissActionFunction
import com.telmelia.feature.settings.phone.callsummary.ToggleClickFunction

/** The phone number use case's argument for [phoneNumberId] (Java can't build the value class [PhoneNumberId]). */
fun phoneNumberParams(phoneNumberId: String): ValueBox<PhoneNumberId> = ValueBox(PhoneNumberId(phoneNumberId))

class CallSummaryToggleViewModel(
    val navigationHandle: ResourceHelper,
    savedStateHandle: SavedStateHandle,
    observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    val toggleCallSummaryUseCase: UpdatePhoneNumberSettingsUseCase
) : ViewModel() {

    // Get the argument passed through navigation.
    @JvmField
    val phoneNumberId: String

    init {
        // A missing key and a key stored with a null value fail separately, each with its own
        // message.
        if (!savedStateHandle.contains("phoneNumberId")) {
            throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
        }
        phoneNumberId = savedStateHandle.get<String>("phoneNumberId")
            ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value")
    }

    // Starts as null, and this class itself never assigns it.
    val toggleState = MutableStateFlow<Boolean?>(null)
    // With a BUFFERED channel, send suspends only once the buffer is full. receiveAsFlow hands
    // each event to a single collector rather than broadcasting it.
    val eventChannel = Channel<ToggleCallSummaryAction>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Property initializers run in order, so phoneNumberId and toggleState are already set when
    // the mapper receives this. Until the first non-null emission, collectors see
    // ToggleCallSummaryDefaults.initialState.
    val uiState: StateFlow<CallSummaryToggleUiState> = Performance
        .trackFlow(
            ServiceContext(
                Operation.Screen,
                "toggle_call_summary_screen",
                null,
                LogConfig(
                    LogLevel.INFO,
                    setOf("screen_performance"),
                    mapOf("screen_name" to "toggle_call_summary_screen")
                )
            ),
            ToggleCallSummaryStateMapper(observePhoneNumberUseCase, this)
        ).filterNotNull().stateIn(
            scope = viewModelScope,
            started = sharingStarted,
            initialValue = ToggleCallSummaryDefaults.initialState
        )

    // A new ToggleClickFunction is built on each click; this no-argument overload is separate from
    // the suspending one below.
    fun onToggleClick() = ToggleClickFunction(this).invoke()

    fun onCancelClick() = DismissActionFunction(this).invoke()

    /**
     * Sends the number's settings with call summaries and transcripts turned to the opposite of
     * [enabled] (auto-record is left out of the body).
     * Success closes the sheet; a failure keeps it open with the generic error.
     */
    suspend fun onToggleClick(enabled: Boolean) {
        // Only callTranscription is filled; for example, enabled = true sends
        // CallTranscriptionResponse(false).
        val settings = PhoneSettingsResponse(callTranscription = CallTranscriptionResponse(!enabled))
        // The error text is resolved from resources at send time. Both sends may suspend if the
        // event buffer is full.
        when (toggleCallSummaryUseCase.invokeWithDefaults(PhoneNumberParams(PhoneNumberId(phoneNumberId), settings))) {
            is SuccessResult -> eventChannel.send(DismissAction)
            is Failure -> eventChannel.send(ShowMessage(navigationHandle.getString2(R.string.error_something_went_wrong)))
        }
    }
}

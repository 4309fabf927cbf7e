/*
 * Builds the display state for one phone number's settings screen and turns row taps into
 * navigation or toggle actions. The state pipeline combines the observed number, two plan
 * capabilities, the number's default call flow and a local override. Just before collection
 * starts, it asks LoadDefaultCallFlow to load the default for this number. The pipeline is held in
 * viewModelScope. Row handlers each pass this view model to a new Send…Action object and invoke
 * it. One-shot actions leave through the events channel, which the UI reads as eventFlow.
 */
package com.telmelia.feature.settings.phone

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberSymbolUseCase
import com.telmelia.featurev2.callflowlist.data.LoadDefaultCallFlow
import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.telmelia.domain.api.usecase.invokeWithDefaults
import ko.AccountRepository
import unnamed.Action4
import unnamed.CallSettingsState
import unnamed.LogConfig
import unnamed.ObserveHasCapabilityUseCase
import unnamed.ObservePhoneNumberUseCase
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberId
import unnamed.ResourceHelper
import unnamed.SymbolParams
import unnamed.ValueBox
import unnamed.AutoCallRecording
import unnamed.CallRecordingFlag
import unnamed.CallFlowItem
import unnamed.PhoneNumberParams3
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.R
import androidx.lifecycle.SavedStateHandle

/**
 * combine emits nothing until each of its five sources has emitted once. The call-flow source is
 * primed with a leading null, so the rows appear before the server answers, with
 * defaultCallFlowName null until then. Until that first combined value, state holds the empty
 * initial value declared in stateIn: no number, blank texts, both recording rows hidden.
 */
class PhoneSettingsViewModel internal constructor(
    private val updatePhoneNumberSymbolUseCase: UpdatePhoneNumberSymbolUseCase,
    private val observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val observeSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
    private val observeHasCapabilityUseCase: ObserveHasCapabilityUseCase,
    internal val resources: ResourceHelper,
    private val loadDefaultCallFlow: LoadDefaultCallFlow,
    private val accountRepository: AccountRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * With BUFFERED, send suspends only once the buffer is full. Actions sent while nothing
     * collects wait in the channel rather than being dropped.
     */
    internal val events = Channel<Action4>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each action to exactly one collector and replays nothing. A second
     * collector would split the actions rather than see them all.
     */
    val eventFlow: Flow<Action4> = events.receiveAsFlow()

    // Navigation argument; it must be present and non-null.
    private val phoneNumberId: String = run {
        // Both checks run during construction and throw IllegalArgumentException. This one fails
        // when the key is absent; the next fails when the key is present but holds null.
        require(savedStateHandle.contains("phoneNumberId")) {
            "Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"
        }
        requireNotNull(savedStateHandle.get<String>("phoneNumberId")) {
            "Argument \"phoneNumberId\" is marked as non-null but was passed a null value"
        }
    }

    /**
     * While this holds null, each combined emission is rebuilt from scratch by stateOf. Once it
     * holds a state, that state wins, and only its phoneNumber is refreshed. Later capability or
     * call-flow changes then no longer reach the screen.
     */
    private val mutableState = MutableStateFlow<CallSettingsState?>(null)

    // The state source is measured as the phone settings screen load.
    val state: StateFlow<CallSettingsState> = Performance.trackFlow(
        ServiceContext(
            ServiceContext.Operation.Screen,
            "phone_settings_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "phone_settings_screen"),
            ),
        ),
    ) { serviceContext ->
        // The stored number, with what the screen itself changed (mutableState) once it has.
        combine(
            observePhoneNumberUseCase.observeItems(ValueBox(PhoneNumberId(phoneNumberId)), serviceContext),
            observeHasCapabilityUseCase.observeWrapped(ValueBox(CallRecordingFlag.CALL_RECORDING), serviceContext),
            observeHasCapabilityUseCase.observeWrapped(ValueBox(AutoCallRecording.INSTANCE), serviceContext),
            (loadDefaultCallFlow.dataFlow as Flow<CallFlowItem?>).onStart { emit(null) },
            mutableState,
        ) { phoneNumber, canRecord, canAutoRecord, defaultCallFlow, changed ->
            changed?.copy(phoneNumber = phoneNumber) ?: stateOf(phoneNumber, canRecord, canAutoRecord, defaultCallFlow?.name)
        }
    }.filterNotNull().onStart { loadDefaultCallFlow.emitDefault(PhoneNumberParams3(phoneNumberId)) }.stateIn(
        viewModelScope,
        sharingStarted,
        CallSettingsState(
            userHasAdminLevel = false,
            phoneNumber = null,
            displayName = "",
            isForwardingEnabled = true,
            forwardingDisabledHintVisibility = View.GONE,
            isCallSummaryVisible = false,
            callSummarySecondaryText = "",
            isAutoRecordCallsVisible = false,
            autoRecordCallsSecondaryText = "",
            defaultCallFlowName = null,
        )
    )

    /**
     * The screen's rows for the stored number (its inputs are the number, two plan capabilities
     * and the account). The name shows as
     * stored, else the number. The call summary row shows on a plan with call recording, the
     * auto-record row on one with auto call recording,
     * each with the number's setting as On or Off. The call flows row shows
     * the number's default call flow (LoadDefaultCallFlow), once the server has answered.
     */
    private fun stateOf(phoneNumber: PhoneNumberEntity, canRecord: Boolean, canAutoRecord: Boolean, defaultCallFlowName: String?) = CallSettingsState(
        userHasAdminLevel = false,
        phoneNumber = phoneNumber,
        displayName = phoneNumber.name ?: phoneNumber.number,
        isForwardingEnabled = true,
        forwardingDisabledHintVisibility = View.GONE,
        isCallSummaryVisible = canRecord,
        callSummarySecondaryText = onOff(phoneNumber.settings.isCallTranscriptionEnabled),
        isAutoRecordCallsVisible = canAutoRecord,
        autoRecordCallsSecondaryText = onOff(phoneNumber.settings.autoRecord),
        defaultCallFlowName = defaultCallFlowName,
    )

    /**
     * Maps a setting to the localized label, so autoRecord = true yields the R.string.on text.
     */
    private fun onOff(enabled: Boolean) = resources.getString2(if (enabled) R.string.on else R.string.off)

    /**
     * Each tap builds a fresh action object around this view model. No action instance is kept
     * between taps.
     */
    fun nameClicked() = SendGoToNameAction(this).invoke()

    fun voicemailClicked() = SendGoToVoicemailAction(this).invoke()

    fun hoursClicked() = SendGoToBusinessHoursAction(this).invoke()

    fun callFlowClicked() = SendGoToCallFlowsAction(this).invoke()

    fun muteClicked() = SendGoToMuteAction(this).invoke()

    fun forwardingClicked() = SendGoToForwardingAction(this).invoke()

    /**
     * This row and the next are visible only when the matching capability is present.
     */
    fun onCallSummaryClick() = SendToggleCallSummaryAction(this).invoke()

    fun onAutoRecordCallsClick() = SendToggleAutoRecordCallsAction(this).invoke()

    /** The emoji picked for the number is saved as its symbol. */
    fun symbolSelected(symbol: String) {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            // The number is read from state.value at the moment of the call. Before the first
            // load, that is the initial value with phoneNumber null. The use case's result is not
            // examined here.
            updatePhoneNumberSymbolUseCase.invokeWithDefaults(SymbolParams(state.value.phoneNumber, symbol))
        }
    }
}

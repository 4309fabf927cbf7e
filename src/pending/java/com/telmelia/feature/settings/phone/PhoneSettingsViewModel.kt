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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import ko.AccountRepository
import unnamed.ActionInvoker
import unnamed.CallSettingsState
import unnamed.LogConfig
import unnamed.ObserveHasCapabilityUseCase
import unnamed.ObservePhoneNumberUseCase
import unnamed.PerformanceSpan
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.Event

/**
 * Screen state for one phone number's settings, identified by the "phoneNumberId" navigation
 * argument.
 */
class PhoneSettingsViewModel(
    private val updatePhoneNumberSymbolUseCase: UpdatePhoneNumberSymbolUseCase,
    private val observePhoneNumberUseCase: ObservePhoneNumberUseCase,
    private val observeSubscriptionDetailsUseCase: ObserveSubscriptionDetailsUseCase,
    private val observeHasCapabilityUseCase: ObserveHasCapabilityUseCase,
    private val resources: ResourceHelper,
    private val loadDefaultCallFlow: LoadDefaultCallFlow,
    private val accountRepository: AccountRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Buffered so that sending does not suspend until the buffer is full; events sent while
     * nothing collects stay queued instead of being dropped.
     */
    private val events = Channel<Event>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to exactly one collector, so events are consumed once and not
     * replayed to later collectors.
     */
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    // Navigation argument; it must be present and non-null.
    private val phoneNumberId: String = run {
        // Checking the key first separates a missing argument from one passed as null, so each
        // case fails with its own message.
        require(savedStateHandle.contains("phoneNumberId")) {
            "Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"
        }
        requireNotNull(savedStateHandle.get<String>("phoneNumberId")) {
            "Argument \"phoneNumberId\" is marked as non-null but was passed a null value"
        }
    }

    /**
     * Null until a state has been produced.
     */
    private val mutableState = MutableStateFlow<CallSettingsState?>(null)

    // The state source is measured as the phone settings screen load.
    val state = Performance.trace(
        PerformanceSpan(
            ServiceContext.Operation.Screen,
            "phone_settings_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "phone_settings_screen"),
            ),
        ),
        ActionInvoker(this, 14),
    ).onStart { loadState() }.stateIn(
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
}

/*
 * Drives a screen where the user picks one of their own phone numbers to call or message a fixed
 * target number. The navigation arguments are read once in init, and the chosen action sets both
 * the screen title and what a selection does. The state flow turns the user's numbers into list
 * rows. A selection launches a coroutine that either dials (after an emergency hand-off check) or
 * opens a conversation. Outcomes reach the UI as one-shot events sent through a buffered channel
 * and exposed as eventFlow, with loading shown and hidden around each request.
 */
package com.telmelia.feature.phone.action

import com.telmelia.R
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.outbound.EmergencyCallResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ValueBox
import androidx.lifecycle.ViewModel
import unnamed.ConversationId
import unnamed.EmergencyHandoffRequired
import unnamed.Event2
import unnamed.Failure
import unnamed.ObserveUserPhoneNumbersUseCase
import unnamed.ForwardPhoneNumbersParams
import unnamed.LogConfig
import unnamed.MaxCallCountReached
import unnamed.ShowConversation
import unnamed.NumberActionFragmentArgs
import unnamed.NumberActionState
import unnamed.PhoneNumberId
import unnamed.PhoneNumberItem
import unnamed.PhoneNumberServices
import unnamed.PhoneNumberValue
import unnamed.toPhoneNumberModel
import unnamed.ResourceHelper
import androidx.lifecycle.SavedStateHandle
import unnamed.ServiceContext
import unnamed.ShowCall2
import unnamed.ShowLoading5
import unnamed.ShowMessage10
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.UserId3
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class NumberActionViewModel @Inject internal constructor(
    private val resourceProvider: ResourceHelper,
    private val callUseCase: CanPlaceCallUseCase,
    private val emergencyCaller: EmergencyCallHandoff,
    private val conversationUseCase: StartPhoneConversationUseCase,
    private val dialerSettings: ObserveUserPhoneNumbersUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Fixed for the ViewModel's lifetime; the when blocks in onSelectPhoneNumber and actionTitle
     * branch on it.
     */
    private val action: NumberAction
    private val toNumberValue: PhoneNumberValue
    /**
     * Null for any contact that is not a Member, in which case ShowCall2 is sent with a null
     * toUserId.
     */
    private val memberId: String?

    init {
        val args = NumberActionFragmentArgs.fromSavedStateHandle(savedStateHandle)
        action = args.action
        toNumberValue = args.toNumber.toPhoneNumberModel()
        // Only member contacts carry a user id to use as caller id
        memberId = (args.toActionType as? ActionContactType.Member)
            ?.userId
            ?.let(::UserId3)
            ?.value
    }

    /**
     * Before any numbers arrive, onStart and the stateIn initial value both give an empty list
     * with the action's title, so the title shows at once. Each later emission rebuilds every row;
     * a null name or symbol becomes an empty string, and the number is parsed to E.164 and then
     * formatted for display.
     */
    val state: StateFlow<NumberActionState> = Performance.trackFlow(
        ServiceContext(
            Operation.Screen,
            "number_action_screen",
            null,
            LogConfig(
                LogLevel.INFO,
                setOf("screen_performance"),
                mapOf("screen_name" to "number_action_screen")
            )
        ),
        { serviceContext ->
            // One row per user number: name, description and display number (blank when missing).
            dialerSettings(serviceContext = serviceContext).map { phoneNumbers ->
                NumberActionState(
                    actions = phoneNumbers.map { PhoneNumberItem(it.id, it.name ?: "", it.symbol ?: "", PhoneNumberServices.formatter.formatForDisplay(PhoneNumberServices.parser.parseToE164(it.number))) },
                    screenTitle = actionTitle(action)
                )
            }
        }
    ).filterNotNull().onStart { emit(NumberActionState(emptyList(), actionTitle(action))) }
        .stateIn(viewModelScope, sharingStarted, NumberActionState(emptyList(), actionTitle(action)))

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each event to a single collector, so every event is consumed once.
     */
    private val eventChannel = Channel<Event2>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Returns true when the call had to be handed off to the native dialer as an emergency call
    private suspend fun handedOffToNativeDialer(): Boolean {
        // Any result that is not a SuccessResult becomes null here, so a failed check counts as
        // not handed off and the app goes on to dial.
        val callResult = (callUseCase.invokeWithDefaults(ValueBox(listOf(toNumberValue.value))) as? SuccessResult)
            ?.value
        return if (callResult is EmergencyHandoffRequired) {
            val handoffResult = emergencyCaller.attempt(callResult.number)
            // Only a HANDED_OFF result stops the in-app call; any other outcome of the attempt
            // returns false.
            handoffResult == EmergencyCallResult.HANDED_OFF
        } else {
            false
        }
    }

    /**
     * The number picked from the list: the call is placed or the conversation opened from it. An
     * emergency number goes to the native dialer first; the app calls only when no dialer took it.
     */
    fun onSelectPhoneNumber(phoneNumberId: String) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (action) {
                NumberAction.CALL -> if (!handedOffToNativeDialer()) dial(phoneNumberId, toNumberValue)
                NumberAction.MESSAGE -> startPhoneConversation(phoneNumberId, toNumberValue)
            }
        }
    }

    private suspend fun startPhoneConversation(fromPhoneNumber: String, toNumber: PhoneNumberValue) {
        // Each branch below hides the loading indicator before sending its result, so the UI sees
        // loading off and then the navigation or message.
        eventChannel.send(ShowLoading5(true))
        val params = ForwardPhoneNumbersParams(
            fromPhoneNumber,
            listOf(toNumber)
        )
        when (val result = conversationUseCase.invokeWithDefaults(params)) {
            is SuccessResult -> {
                eventChannel.send(ShowLoading5(false))
                eventChannel.send(ShowConversation(ConversationId(result.value.id)))
            }

            is Failure -> {
                eventChannel.send(ShowLoading5(false))
                eventChannel.send(ShowMessage10(resourceProvider.getString2(R.string.error_something_went_wrong)))
            }
        }
    }

    /**
     * Unlike startPhoneConversation, loading is hidden only after the result event, at the end of
     * the method for both branches.
     */
    private suspend fun dial(fromPhoneNumber: String, toNumber: PhoneNumberValue) {
        eventChannel.send(ShowLoading5(true))
        when (val result = callUseCase.invokeWithDefaults(ValueBox(listOf(toNumber.value)))) {
            is SuccessResult -> {
                // The selected list item's id becomes the caller number, and memberId is attached
                // when the target is a member.
                eventChannel.send(ShowCall2(fromNumberId = PhoneNumberId(fromPhoneNumber), toNumber = toNumber, toUserId = memberId?.let(::UserId)))
            }
            is Failure -> {
                // For MaxCallCountReached, error.value picks the plural form and also fills the
                // format argument; for example, 3 selects the plural form for 3 and puts 3 into
                // the text. Every other failure shows the generic error string.
                val errorMessage = when (val error = result.value) {
                    is MaxCallCountReached -> {
                        resourceProvider.getQuantityString2(
                            arrayOf<Any>(error.value),
                            R.plurals.call_error_reached_max_count,
                            error.value
                        )
                    }
                    else -> resourceProvider.getString2(R.string.error_something_went_wrong)
                }
                eventChannel.send(ShowMessage10(errorMessage))
            }
        }
        eventChannel.send(ShowLoading5(false))
    }

    /**
     * Called both for the initial empty state and for each emitted state, so the title never
     * changes while the list updates.
     */
    private fun actionTitle(action: NumberAction): String {
        return when (action) {
            NumberAction.CALL -> resourceProvider.getString2(R.string.call_from)
            NumberAction.MESSAGE -> resourceProvider.getString2(R.string.message_from)
        }
    }
}

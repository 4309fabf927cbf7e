package com.telmelia.feature.keypad

import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.workspace.usecase.FetchContactsByQueryUseCase
import account.ObserveAccountParticipant as ObserveAccountParticipantUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthStateHolder
import unnamed.ChangeListener
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.ConfigurableMarker
import unnamed.ContactStore
import unnamed.DialerState
import unnamed.ObserveInternetStatusUseCase
import unnamed.PhoneNumberFormatter2
import unnamed.ResourceHelper
import unnamed.AppLogger
import unnamed.ShowContact as ShowContact4
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallNumber
import unnamed.EmergencyCallingConfig
import unnamed.FeatureFlags2
import unnamed.Failure
import unnamed.MaxCallCountReached
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberId
import unnamed.PhoneNumberValue
import unnamed.SelectorInput
import unnamed.ServiceContext
import unnamed.ShowCall
import unnamed.ShowInboxSelector
import unnamed.ShowNewConversation
import unnamed.ShowSnackbar
import unnamed.SuccessResult
import unnamed.UserAuthState
import unnamed.ValueBox
import unnamed.isNumberMatch

class KeypadViewModel internal constructor(
  private val callSource: EmergencyCallHandoff,
  private val workspaceUseCase: ObserveSubscriptionDetailsUseCase,
  private val participantUseCase: ObserveAccountParticipantUseCase,
  private val phoneNumberFormatter: FeatureFlags2,
  private val conversationUseCase: SelectPhoneNumberUseCase,
  private val messageUseCase: ObserveInternetStatusUseCase,
  private val contactLookupUseCase: ObservePreferencesSettingsUseCase,
  private val callUseCase: ContactStore,
  private val numberValidator: AnalyticsTracker,
  val contactRepository: PhoneNumberFormatter2,
  private val resourceProvider: ResourceHelper,
  private val callActionUseCase: CanPlaceCallUseCase,
  private val analyticsTracker: FetchContactsByQueryUseCase,
  authStateHolder: AuthStateHolder,
) : CloseableHolder() {

  val mutableState =
    MutableStateFlow(DialerState(addAsContactButtonText = resourceProvider.getString2(R.string.add_as_contact)))
  val state: StateFlow<DialerState> = mutableState.asStateFlow()

  private val events = Channel<SelectorInput>(Channel.BUFFERED)
  val eventFlow = events.receiveAsFlow()

  private val recentNumbers = mutableSetOf<String>()

  init {
    // Emits when the emergency-calling flag or the emergency number changes; distinctUntilChanged
    // keeps other state updates from retriggering it.
    combine(callSource.emergencyCallingFlow, state.map { it.emergencyCallNumber }.distinctUntilChanged()) {
        isEmergencyCallingInProgress,
        emergencyCallNumber ->
        updateCallState(
          isEmergencyCallingInProgress = isEmergencyCallingInProgress,
          emergencyCallNumber = emergencyCallNumber
        )
      }
      .launchIn(viewModelScope)

    authStateHolder
      .authState()
      .onEach { userAuthState ->
        if (userAuthState !is UserAuthState.Authenticated) {
          // On any non-authenticated state, session-specific fields are reset.

          mutableState.update {
            it.copy(
              isEnterEnabled = false,
              canClearNumber = false,
              isCallInProgress = false,
              statusText = null,
              sendTextInlineError = null,
              accountParticipant = null,
              contact = null,
              isCallBeingPlaced = false,
              isUnknownNumberPrompted = false,
              areUnknownNumbersBlocked = false,
              pendingCallPhoneE164 = null,
            )
          }

          // Skips subscribing to workspace and settings data until the user is authenticated
          // again.
          return@onEach
        }
      }
      .launchIn(viewModelScope)
  }

  fun updateToNumber(rawToNumber: String) {
    // Blank input is treated as no number, so toNumber becomes null.
    val toNumber = rawToNumber.takeIf { !it.isBlank() }
    val toNumberE164 = toNumber?.let { contactRepository.parseToE164(it) }
    // Updates only when the parsed number or the raw text changed, avoiding a repeated contact
    // lookup for the same input.
    if (toNumberE164 != mutableState.value.toNumber || mutableState.value.toNumberRaw != rawToNumber) {
      mutableState.update {
        it.copy(
          toNumberRaw = rawToNumber,
          toNumber = toNumberE164,
        )
      }

      if (toNumberE164 != null) {
        // The lookup is asynchronous; isToNumberHandled turns true only once it finishes.
        viewModelScope.launch {
          val contact = getContactDetails(toNumber = toNumberE164)
          mutableState.update { if (it.toNumber != toNumberE164) it else it.copy(isToNumberHandled = true, contact = contact) }
        }
      } else {
        // No parseable number means any previously shown contact is cleared.
        mutableState.update { it.copy(contact = null) }
      }
    }
  }

  /**
   * Opens the known contact; otherwise asks callUseCase for a contact for the current E164 number
   * and opens that.
   */
  fun onContactButtonClicked() {
    val contactId = mutableState.value.contact?.id
    if (contactId != null) {
      val event = ShowContact4(contactId)
      // trySend on a buffered channel drops the event if the buffer is full.
      events.trySend(event)
    } else {
      val accountParticipant = mutableState.value.accountParticipant
      if (accountParticipant == null) {
        AppLogger.logErrorWithDefaults(message = "Account participant is null")
        return
      }

      val toNumber = mutableState.value.toNumber
      // Only E164 numbers are passed on for contact creation.
      if (toNumber == null || toNumber.type != PhoneNumberType.E164) {
        AppLogger.logWarningWithDefaults(message = "Unable to show contact because toNumber is not E164")
        return
      }

    }
  }

  /** The user's phone numbers (inboxes) as stored, to find the id of the number a call goes from. */
  private var userPhoneNumbers: List<PhoneNumberEntity> = emptyList()

  init {
    // The inboxes to call from: their numbers fill the selector; until the user picks one, calls
    // go from the first.
    val serviceContext = ServiceContext(ServiceContext.Operation.Flow, "keypad_phone_numbers")
    workspaceUseCase.accountRepository.observeUserPhoneNumbersWithUnreadCounts(serviceContext)
      .onEach { list ->
        userPhoneNumbers = list.orEmpty()
        mutableState.update { it.copy(phoneNumbers = userPhoneNumbers.map { entity -> PhoneNumberValue(entity.number, PhoneNumberType.E164) }) }
      }
      .launchIn(viewModelScope)
  }

  /** The number checked against the emergency numbers: the one being dialed. */
  private val DialerState.emergencyCallNumber: String?
    get() = toNumber?.value

  /** Marks whether the number being dialed is one of the emergency numbers the flag lists. */
  private fun updateCallState(isEmergencyCallingInProgress: EmergencyCallingConfig, emergencyCallNumber: String?) {
    val isEmergencyNumber = emergencyCallNumber != null && isEmergencyCallingInProgress.isNumberMatch(emergencyCallNumber)
    mutableState.update { it.copy(isEmergencyNumber = isEmergencyNumber) }
  }

  /** The first stored contact with this number, or null when there is none. */
  private suspend fun getContactDetails(toNumber: PhoneNumberValue): Contact? =
    analyticsTracker.contactSource
      .observeContactsWithPhoneNumber(ServiceContext(ServiceContext.Operation.DBQuery, "keypad_contact_lookup"), toNumber)
      .firstOrNull()
      ?.firstOrNull()

  /** Looks the contact up again for the number in the field (the fragment drops it with its view). */
  fun updateContactForToNumber() {
    val toNumber = mutableState.value.toNumber ?: return
    viewModelScope.launch {
      val contact = getContactDetails(toNumber = toNumber)
      mutableState.update { if (it.toNumber != toNumber) it else it.copy(contact = contact) }
    }
  }

  /** A number handed to the keypad from a dial link fills the field; the "call" action also dials it. */
  fun handleNumber(number: String, action: String?) {
    updateToNumber(number)
    if (action == "call") events.trySend(CallNumber(number))
  }

  /** Asks the fragment to offer the user's inboxes to call from. */
  fun showInboxSelector() {
    events.trySend(ShowInboxSelector(mutableState.value.phoneNumbers))
  }

  /** The inbox picked in the selector (its number) becomes the number calls go from. */
  fun selectInbox(number: String) {
    val inbox = mutableState.value.phoneNumbers.find { it.value == number } ?: return
    mutableState.update { it.copy(fromNumber = inbox) }
  }

  /**
   * Opens a new conversation with the typed text: an E164 number as the recipient, anything else
   * as search text.
   */
  fun onNewMessageClick() {
    // The dialer state is read once, at click time.
    val dialerState = mutableState.value
    val phoneNumberValue = dialerState.toNumber
    val str = dialerState.toNumberRaw
    // An E.164 number goes into the first slot, anything else into the second
    val isE164 = phoneNumberValue?.type == PhoneNumberType.E164
    // The raw typed text is passed, not the parsed value. One of the two arguments is always empty.
    events.trySend(ShowNewConversation(if (isE164) str else "", if (isE164) "" else str))
  }

  /** Offers the number on the clipboard when it holds one and the field is empty. */
  fun detectPhoneNumbersFromClipboard() {
    val clipboard = resourceProvider.source.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
    val number = text?.takeIf { it.isNotBlank() }?.let { contactRepository.parseToE164(it) }
    val detected = number?.type == PhoneNumberType.E164 && mutableState.value.toNumberRaw.isEmpty()
    mutableState.update { it.copy(shouldDisplayClipboardNumberDetected = detected) }
  }

  /** The call button: calls the typed number from the chosen inbox (see [QuoCallRequest]). */
  fun call(activity: () -> Activity) {
    QuoCallRequest(mutableState.value, this).invoke()
  }

  /**
   * Places the call when [CanPlaceCallUseCase] allows it: the fragment opens the call screen for
   * it. At the call cap or on an error, a snackbar says why.
   */
  suspend fun requestQuoCall(fromNumber: PhoneNumberValue?, toNumber: PhoneNumberValue) {
    val from = userPhoneNumbers.find { it.number == fromNumber?.value } ?: userPhoneNumbers.firstOrNull()
    if (from == null) {
      AppLogger.logWarningWithDefaults(message = "KeypadViewModel -> No phone number to call from")
      return
    }
    when (val result = callActionUseCase.invokeWithDefaults(ValueBox(listOf(toNumber.value)))) {
      is Failure -> events.send(
        ShowSnackbar(
          when (val reason = result.value) {
            is MaxCallCountReached ->
              resourceProvider.getQuantityString2(arrayOf<Any>(reason.value), R.plurals.call_error_reached_max_count, reason.value)
            else -> resourceProvider.getString2(R.string.error_something_went_wrong)
          }
        )
      )
      is SuccessResult -> {
        mutableState.update { it.copy(toNumberLastCalled = toNumber) }
        events.send(ShowCall(PhoneNumberId(from.id), listOf(toNumber.value)))
      }
    }
  }
}

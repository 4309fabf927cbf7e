package com.telmelia.feature.keypad

import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.workspace.usecase.FetchContactsByQueryUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase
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
import androidx.lifecycle.ViewModel
import unnamed.ConfigurableMarker
import unnamed.ContactStore
import unnamed.DialerState
import unnamed.FeatureFlags2
import unnamed.GetCopiedPhoneNumbersUseCase
import unnamed.ObserveInternetStatusUseCase
import unnamed.PhoneNumberFormatter2
import unnamed.ResourceHelper
import unnamed.AppLogger
import unnamed.ShowContact4
import androidx.lifecycle.viewModelScope
import unnamed.UserAuthState

class KeypadViewModel(
  private val callSource: EmergencyCallHandoff,
  private val contactsUseCase: ChangeListener,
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
  private val accountSettings: GetCopiedPhoneNumbersUseCase,
  val featureFlags: ConfigurableMarker,
  private val analyticsTracker: FetchContactsByQueryUseCase,
  authStateHolder: AuthStateHolder,
) : ViewModel() {

  private val mutableState =
    MutableStateFlow(DialerState(addAsContactButtonText = resourceProvider.getString2(R.string.add_as_contact)))
  val state: StateFlow<DialerState> = mutableState.asStateFlow()

  private val events = Channel<ShowContact4>(Channel.BUFFERED)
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
          // On any non-authenticated state, an active call is ended first, then session-specific
          // fields are reset.
          callSource.endCallIfInProgress()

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

        combine(
            workspaceUseCase.invoke(),
            accountSettings.getAccountSettings(),
            PlaceCall.content?.contacts?.changeListener() ?: EmptyConvexListener.create(),
          ) { sub, settings, contact ->
            val canShowCallText = sub?.capabilities?.callSms ?: true
            val telUrl = settings?.personalInfo?.mobileSettings?.telUrl

            // Handoff is enabled only when a tel URL is configured; the third element is computed
            // but ignored by the collector.
            Triple(if (telUrl != null) canShowCallText else false, telUrl, if (telUrl != null) contact == null else null)
          }
          .collectLatest { (canCallHandoff, telUrl, _) ->
            mutableState.update {
              // A null tel URL keeps the previously stored menu entry rather than clearing it.
              it.copy(canCallHandoff = canCallHandoff, callMenuEntryTelUrl = telUrl ?: it.callMenuEntryTelUrl)
            }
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
          mutableState.update { it.copy(isToNumberHandled = true, contact = contact) }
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
        AppLogger.logError(message = "Account participant is null")
        return
      }

      val toNumber = mutableState.value.toNumber
      // Only E164 numbers are passed on for contact creation.
      if (toNumber == null || toNumber.type != PhoneNumberType.E164) {
        AppLogger.logWarning(message = "Unable to show contact because toNumber is not E164")
        return
      }

      viewModelScope.launch {
        val upsertedContact =
          callUseCase.showContactForButton(phoneNumber = toNumber.value, dialerViewModel = this@KeypadViewModel,
            accountParticipant = accountParticipant)
        // A null result sends no event, so nothing opens.
        if (upsertedContact != null) events.trySend(ShowContact4(upsertedContact.id))
      }
    }
  }
}

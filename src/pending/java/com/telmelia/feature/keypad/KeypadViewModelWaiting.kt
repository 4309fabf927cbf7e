package com.telmelia.feature.keypad

/*
 * KeypadViewModel lines that wait on names not in the build yet; they belong in the class and go
 * back into it once these compile.
 *
 * Constructor parameters (the first after `callSource`, the other two after
 * `callActionUseCase`): no class implements ChangeListener or ConfigurableMarker, so
 * no file shows which use cases these are; GetCopiedPhoneNumbersUseCase waits in src/pending.
 */

import unnamed.GetCopiedPhoneNumbersUseCase

  private val contactsUseCase: ChangeListener,

  private val accountSettings: GetCopiedPhoneNumbersUseCase,
  val featureFlags: ConfigurableMarker,

/*
 * init, on any non-authenticated state, before the session-specific fields are reset
 * (EmergencyCallHandoff.endCallIfInProgress stands nowhere):
 */

          // On any non-authenticated state, an active call is ended first, then session-specific
          // fields are reset.
          callSource.endCallIfInProgress()

/*
 * init, for an authenticated state, after `return@onEach`'s branch: the call handoff menu entry
 * (GetCopiedPhoneNumbersUseCase.getAccountSettings and its personalInfo.mobileSettings.telUrl,
 * the subscription's capabilities.callSms, PlaceCall.content, EmptyConvexListener, and
 * DialerState.canCallHandoff/callMenuEntryTelUrl stand nowhere):
 */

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

/*
 * onContactButtonClicked, at the end of the else branch (ContactStore.showContactForButton, which
 * makes or finds the contact for the number, stands nowhere):
 */

      viewModelScope.launch {
        val upsertedContact =
          callUseCase.showContactForButton(phoneNumber = toNumber.value, dialerViewModel = this@KeypadViewModel,
            accountParticipant = accountParticipant)
        // A null result sends no event, so nothing opens.
        if (upsertedContact != null) events.trySend(ShowContact4(upsertedContact.id))
      }

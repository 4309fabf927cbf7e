/*
 * Routes each user-details event to navigation, repository refreshes or the presenter's delegated
 * state. [dialState], at property index 0, receives an error message or is cleared. [callState],
 * at property index 1, holds a pending number selection that a later PhoneNumberIdAction consumes.
 * Call requests are checked for permission first, and emergency numbers are offered to the
 * outbound call handler before the normal reach-out path.
 */
package com.telmelia.featurev2.userdetails

import com.telmelia.featurev2.personreachout.PendingFromNumberSelection
import com.telmelia.navigation.ExternalScreen
import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import com.telmelia.voice.outbound.EmergencyCallResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CallErrorResources
import unnamed.CallNotPermitted
import unnamed.CallPermitted
import unnamed.EmergencyHandoffRequired
import unnamed.ImmediateRefresh
import unnamed.NumberSelectionScreen
import unnamed.PropertyHolder
import unnamed.SessionRepository
import unnamed.UserDetailsEvent
import unnamed.UserParams2
import unnamed.ValueHolder

/**
 * Event sink body. Handles dismissal, refreshes, calls and messages (going through from-number
 * selection when needed), e-mail and contact updates.
 */
private class PresentEventSink(
    private val presenter: UserDetailsPresenter,
    private val scope: CoroutineScope,
    private val phoneState: PropertyHolder,
    private val phoneNumber: String,
    private val dialState: PropertyHolder,
    private val callOption: ValueHolder,
    private val callState: PropertyHolder,
) {
    /**
     * The [scope] parameter shadows the constructor field of the same name, and only ResetAction
     * uses the field.
     */
    suspend operator fun invoke(scope: CoroutineScope, event: UserDetailsEvent) {
        val navigator: SessionRepository = presenter.navigator
        when (event) {
            UserDetailsEvent.Dismissed -> navigator.resolveItem(null)
            // Launched on the constructor scope. [phoneState] acts as the refresh flag, so
            // refreshes after the first one wait 1000 ms.
            UserDetailsEvent.ResetAction -> PresentLaunchRefresh(this.scope, phoneState, presenter, phoneNumber)()
            UserDetailsEvent.DismissAction -> {
                // Both refreshes start at once and run concurrently, and the handler returns
                // without waiting for either.
                scope.launch { presenter.repository.emit(ImmediateRefresh, UserParams2(phoneNumber)) }
                scope.launch { presenter.inboxRepository.emit(ImmediateRefresh, Unit) }
            }
            // Throughout this handler, property index 0 goes with dialState and index 1 with
            // callState.
            UserDetailsEvent.NoValueAction -> dialState.setValueFor(null, UserDetailsPresenter.delegatedProperties[0])
            UserDetailsEvent.EmptyAction -> callState.setValueFor(null, UserDetailsPresenter.delegatedProperties[1])
            is UserDetailsEvent.CallValue -> {
                val selectedNumber = event.value
                // Permission is checked for a one-element list that holds only the selected
                // number.
                when (val capability = presenter.injector.canPlaceCall(listOf(selectedNumber))) {
                    is CallNotPermitted ->
                        dialState.setValueFor(createErrorMessageWithRandomId(CallErrorResources.message.value), UserDetailsPresenter.delegatedProperties[0])
                    is EmergencyHandoffRequired -> {
                        // Only a HANDED_OFF result ends handling here. Any other result falls back
                        // to the ordinary call flow with the originally selected number, not
                        // capability.number.
                        if (presenter.outboundCalling.callHandler.handle(capability.number) == EmergencyCallResult.HANDED_OFF) return
                        UserDetailsPresenter.reachOut(presenter, callOption, dialState, callState, selectedNumber, PendingFromNumberSelection.Purpose.CALL)
                    }
                    CallPermitted ->
                        UserDetailsPresenter.reachOut(presenter, callOption, dialState, callState, selectedNumber, PendingFromNumberSelection.Purpose.CALL)
                }
            }
            is UserDetailsEvent.Message ->
                UserDetailsPresenter.reachOut(presenter, callOption, dialState, callState, event.value, PendingFromNumberSelection.Purpose.MESSAGE)
            is UserDetailsEvent.PhoneNumberIdAction -> {
                // Null means no selection is pending, so the event only clears callState.
                val selection = callState.value as NumberSelectionScreen?
                if (selection != null) {
                    val outbound = selection.toNumber
                    when (selection.purpose) {
                        // For calls, the selection's toNumber becomes the single entry in the
                        // list, and the event value is passed as the first argument.
                        PendingFromNumberSelection.Purpose.CALL ->
                            presenter.conversationRouter.openConversation(event.value, listOf(outbound))
                        PendingFromNumberSelection.Purpose.MESSAGE ->
                            UserDetailsPresenter.startConversation(presenter, dialState, event.value, outbound)
                    }
                }
                // Cleared whether or not a selection existed, so this handler consumes each
                // pending selection at most once.
                callState.setValueFor(null, UserDetailsPresenter.delegatedProperties[1])
            }
            is UserDetailsEvent.EmailAction ->
                navigator.navigate(ExternalScreen.Email(event.value))
            is UserDetailsEvent.SetCurrentContactValue ->
                presenter.sessionManager.update(event.value)
        }
    }
}

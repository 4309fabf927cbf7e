package com.telmelia.feature.call

import com.telmelia.domain.implementation.call.usecase.AcceptIncomingCallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.call.usecase.StartCallUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ObserveAuthenticationStateUseCase as AuthStateStore
import com.telmelia.identity.auth.AuthStore
import com.telmelia.voice.VoiceStateHolder as CallStateProvider
import unnamed.EmptySerializer
import androidx.lifecycle.ViewModel as CloseableHolder
import unnamed.CallEndedEvent
import unnamed.CallInvite2
import unnamed.CallRecipient
import unnamed.CallScreenEvent
import unnamed.CallUiEvent as CallMainEvent
import unnamed.ReturnToMainEvent
import unnamed.ServiceContext
import unnamed.StartCallParams
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class CallMainViewModel @Inject constructor(
    authStateStore: AuthStateStore,
    private val authStore: AuthStore,
    private val callActionUseCase: AcceptIncomingCallUseCase,
    private val callStateProvider: CallStateProvider,
    private val endCallUseCase: LeaveCallUseCase,
    private val startCallUseCase: StartCallUseCase,
) : CloseableHolder() {

    /**
     * Buffered so sends do not suspend until the buffer fills; receiveAsFlow hands each event to
     * one collector only, not to every collector.
     */
    private val eventChannel = Channel<CallMainEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        // Equal consecutive auth states are dropped, so observeAuthenticationState runs only on a
        // change; collection stops when viewModelScope is cancelled.
        authStateStore.observe(EmptySerializer, null)
            .distinctUntilChanged()
            .onEach { authenticationState ->
                observeAuthenticationState(authenticationState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A signed-out user has no call screen: it goes back to the main screen, which shows the
     * sign-in. A signed-in state changes nothing here.
     */
    private suspend fun observeAuthenticationState(isAuthenticated: Boolean) {
        if (!isAuthenticated) {
            eventChannel.send(ReturnToMainEvent)
        }
    }

    /** Answers [callInvite] (CallActivity's accept action). */
    fun acceptIncomingCall(callInvite: CallInvite2) {
        viewModelScope.launch { showCallOrEnd(callActionUseCase.invokeWithDefaults(ValueBox(callInvite))) }
    }

    /** Places a call from the inbox [fromId] to [toRecipients] (CallActivity's make-call action). */
    fun startCall(fromId: String, toRecipients: List<CallRecipient>) {
        val params = StartCallParams(fromId, toRecipients.associate { recipient -> recipient.number to recipient.userId })
        viewModelScope.launch { showCallOrEnd(startCallUseCase.invokeWithDefaults(params)) }
    }

    /** A call that is live shows the ongoing-call screen; one that failed leaves the call screen. */
    private suspend fun showCallOrEnd(result: UseCaseResult<*>) {
        when (result) {
            is SuccessResult -> eventChannel.send(CallScreenEvent)
            else -> eventChannel.send(CallEndedEvent)
        }
    }

}

/** Whether the app is signed in, as it changes (no parameters, in [serviceContext] when given). */
internal fun AuthStateStore.observe(params: EmptySerializer, serviceContext: ServiceContext?): Flow<Boolean> =
    invoke(Unit, serviceContext)

/** The one params value of the use cases that take none. */
private val EmptySerializer: EmptySerializer
    get() = unnamed.EmptySerializer.INSTANCE

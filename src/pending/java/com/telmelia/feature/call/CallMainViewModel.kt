package com.telmelia.feature.call

import com.telmelia.domain.implementation.call.usecase.AcceptIncomingCallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import unnamed.CallUiEvent
import unnamed.ObserveAuthenticationStateUseCase
import unnamed.ReturnToMainEvent
import unnamed.AuthStore
import unnamed.CallStateProvider
import androidx.lifecycle.ViewModel
import unnamed.Navigator

internal class CallMainViewModel @Inject constructor(
    authStateStore: ObserveAuthenticationStateUseCase,
    private val authStore: AuthStore,
    private val callActionUseCase: AcceptIncomingCallUseCase,
    private val callStateProvider: CallStateProvider,
    private val endCallUseCase: LeaveCallUseCase,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * Buffered so sends do not suspend until the buffer fills; receiveAsFlow hands each event to
     * one collector only, not to every collector.
     */
    private val eventChannel = Channel<CallUiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        // Equal consecutive auth states are dropped, so observeAuthenticationState runs only on a
        // change; collection stops when viewModelScope is cancelled.
        authStateStore.invoke(Unit, null)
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

}

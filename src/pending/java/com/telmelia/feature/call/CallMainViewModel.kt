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
import unnamed.AuthStateStore
import unnamed.AuthStore
import unnamed.CallStateProvider
import unnamed.EmptySerializer
import androidx.lifecycle.ViewModel
import unnamed.Navigator

internal class CallMainViewModel @Inject constructor(
    authStateStore: AuthStateStore,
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

}

/*
 * Requests an identity session and reports the outcome to the activity as one-shot actions, while
 * exposing a loading flag as state. createVerificationSession sets loading, calls the use case in
 * the view model scope, and maps error and attempts-exceeded results to a failure action with a
 * localized message. A created result becomes a session action carrying the session id and
 * ephemeral key secret, and loading is then cleared. Actions go through a buffered channel, so
 * each is received by one collector and actions sent while no one collects wait in the buffer.
 */
package com.telmelia.stripe.identity

import unnamed.ResourceHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import unnamed.AppLogger
import com.telmelia.domain.implementation.usecase.CreateIdentitySessionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hw.IdentityAction
import hw.IdentityState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import op.IdentityAttemptsExceeded
import op.IdentitySessionCreated
import op.IdentitySessionError

@HiltViewModel
class StripeIdentityViewModel @Inject constructor(
    private val resourceProvider: ResourceHelper,
    private val sessionUseCase: CreateIdentitySessionUseCase,
) : ViewModel() {
    private val mutableState: MutableStateFlow<IdentityState> =
        MutableStateFlow(IdentityState(false))
    val state: StateFlow<IdentityState> = mutableState.asStateFlow()

    /**
     * A channel rather than a StateFlow, so an action is delivered once and is not replayed to a
     * collector that starts again after recreation.
     */
    private val actions: Channel<IdentityAction> = Channel(capacity = Channel.BUFFERED)
    val actionsFlow = actions.receiveAsFlow()

    fun createVerificationSession() {
        AppLogger.log("StripeIdentity")
        mutableState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            // Results other than the three handled kinds send no action; loading is still cleared
            // afterwards.
            when (val result = sessionUseCase()) {
                is IdentitySessionError -> {
                    actions.send(
                        IdentityAction.SessionFailure(
                            resourceProvider.getString2(
                                R.string.error_something_went_wrong
                            )
                        )
                    )
                }

                is IdentityAttemptsExceeded -> {
                    actions.send(
                        IdentityAction.SessionFailure(
                            resourceProvider.getString2(
                                R.string.verification_attempts_exceeded_message
                            )
                        )
                    )
                }

                is IdentitySessionCreated -> {
                    actions.send(
                        IdentityAction.SessionCreated(
                            result.session.id,
                            result.session.ephemeralKey.secret
                        )
                    )
                }

                else -> {
                }
            }
            mutableState.update {
                it.copy(isLoading = false)
            }
        }
    }
}

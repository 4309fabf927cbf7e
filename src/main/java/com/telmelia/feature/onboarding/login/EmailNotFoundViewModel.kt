/*
 * Holds the sheet's UI state and sends one-shot events to the fragment through a buffered channel
 * exposed as a flow. Each sent event reaches a single collector once. close and showCreateAccount
 * each launch a coroutine in viewModelScope to send their event.
 */
package com.telmelia.feature.onboarding.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import formatting.normalizeEmail
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import onboarding.CloseEvent
import onboarding.EmailNotFoundEvent
import onboarding.OpenUrlEvent
import onboarding.UiState
import gp.CurrentPreferences

class EmailNotFoundViewModel(context: Context, private val currentPreferences: CurrentPreferences) : ViewModel() {
    /**
     * Buffered, so send waits only when the buffer is full, and events sent while nothing is
     * collecting are delivered once collection resumes.
     */
    private val events = Channel<EmailNotFoundEvent>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    /**
     * The email starts as null until the fragment's updateState fills it.
     */
    val uiState = MutableStateFlow(UiState(context, null))
    val readOnlyUiState = uiState.asStateFlow()

    fun close() {
        viewModelScope.launch {
            events.send(CloseEvent)
        }
    }

    fun showCreateAccount() {
        viewModelScope.launch {
            events.send(OpenUrlEvent(currentPreferences.email().normalizeEmail()))
        }
    }
}

package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ShowErrorMessage
import unnamed.StartFlexibleUpdateAction
import unnamed.Event

@HiltViewModel
internal class FlexibleUpdateViewModel @Inject constructor(
    inAppUpdateManager: PlayStoreInAppUpdateManager,
    callback: Callback
) : ViewModel() {

    /**
     * The buffer lets trySend in the availability collector return without suspending. It also
     * keeps events sent before the fragment starts collecting.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()
    val isBusy = MutableStateFlow(false)

    // Availability is observed once the state starts being collected
    val state: Flow<Boolean> = isBusy.onStart { observeAvailabilityStatus() }

    val inAppUpdateManager = inAppUpdateManager
    private val callback = callback

    /**
     * Runs in viewModelScope, so starting the update is cancelled if the view model is cleared.
     * The click is logged before the update starts.
     */
    fun onUpdateClicked(startFlexibleUpdateAction: StartFlexibleUpdateAction) {
        viewModelScope.launch {
            Logger.logAnalyticsEvent("in_app_flexible_update_clicked")
            Logger.logDebug("FlexibleUpdateViewModel -> onUpdateClicked") { }
            inAppUpdateManager.startUpdate(startFlexibleUpdateAction)
        }
    }

    private fun observeAvailabilityStatus() {
        inAppUpdateManager.availabilityFlow.onEach {
            when (it) {
                is Failed -> {
                    // The error is queued before Dismiss, so a collector receives the message
                    // first.
                    eventChannel.trySend(ShowErrorMessage(callback.getString(R.string.error_something_went_wrong)))
                    eventChannel.trySend(Event.Dismiss)
                }
                is Downloaded, is Downloading, is Installing -> isBusy.update { true }
                is NotAvailable, is Pending, is Available -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A sealed class makes the fragment's when over events exhaustive.
     */
    internal sealed class Event {
        class ShowErrorMessage(val message: String) : Event()
        object Dismiss : Event()
    }
}

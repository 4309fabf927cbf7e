/*
 * Drives a do-not-disturb option list. uiState turns the store's state into a DndState of options.
 * onOptionClicked sends the chosen option's id to the repository and reports loading, closing or
 * an error through the buffered event channel. Clicks index into uiState.value, so they act on
 * whatever options were last emitted.
 */
package com.telmelia.feature.dnd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.common.defaultSharingStarted
import com.telmelia.domain.implementation.DoNotDisturbRepository
import ir.Close
import ir.DndEvent
import ir.DndState
import ir.Loading
import ir.ShowError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import op.ViewStateStore
import xn.ResourceProvider
import xo.Failure
import xo.Success
import xo.UpdateRequest

class DoNotDisturbViewModel(
    private val resourceProvider: ResourceProvider,
    stateFactory: ViewStateStore<Unit>,
    private val repository: DoNotDisturbRepository
) : ViewModel() {

    private val eventChannel = Channel<DndEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Options are rebuilt only when doNotDisturb changes, and the list stays empty until the first
     * emission.
     */
    val uiState: StateFlow<DndState> = stateFactory.create(Unit, null)
        .map { state -> state.doNotDisturb }
        .distinctUntilChanged()
        .map { doNotDisturb -> doNotDisturb.options }
        .map { options -> DndState(options) }
        .conflate()
        .stateIn(viewModelScope, defaultSharingStarted, DndState(emptyList()))

    fun onOptionClicked(index: Int) {
        viewModelScope.launch {
            eventChannel.trySend(Loading(true))
            // index must lie within the current options; with the initial empty list no index is
            // valid.
            val optionId = uiState.value.options[index].data.id
            val request = UpdateRequest(optionId)
            // Each branch switches loading off before it sends the close or error event.
            when (repository.submit(request, null)) {
                Success -> {
                    eventChannel.trySend(Loading(false))
                    eventChannel.trySend(Close)
                }
                Failure -> {
                    eventChannel.trySend(Loading(false))
                    eventChannel.trySend(ShowError(resourceProvider.getString(R.string.error_retry)))
                }
            }
        }
    }
}

package com.telmelia.feature.conversation.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BottomSheetAction
import unnamed.CallFilters
import unnamed.CallLabel
import unnamed.ObservableCallFiltersUseCase
import unnamed.CallLabelFilterSelectionState
import unnamed.CallLabelFiltersBottomSheetFragmentArgs
import unnamed.CallLabelId
import unnamed.CallLabelItem
import unnamed.Label
import unnamed.NoParams
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase
import unnamed.PhoneNumberLabelsParams

/**
 * The call label filter sheet: the number's labels (searched by name, ObservableCallFiltersUseCase), the ones chosen,
 * saved as the number's call filters on done. observeCallFilters reads the labels; its other
 * pieces (syncSelectedLabels, onDoneClicked, the state mapping) are folded in; the events it sends
 * are the sheet's BottomSheetAction.
 */
class CallLabelFilterSelectionViewModel(
    private val conversationFilterUseCase: SetCallLabelFiltersUseCase,
    observeUseCase: ObserveSelectedPhoneNumberCallFiltersUseCase,
    dataSource: ObservableCallFiltersUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = CallLabelFiltersBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /** The phone number whose labels the sheet shows. */
    internal val phoneNumberId: StateFlow<String> = MutableStateFlow(args.phoneNumberId)
    /**
     * The buffer lets send return without waiting for a collector until it fills. receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<BottomSheetAction>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /** The labels chosen so far, first those of the stored call filters. */
    private val selectedLabels = MutableStateFlow<List<CallLabelId>>(emptyList())
    /**
     * Holds the search query, starting empty.
     */
    private val mutableState = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous data source observation whenever the query changes. Until
     * the first result, state holds an empty list and an empty query.
     */
    internal val state = combine(
        mutableState.flatMapLatest { query ->
            flow { observeCallFilters(dataSource, this, query) }
        }.map { callFilters ->
            callFilters.labels.map { CallLabel(CallLabelId(it.id), it.name, it.description, it.emoji) }
        },
        selectedLabels,
        mutableState,
    ) { labels, selected, query ->
        toCallLabelFilterSelectionState(labels, selected, query)
    }.onStart {
        // Runs when collection starts: the stored labels become the chosen ones.
        viewModelScope.launch { syncSelectedLabels(observeUseCase) }
    }.stateIn(viewModelScope, sharingStarted, CallLabelFilterSelectionState(emptyList(), ""))

    private suspend fun syncSelectedLabels(
        observeSelectedPhoneNumberCallFiltersUseCase: ObserveSelectedPhoneNumberCallFiltersUseCase,
    ) {
      // Only the first emission is used. If the flow completes empty, selectedLabels stays unchanged.
      observeSelectedPhoneNumberCallFiltersUseCase.observeWithContext(NoParams, null)
          .firstOrNull()
          ?.let { callFilters ->
            selectedLabels.value = (callFilters as CallFilters).labels.map { CallLabelId(it.id) }
          }
    }

    fun onBackClicked() {
        eventChannel.trySend(BottomSheetAction.Dismiss)
    }

    fun onSearchQueryChange(query: String) {
        mutableState.value = query
    }

    /** A tap on a label chooses it, or unchooses it when chosen. */
    fun onCallLabelClicked(labelId: String) {
        val id = CallLabelId(labelId)
        selectedLabels.update { if (id in it) it - id else it + id }
    }

    fun onDoneClicked() {
        viewModelScope.launch { onDoneClickedSuspend() }
    }

    private suspend fun onDoneClickedSuspend() {
      val phoneNumberLabelsParams =
          PhoneNumberLabelsParams(
              phoneNumberId = args.phoneNumberId,
              labels = selectedLabels.value.map { Label(it.value) },
              clearOtherFilters = false,
          )
      // Done is sent only after this call returns. If it throws, no event is emitted.
      conversationFilterUseCase.invokeWithDefaults(phoneNumberLabelsParams)
      eventChannel.send(BottomSheetAction.Dismiss)
    }

    private fun toCallLabelFilterSelectionState(
        allLabels: List<CallLabel>,
        selectedLabels: List<CallLabelId>,
        searchQuery: String,
    ): CallLabelFilterSelectionState {
      // Selection is a linear lookup per label, so the cost is labels times selected.
      val mappedLabels =
          allLabels.map { callLabel ->
            CallLabelItem(
                id = callLabel.id.value,
                label = callLabel.name,
                emoji = callLabel.emoji,
                isSelected = selectedLabels.contains(callLabel.id),
            )
          }

      return CallLabelFilterSelectionState(
          labels = mappedLabels,
          searchQuery = searchQuery,
      )
    }
}

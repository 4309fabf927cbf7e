package com.telmelia.feature.conversation.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import unnamed.CallLabelFilterDataSource
import unnamed.CallLabelFilterSelectionState
import unnamed.CallLabelFiltersBottomSheetFragmentArgs
import unnamed.ImmutableArrayList
import unnamed.ObserveSelectedPhoneNumberCallFiltersUseCase
import unnamed.ViewModelEvent
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.TagTemplate

class CallLabelFilterSelectionViewModel(
    private val conversationFilterUseCase: SetCallLabelFiltersUseCase,
    observeUseCase: ObserveSelectedPhoneNumberCallFiltersUseCase,
    dataSource: CallLabelFilterDataSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = CallLabelFiltersBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The buffer lets send return without waiting for a collector until it fills. receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<ViewModelEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    private val tagTemplates = MutableStateFlow<List<TagTemplate>>(emptyList())
    /**
     * Holds the search query, starting empty.
     */
    private val mutableState = MutableStateFlow("")
    /**
     * flatMapLatest cancels the previous data source observation whenever the query changes. Until
     * the first result, state holds an empty list and an empty query.
     */
    val state = combine(
        mutableState.flatMapLatest { query ->
            dataSource.observe(args.phoneNumberId, query)
        },
        tagTemplates,
        mutableState,
    ) { filterState, _, query ->
        CallLabelFilterSelectionState(filterState, query)
    }.onStart {
        // Runs when collection starts; its return value is not used here.
        observeUseCase(param = Unit)
    }.stateIn(viewModelScope, sharingStarted, CallLabelFilterSelectionState(ImmutableArrayList.EMPTY, ""))
}

package com.telmelia.feature.conversation.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import com.telmelia.graphql.operation.emitDefault
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BottomSheetAction
import unnamed.ConversationFilters
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.PhoneNumberId
import unnamed.ServiceContext
import unnamed.ValueBox
import unnamed.immutable

/**
 * The conversation filters sheet's state: the filter being edited for the selected phone number,
 * saved through SetConversationFiltersUseCase on done. Its pieces (the select*
 * callbacks, saveConversationFilters, applyObservedFilters) are folded in.
 * The sheet starts from the number's stored filter, else from the default filter (active
 * conversations), as ClearAllFilters rebuilds it. The tags section lists the workspace's contact tag
 * templates (LoadContactTagTemplates).
 */
class ConversationFiltersViewModel(
    val selectedPhoneNumberChanges: ObserveSelectedPhoneNumberUseCase,
    val setFiltersUseCase: SetConversationFiltersUseCase,
    val accountRepository: AccountRepositoryImpl,
    val tagTemplatesLoader: ContactTagTemplatesLoader,
) : ViewModel() {

    data class State(
        val selectedFilter: ConversationFilters? = null,
        val selectedTagsByKey: Map<String, Any?> = emptyMap(),
        val tagTemplates: List<TagTemplateFacet.Template> = emptyList(),
    )

    enum class Screen { BaseFilter }

    val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState
    val mutableScreen = MutableStateFlow(Screen.BaseFilter)

    val eventChannel = Channel<BottomSheetAction>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** The stored filter of the selected phone number (else the default one, see the class). */
    fun observeFilter() {
        viewModelScope.launch {
            val phoneNumber = selectedPhoneNumberChanges().filterNotNull().first()
            val stored = accountRepository.observeConversationFilters(ServiceContext(ServiceContext.Operation.Flow, "ConversationFiltersViewModel"), phoneNumber.id).first()
            applyObservedFilters(stored ?: conversationFilterOf(PhoneNumberId(phoneNumber.id)))
        }
    }

    init {
        // The loader's answers (LoadContactTagTemplates) fill the tags section.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (tagTemplatesLoader.dataFlow as Flow<List<TagTemplateFacet>>).collect { applyTagTemplates(it) }
        }
    }

    /** Requests tag templates by emitting Unit into tagTemplatesLoader (FetchTagTemplates). */
    fun loadTagTemplates() {
        tagTemplatesLoader.emitDefault(Unit)
    }

    private fun applyTagTemplates(tags: List<TagTemplateFacet>) {
        // Replaces the whole list, keeping only each facet's template.
        mutableState.update {
            it.copy(
                tagTemplates = tags.map { tag -> tag.template }.immutable(),
            )
        }
    }

    private fun conversationFilterOf(phoneNumberId: PhoneNumberId) =
        ConversationFilters(phoneNumberId, true, false, false, emptyList(), emptyMap())

    private fun applyObservedFilters(filters: ConversationFilters) {
        // The filters are logged in the message (the build's AppLogger has no context builder for
        // the event's state).
        AppLogger.logInfo(message = "Conversation filters observed: $filters")
        // selectedTagsByKey is rebuilt from these filters, so earlier selections whose keys are absent
        // from filters.tags are dropped.
        mutableState.update { existing ->
            existing.copy(
                selectedFilter = filters,
                selectedTagsByKey = filters.tags.mapValues { (_, tag) -> tag.values },
            )
        }
    }

    // The three flags are exclusive: only one is set (none means done). With no selected filter,
    // these do nothing.
    fun onOpenFilterClick() = selectStatus("active", active = true)
    fun onDoneFilterClick() = selectStatus("done")
    fun onUnreadFilterClick() = selectStatus("unread", unread = true)
    fun onUnrespondedFilterClick() = selectStatus("unresponded", unresponded = true)

    private fun selectStatus(name: String, active: Boolean = false, unread: Boolean = false, unresponded: Boolean = false) {
        AppLogger.d("Selecting $name conversation filter")
        mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.copy(
                    isActiveFilterSelected = active,
                    isUnreadFilterSelected = unread,
                    isUnrespondedFilterSelected = unresponded,
                )
            )
        }
    }

    fun onDoneSelected() {
        viewModelScope.launch { saveConversationFilters() }
    }

    private suspend fun saveConversationFilters() {
        val selectedFilters = state.value.selectedFilter
        // With no selected filter nothing is saved and the view stays open.
        if (selectedFilters == null) {
            AppLogger.logError("Couldn't save conversation filter because selected filter is missing")
            return
        }

        // The filters are logged in the message (the build's AppLogger has no context builder for
        // the event's state).
        AppLogger.logInfo(message = "Saving conversation filters: $selectedFilters")
        setFiltersUseCase.invokeWithDefaults(ValueBox(selectedFilters))
        AppLogger.logInfo("Dismissing conversation filter view model")
        // Dismiss is sent only after the save call returns; if it throws, no dismiss is sent.
        eventChannel.send(BottomSheetAction.Dismiss)
    }
}

/** HomeViewModel's event for the toolbar's filter icon: HomeFragment shows the filters sheet. */
data object ShowConversationFilters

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BottomSheetAction
import unnamed.CompanyFilter
import unnamed.ConversationFiltersState
import unnamed.PropertyFilter
import unnamed.ConversationFilters
import unnamed.ObserveSelectedPhoneNumberUseCase
import unnamed.PhoneNumberId
import unnamed.ServiceContext
import unnamed.ValueBox
import unnamed.immutable

/**
 * The conversation filters sheet's state: the filter being edited for the selected phone number,
 * saved through SetConversationFiltersUseCase on done, and the screen shown (the base screen, the
 * company filter or a tag template's filter).
 * The sheet starts from the number's stored filter, else from the default filter (active
 * conversations), which clear all brings back. The tags section lists the workspace's contact tag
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

    /** The sheet's screens: the base screen, the company filter and a tag template's filter. */
    enum class Screen {
        Main, CompanyFilters, ContactTagFilters;

        companion object {
            val BaseFilter = Main
            val CompanyFilter = CompanyFilters
            val TagFilter = ContactTagFilters
        }
    }

    val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState
    val mutableScreen = MutableStateFlow(Screen.BaseFilter)
    val screenState: StateFlow<Screen> = mutableScreen

    /** The tag template whose filter is open. */
    val selectedTemplate = MutableStateFlow<TagTemplateFacet.Template?>(null)

    /** The state as the sheet's screens draw it. */
    val filterState: StateFlow<ConversationFiltersState> =
        mutableState.map { it.toFiltersState() }.stateIn(viewModelScope, SharingStarted.Eagerly, State().toFiltersState())

    /** Gives a phone number's default filter, which clear all brings back. */
    val conversationFilterUseCase = DefaultConversationFilterUseCase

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
        conversationFilterUseCase.called(ValueBox(phoneNumberId), null)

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

    /** Back to the default filter (open conversations, no company or tag), kept for done. */
    fun onClearAllSelected() {
        AppLogger.d("Clearing all conversation filters")
        mutableState.update {
            it.copy(
                selectedFilter = it.selectedFilter?.let { selectedFilter -> conversationFilterOf(selectedFilter.phoneNumberId) },
                selectedTagsByKey = emptyMap(),
            )
        }
    }

    /** Opens the company filter; the current selection is left unchanged. */
    fun onCompanySelected() {
        mutableScreen.update { Screen.CompanyFilters }
    }

    /** The companies chosen in the company filter replace the selection; back to the base screen. */
    fun onCompanyFilterDone(companyNames: List<String>) {
        mutableState.update {
            it.copy(selectedFilter = it.selectedFilter?.copy(companies = companyNames.map { name -> CompanyFilter(name) }))
        }
        mutableScreen.update { Screen.BaseFilter }
    }

    fun onCompanyFilterDismiss() {
        mutableScreen.update { Screen.BaseFilter }
    }

    /** Opens [template]'s filter; the template is set first, so the tag screen reads it. */
    fun onTagSelected(template: TagTemplateFacet.Template) {
        selectedTemplate.update { template }
        mutableScreen.update { Screen.ContactTagFilters }
    }

    /** The tags chosen of [template] replace its selection (none drops it); back to the base screen. */
    fun onTagLabelsSelected(labels: List<String>, template: TagTemplateFacet.Template) {
        mutableState.update {
            val filter = it.selectedFilter
            val tags = filter?.tags.orEmpty() - template.key +
                (if (labels.isEmpty()) emptyMap() else mapOf(template.key to PropertyFilter(template.name, labels)))
            it.copy(
                selectedFilter = filter?.copy(tags = tags),
                selectedTagsByKey = tags.mapValues { (_, tag) -> tag.values },
            )
        }
        mutableScreen.update { Screen.BaseFilter }
    }

    fun onTagFilterDismiss() {
        mutableScreen.update { Screen.BaseFilter }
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

/** A phone number's default filter: active conversations, no company or tag. */
object DefaultConversationFilterUseCase {
    fun called(phoneNumberId: ValueBox<PhoneNumberId>, context: ServiceContext?): ConversationFilters =
        ConversationFilters(phoneNumberId.value, true, false, false, emptyList(), emptyMap())
}

/** A debug line in the app's log. */
internal fun AppLogger.logD(message: String) = logDebug(message)

/** The sheet's state as its screens read it; done means none of open, unread and unresponded. */
private fun ConversationFiltersViewModel.State.toFiltersState(): ConversationFiltersState {
    val filter = selectedFilter
    val isOpen = filter?.isActiveFilterSelected == true
    val isUnread = filter?.isUnreadFilterSelected == true
    val isUnresponded = filter?.isUnrespondedFilterSelected == true
    return ConversationFiltersState(
        hasActiveFilters = filter != null && filter != DefaultConversationFilterUseCase.called(ValueBox(filter.phoneNumberId), null),
        isOpenSelected = isOpen,
        isDoneSelected = filter != null && !isOpen && !isUnread && !isUnresponded,
        isUnreadSelected = isUnread,
        isUnrespondedSelected = isUnresponded,
        selectedCompanies = filter?.companies.orEmpty(),
        tagTemplates = tagTemplates,
        selectedTagLabels = filter?.tags.orEmpty().mapValues { (_, tag) -> tag.values },
    )
}

/** HomeViewModel's event for the toolbar's filter icon: HomeFragment shows the filters sheet. */
data object ShowConversationFilters

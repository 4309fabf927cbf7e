/*
 * Loads a snippet by id, offers the organization, its phone numbers and other members as share
 * targets with selection flags, and saves or deletes the snippet. setArgs and a successful save
 * set loadedSnippet, which is where loadSharingOptions reads the initial selection flags. The
 * user's toggles then live only in sharingOptions and memberOptions, and collectSharedWith reads
 * those lists to build the list of shared ids. Save and delete report start and outcome as events
 * on a buffered channel.
 */
package com.telmelia.feature.settings.snippet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.common.performance.PerformanceMonitor
import dt.BusinessHours
import dt.ContactRef
import dt.SharingInfo
import k10.CommunicationDaos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ko.AccountRepository
import ko.CommunicationRepository
import kt.Snippet
import op.OrganizationRepository
import op.SessionFlow
import vs.DeleteStarted
import vs.MemberOption
import vs.SaveStarted
import vs.SnippetResult
import vs.ViewState
import xn.ErrorResult
import xn.IdGenerator
import xn.SuccessResult

class EditSnippetViewModel(
    private val communicationRepository: CommunicationRepository,
    private val accountRepository: AccountRepository,
    private val sessionFlow: SessionFlow,
    private val organizationRepository: OrganizationRepository,
    private val coroutineScope: CoroutineScope,
    private val idGenerator: IdGenerator,
) : ViewModel() {
    /**
     * Each of these three flows stays null until its first load or emission, and the two setters
     * below do nothing while their list is null.
     */
    val snippetState: MutableStateFlow<Snippet?> = MutableStateFlow(null)
    val sharingOptions: MutableStateFlow<List<ViewState>?> = MutableStateFlow(null)
    val memberOptions: MutableStateFlow<List<MemberOption>?> = MutableStateFlow(null)

    /**
     * Source of initial selection flags, kept apart from snippetState so option building doesn't
     * depend on UI-facing state.
     */
    private var loadedSnippet: Snippet? = null
    private var sharingOptionsJob: Job? = null
    private var memberOptionsJob: Job? = null
    /**
     * trySend never suspends, and receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Each call replaces the two collectors in viewModelScope. Selection flags come from
     * loadedSnippet when each upstream emits, so they are only re-derived on the next
     * organization, phone number or member emission.
     */
    fun loadSharingOptions() {
        // Cancelling first stops an earlier call's collector from writing into the same state
        // alongside the new one.
        sharingOptionsJob?.cancel()
        // combine emits only once both upstreams have emitted, then again whenever either emits,
        // rebuilding every option and resetting any user toggles.
        sharingOptionsJob = combine(getOrganizationFlow(), getPhoneNumbersFlow()) { sharingInfo, businessHours ->
            toSharingOptions(sharingInfo, businessHours)
        }
            .onEach { applySharingOptions(it) }
            .launchIn(viewModelScope)

        memberOptionsJob?.cancel()
        memberOptionsJob = getMembersFlow()
            .map { members ->
                members.map { MemberOption(it, loadedSnippet?.sharedWith?.contains(it.id) ?: false) }
            }
            .onEach { applyMemberOptions(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Null organization values are dropped, so no sharing options appear until an organization
     * exists.
     */
    private fun getOrganizationFlow(): Flow<SharingInfo> =
        organizationRepository.observeOrganization().mapNotNull { it }

    private fun getPhoneNumbersFlow(): Flow<List<BusinessHours>> =
        PerformanceMonitor.measureFlow(RequestContext("PhoneNumbersFlowMeasure")) {
            // A null phone list becomes empty, so combine can still emit a list holding just the
            // organization option.
            accountRepository.getPhoneNumbers(it)
        }.map { phoneNumbers -> phoneNumbers.orEmpty() }

    /**
     * Restarts the activity query for each distinct session account and removes that account from
     * the results, so the current user is never offered. conflate keeps only the newest list when
     * the collector lags.
     */
    private fun getMembersFlow(): Flow<List<ContactRef>> =
        PerformanceMonitor.measureFlow(RequestContext("MembersFlowMeasure")) { context ->
            CommunicationDaos.observeSession(sessionFlow)
                .distinctUntilChanged()
                .flatMapLatest { account ->
                    accountRepository.getActivity(context).map { members ->
                        members.filterNot { it.id == account.id }
                    }
                }
                .conflate()
        }

    /**
     * Sharing ids come before member ids. For example, with the organization selected, one phone
     * number unselected and member m1 selected, the result is the organization id followed by m1's
     * id.
     */
    fun collectSharedWith(): List<String> {
        val selectedOptions: List<ViewState>? = sharingOptions.value
        val selectedSharingOptions = selectedOptions?.let { options ->
            options.filter { it.selected }
                .map { it.id }
        } ?: emptyList()

        val selectedMembersOptions: List<MemberOption>? = memberOptions.value
        val selectedMembers = selectedMembersOptions?.let { members ->
            members.filter { it.selected }
                .map { it.member.id }
        } ?: emptyList()

        val result = selectedSharingOptions + selectedMembers
        Logger.d("Shared with result $result")
        return result
    }

    fun setSharingOption(option: ViewState, selected: Boolean) {
        sharingOptions.value?.let { options ->
            val newOptions = options.toMutableList()
            // The option must equal an element of the current list for indexOf to find it.
            // Re-inserting at the same index keeps the order.
            val index = newOptions.indexOf(option)
            newOptions.removeAt(index)
            newOptions.add(index, ViewState(option.id, option.name, option.detail, selected))
            // The new list is only emitted if it differs from the old one, because StateFlow
            // compares values by equality.
            sharingOptions.value = newOptions
        }
    }

    fun setMemberOption(option: MemberOption, selected: Boolean) {
        memberOptions.value?.let { options ->
            val newOptions = options.toMutableList()
            val index = newOptions.indexOf(option)
            newOptions.removeAt(index)
            newOptions.add(index, MemberOption(option.member, selected))
            memberOptions.value = newOptions
        }
    }

    /**
     * The organization option is always first, followed by one option per entry in businessHours.
     * For example, two phone numbers give three options.
     */
    private fun toSharingOptions(sharingInfo: SharingInfo, businessHours: List<BusinessHours>): List<ViewState> {
        val options = mutableListOf<ViewState>()
        val isSelected = loadedSnippet?.sharedWith?.contains(sharingInfo.id) ?: false

        options.add(ViewState(sharingInfo.id, sharingInfo.name, sharingInfo.detail, isSelected))
        businessHours.forEach {
            val isBusinessHoursSelected = loadedSnippet?.sharedWith?.contains(it.id) ?: false
            options.add(ViewState(it.id, it.name, it.detail, isBusinessHoursSelected))
        }
        return options
    }

    private fun applySharingOptions(options: List<ViewState>) {
        sharingOptions.value = options
    }

    private fun applyMemberOptions(options: List<MemberOption>) {
        memberOptions.value = options
    }

    fun onDeleteSnippetSelected() {
        viewModelScope.launch {
            PerformanceMonitor.measureAction(RequestContext("onDeleteSnippetSelected"), measure = { context ->
                snippetState.value?.let { snippet ->
                    eventChannel.trySend(DeleteStarted)
                    val result = communicationRepository.deleteSnippet(context, snippet)
                    val snippetResult = when (result) {
                        is ErrorResult -> SnippetResult.DeleteFailed
                        is SuccessResult -> SnippetResult.DeleteSucceeded
                    }
                    eventChannel.trySend(snippetResult)
                }
            })
        }
    }

    fun save(params: Snippet) {
        viewModelScope.launch {
            PerformanceMonitor.measureAction(RequestContext("saveSnippet"), measure = { context ->
                eventChannel.trySend(SaveStarted)
                val result = communicationRepository.saveSnippet(context, params)
                val snippetResult = when (result) {
                    is ErrorResult -> SnippetResult.SaveFailed
                    is SuccessResult -> {
                        val snippet = result.value
                        // Replacing loadedSnippet makes later sharing and member emissions derive
                        // their flags from the saved sharedWith. A failed save leaves both values
                        // unchanged.
                        loadedSnippet = snippet
                        snippetState.value = snippet
                        SnippetResult.SaveSucceeded
                    }
                }
                eventChannel.trySend(snippetResult)
            })
        }
    }

    fun setArgs(id: String) {
        viewModelScope.launch {
            PerformanceMonitor.measureAction(RequestContext("EditSnippetViewModel.setArgs"), measure = { context ->
                val snippet = communicationRepository.fetchSnippet(context, id)
                loadedSnippet = snippet
                snippetState.value = snippet
            })
        }
    }
}

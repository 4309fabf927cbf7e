/*
 * Backs a profile settings screen: it keeps the signed-in account and its organization current,
 * and runs photo uploads, organization renames and account updates. Each app state emission
 * cancels and restarts the account and organization subscriptions, which write into uiState and
 * organizationState. Each action sets isLoading, calls a use case or repository, and sends
 * Succeeded or Failed on eventChannel for the UI to collect through events.
 */
package com.telmelia.feature.settings.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmelia.common.AttachmentType
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.domain.implementation.UploadPhotoUseCase
import com.telmelia.domain.implementation.usecase.UpdateAccountUseCase
import com.telmelia.models.account.Account

import organization.OrganizationName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import domain.GetAccountUseCase
import domain.GetOrganizationUseCase
import domain.UpdateAccountStatus

import profile.UiState
import profile.ProfileEvent

import app.AppStateProvider
import app.ErrorResult
import app.SuccessResult

import upload.UploadFailure
import upload.UploadStatusRequest
import upload.UploadSuccess

import repository.AccountRepository

class ProfileSettingsViewModel(private val accountFlow: GetAccountUseCase,
    private val organizationFlow: GetOrganizationUseCase,
    private val accountRepository: AccountRepository,
    private val updateAccountUseCase: UpdateAccountUseCase,
    private val organizationUseCase: UploadPhotoUseCase,
    private val dispatcher: CoroutineScope,
    appStateProvider: AppStateProvider,
) : ViewModel() { private val uiState = MutableStateFlow(UiState(isLoading = false, account = null))
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Buffered so that sends made while nothing collects are held instead of suspending the
     * action; receiveAsFlow hands each event to a single collector, so it is handled once.
     */
    private val eventChannel = Channel<ProfileEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Stays null until the organization flow first emits; saveOrganizationName does nothing while
     * it is null.
     */
    private val organizationState = MutableStateFlow<OrganizationName?>(null)
    val attachmentTypes = listOf(AttachmentType.TAKE_PHOTO, AttachmentType.ATTACH_PHOTO)
    /**
     * The jobs are kept so that a restart can cancel the earlier collector; otherwise every app
     * state emission would add another collector writing the same state.
     */
    private var accountJob: Job? = null
    private var organizationJob: Job? = null

    init {
        // Every app state emission restarts the account and organization subscriptions.
        appStateProvider.observeAppState().onEach {
            observeAccount()
            loadOrganization()
        }.launchIn(viewModelScope)
    }

    private fun observeAccount() {
        accountJob?.cancel()
        // Only the account field is replaced, so isLoading set by a running action survives
        // account emissions.
        accountJob = accountFlow.observe().onEach { account -> uiState.update { it.copy(account = account) } }
            .launchIn(viewModelScope)
    }

    private fun loadOrganization() {
        organizationJob?.cancel()
        organizationJob = organizationFlow.observe().map { it.organization }.onEach { organizationState.value = it }
            .launchIn(viewModelScope)
    }

    fun onAttachmentSelected(filePath: String) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }

            // The request takes whatever account is in uiState at this moment, which is null if
            // the account flow has not emitted yet.
            val result =
                organizationUseCase.uploadPhoto(UploadStatusRequest(uiState.value.account, filePath), null)

            when (result) {
                UploadSuccess -> {
                    uiState.update { it.copy(isLoading = false) }
                    eventChannel.send(ProfileEvent.Succeeded)
                }

                UploadFailure -> {
                    uiState.update { it.copy(isLoading = false) }
                    eventChannel.send(ProfileEvent.Failed)
                }

                else -> Unit
            }
        }
    }

    fun saveOrganizationName(name: String) = viewModelScope.launch {
        // Returns early when no organization has loaded or the name is unchanged, so saving the
        // current name again makes no repository call and shows no loading.
        val state = organizationState.value ?: return@launch
        if (name == state.name) return@launch

        uiState.update { it.copy(isLoading = true) }

        // The measured span covers the repository call and the event send.
        PerformanceMonitor.measureAction("saveOrganization") {
            val result = accountRepository.updateOrganization(
                this,
                state.run { copy(name = name) },
            )

            when (result) {
                is ErrorResult -> eventChannel.send(ProfileEvent.Failed)
                is SuccessResult -> eventChannel.send(ProfileEvent.Succeeded)
            }
        }

        // Runs after either result, so loading is cleared whether the save succeeded or failed.
        uiState.update { it.copy(isLoading = false) }
    }

    fun updateAccount(account: Account) = viewModelScope.launch {
        uiState.update { it.copy(isLoading = true) }

        val result = updateAccountUseCase.updateAccount(account, null)

        // A status other than SUCCESS or FAILURE sends no event, but loading is still cleared
        // below.
        if (result == UpdateAccountStatus.SUCCESS) {
            eventChannel.send(ProfileEvent.Succeeded)
        } else if (result == UpdateAccountStatus.FAILURE) {
            eventChannel.send(ProfileEvent.Failed)
        }

        uiState.update { it.copy(isLoading = false) }
    }
}

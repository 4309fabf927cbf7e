package com.telmelia.feature.settings.blocklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase
import com.telmelia.domain.implementation.workspace.usecase.UnblockNumberUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BlockedNumberId
import unnamed.BlocklistItem
import unnamed.BlocklistState
import unnamed.NoParams
import unnamed.ServiceContext

internal class BlocklistSettingsViewModel(
    blocklistDataSource: AccountRepositoryImpl,
    private val fetchBlocklistUseCase: FetchBlocklistUseCase,
    private val unblockNumberUseCase: UnblockNumberUseCase
) : ViewModel() {
    /**
     * blocklist stays null until the store first returns a non-null list.
     */
    private val mutableState: MutableStateFlow<BlocklistState> = MutableStateFlow(
        BlocklistState(
            blocklist = null,
            phoneNumberUnblockingInProgress = null
        )
    )
    val state = mutableState.asStateFlow()

    init {
        // The first load (the server's blocklist into the store) runs in its own coroutine, so
        // it does not wait on the observer.
        viewModelScope.launch { loadBlocklist() }
        observeBlocklist(blocklistDataSource)
    }

    private suspend fun loadBlocklist() {
        // A failed fetch keeps the stored list in state rather than clearing it.
        fetchBlocklistUseCase.invokeWithDefaults(NoParams)
    }

    // Shows the stored blocklist whenever it changes
    private fun observeBlocklist(blocklistDataSource: AccountRepositoryImpl) {
        blocklistDataSource.observeBlocklist(ServiceContext(ServiceContext.Operation.Screen, "blocklist_settings_screen"))
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { blocklist ->
                // The number is shown as stored; the blocking member is not looked up.
                val items = blocklist.map { BlocklistItem(BlockedNumberId(it.phoneNumber), it.phoneNumber, null) }
                mutableState.update { oldState -> oldState.copy(blocklist = items.toImmutableList()) }
            }
            .launchIn(viewModelScope)
    }

    fun onItemClick(item: BlocklistItem) {
        mutableState.update { oldState -> oldState.copy(phoneNumberUnblockingInProgress = item) }
    }

    fun dismissUnblockPhoneNumberDialog() {
        mutableState.update { oldState -> oldState.copy(phoneNumberUnblockingInProgress = null) }
    }

    @JvmName("unblockPhoneNumber")
    fun unblockPhoneNumber(phoneNumberId: BlockedNumberId) {
        // The shown list changes when the store drops the number; the sheet closes once the
        // request is done.
        viewModelScope.launch {
            unblockNumberUseCase.invokeWithDefaults(phoneNumberId)
            dismissUnblockPhoneNumberDialog()
        }
    }
}

package com.telmelia.feature.settings.blocklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import unnamed.BlocklistDataSource
import unnamed.BlocklistDialog
import unnamed.BlocklistRepository
import unnamed.BlocklistState
import unnamed.DataKey

internal class BlocklistSettingsViewModel(
    blocklistDataSource: BlocklistDataSource,
    private val repository: BlocklistRepository,
    private val unblockNumberUseCase: UnblockNumberUseCase
) : ViewModel() {
    /**
     * blockedNumbers stays null until the repository first returns a non-null list.
     */
    private val mutableState: MutableStateFlow<BlocklistState> = MutableStateFlow(
        BlocklistState(
            blockedNumbers = null,
            dialog = null
        )
    )
    val state = mutableState.asStateFlow()

    init {
        // The first load runs in its own coroutine, so it does not wait on the observer. Both
        // paths may call loadBlocklist.
        viewModelScope.launch { loadBlocklist() }
        observeBlocklist(blocklistDataSource)
    }

    private suspend fun loadBlocklist() {
        // A null result keeps the previous list in state rather than clearing it.
        repository.get()
            ?.let { mutableState.update { oldState -> oldState.copy(blockedNumbers = it.toImmutableList()) } }
    }

    // Reloads the blocklist whenever the observed data changes
    private fun observeBlocklist(blocklistDataSource: BlocklistDataSource) {
        // Repeats are dropped before nulls are removed, so the sequence A, null, A still passes A
        // twice and reloads twice.
        blocklistDataSource.observeAll(DataKey.BLOCKLIST, null)
            .distinctUntilChanged()
            .filterNotNull()
            .onEach { loadBlocklist() }
            .launchIn(viewModelScope)
    }

    fun showDialog(dialog: BlocklistDialog) {
        mutableState.update { oldState -> oldState.copy(dialog = dialog) }
    }

    fun dismissDialog() {
        mutableState.update { oldState -> oldState.copy(dialog = null) }
    }

    fun unblockPhoneNumber(phoneNumberId: BlockedNumberId) {
        // State is not touched here. The shown list changes only when loadBlocklist runs again,
        // such as after the observed blocklist data emits.
        viewModelScope.launch { unblockNumberUseCase(phoneNumberId) }
    }
}

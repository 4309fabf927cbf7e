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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BlockedByMember
import unnamed.BlockedNumberId
import unnamed.BlocklistItem
import unnamed.BlocklistState
import unnamed.MemberEntity
import unnamed.MemberId
import unnamed.MemberInfo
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

    // Shows the stored blocklist whenever it or the stored members change
    private fun observeBlocklist(blocklistDataSource: AccountRepositoryImpl) {
        val serviceContext = ServiceContext(ServiceContext.Operation.Screen, "blocklist_settings_screen")
        blocklistDataSource.observeBlocklist(serviceContext)
            .distinctUntilChanged()
            .filterNotNull()
            .combine(blocklistDataSource.localDataSource.observeMembers(serviceContext)) { blocklist, members ->
                // Each number is shown as stored, with the workspace member whose user id blocked
                // it; a number whose user is not a stored member shows no one.
                val membersById = members.orEmpty().associateBy({ it.member.member.id }, { it.member.member.toBlockedByMember() })
                blocklist.map { BlocklistItem(BlockedNumberId(it.phoneNumber), it.phoneNumber, membersById[it.userId]?.toMemberInfo()) }
            }
            .onEach { items ->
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

/** The stored member as the blocker of a number: its id, name parts and picture. */
private fun MemberEntity.toBlockedByMember() = BlockedByMember(MemberId(id), firstName, lastName, pictureUrl)

/**
 * The blocker as the blocklist row shows them: the first and last name joined by a space, the
 * avatar keyed by the member id and labelled with the name, and the picture address.
 */
private fun BlockedByMember.toMemberInfo(): MemberInfo {
    val name = listOfNotNull(firstName, lastName).joinToString(" ")
    return MemberInfo(name, id.value, name, pictureUrl)
}

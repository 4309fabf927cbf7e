package com.telmelia.feature.settings.phone.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ko.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppLogger
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumbersState
import unnamed.ServiceContext

class PhoneSettingsSelectionViewModel
@Inject
constructor(
    accountRepository: AccountRepository,
) : ViewModel() {
    sealed interface Action

    // Buffered so that actions sent while nothing collects wait instead of being lost.
    // receiveAsFlow hands each action to only one collector.
    private val actionChannel = Channel<Action>(Channel.BUFFERED)

    val actions: Flow<Action> = actionChannel.receiveAsFlow()

    // Starts loading with empty lists so the screen can render before the first emission.
    private val mutableState: MutableStateFlow<PhoneNumbersState> =
        MutableStateFlow(
            PhoneNumbersState(
                yourNumbers = emptyList(),
                otherNumbers = emptyList(),
                isLoading = true,
            ),
        )
    val state: StateFlow<PhoneNumbersState> = mutableState.asStateFlow()

    init {
        // An error is logged and ends the stream with no retry, so state keeps its last value.
        // The user's stored numbers (ObserveConfigurablePhoneNumbersUseCase, which adds the
        // workspace's other numbers, is not in the build yet).
        accountRepository
            .observeUserPhoneNumbersWithUnreadCounts(ServiceContext(ServiceContext.Operation.Screen, "phone_settings_selection"))
            .filterNotNull()
            .onEach(::handlePhoneNumber)
            .catch { AppLogger.logThrowable(it) }
            .launchIn(viewModelScope)
    }

    private fun handlePhoneNumber(phoneNumbers: List<PhoneNumberEntity>) {
        mutableState.value = PhoneNumbersState(yourNumbers = phoneNumbers, otherNumbers = emptyList(), isLoading = false)
    }
}

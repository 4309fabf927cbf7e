/*
 * Holds the phone-number state for the selection screen as a StateFlow. On construction it
 * subscribes to the use case's flow in viewModelScope, and each emission replaces the whole state
 * with the user's numbers, the other numbers and isLoading false. Until the first emission the
 * state has empty lists and isLoading true. An error in the flow is logged, and the subscription
 * then ends, so the last state stays shown. A buffered channel exposed as a Flow carries one-off
 * actions.
 */
package com.telmelia.feature.settings.phone.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.workspace.usecase.ObserveConfigurablePhoneNumbersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppLogger
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumbersResult
import unnamed.PhoneNumbersState

@HiltViewModel
class PhoneSettingsSelectionViewModel
@Inject
constructor(
    observeConfigurablePhoneNumbersUseCase: ObserveConfigurablePhoneNumbersUseCase,
) : ViewModel() {
    sealed interface Action

    // With BUFFERED capacity, sends do not suspend while no collector is active. receiveAsFlow
    // hands each action to only one collector.
    private val actionChannel = Channel<Action>(Channel.BUFFERED)

    val actions: Flow<Action> = actionChannel.receiveAsFlow()

    // Both lists start empty and isLoading starts true, so the screen can show loading before the
    // use case emits.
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
        // catch comes after onEach, so it also covers exceptions thrown by handlePhoneNumber.
        // After catch the flow completes and no further updates arrive. launchIn ties the
        // subscription to viewModelScope.
        observeConfigurablePhoneNumbersUseCase
            .invoke()
            .onEach(::handlePhoneNumber)
            .catch { AppLogger.logThrowable(it) }
            .launchIn(viewModelScope)
    }

    /** The user's numbers first, then the workspace's others that the member may configure. */
    @Suppress("UNCHECKED_CAST")
    private fun handlePhoneNumber(phoneNumbers: PhoneNumbersResult) {
        // The state is assigned outright rather than updated, so each emission alone decides both
        // lists.
        mutableState.value = PhoneNumbersState(
            yourNumbers = phoneNumbers.userNumbers as List<PhoneNumberEntity>,
            otherNumbers = phoneNumbers.otherNumbers as List<PhoneNumberEntity>,
            isLoading = false,
        )
    }
}

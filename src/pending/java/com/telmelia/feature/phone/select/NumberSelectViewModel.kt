/*
 * Mirrors the repository's phone numbers into a state flow of list items and passes the user's
 * choices on to use cases. The mirror runs in viewModelScope, so it ends when the view model is
 * cleared. Both selection and order saving are launched in the injected coroutineScope rather than
 * viewModelScope.
 */
package com.telmelia.feature.phone.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.usecase.SelectPhoneNumberUseCase
import com.telmelia.domain.implementation.usecase.UpdatePhoneNumberOrderUseCase
import entity.BusinessHours
import filter.ConversationIdFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.CommunicationRepository
import repository.observePhoneNumbers

/**
 * A class that houses the logic for the phone number selection list.
 */
internal class NumberSelectViewModel(
    daos: CommunicationRepository,
    private val selectPhoneNumberUseCase: SelectPhoneNumberUseCase,
    private val updatePhoneNumberOrderUseCase: UpdatePhoneNumberOrderUseCase,
    private val coroutineScope: CoroutineScope
) : ViewModel() {

    /**
     * Holds an empty list until the repository's first mapped emission arrives; the fragment
     * submits each value to the adapter.
     */
    val phoneNumbers = MutableStateFlow<List<PhoneNumberItem>>(emptyList())

    init {
        daos.observePhoneNumbers()
            .map { it.toPhoneNumberItems() }
            .onEach { phoneNumbers.emit(it) }
            .launchIn(viewModelScope)
    }

    fun selectPhoneNumber(phoneNumber: BusinessHours) {
        coroutineScope.launch {
            // Only the id of the chosen entry is used, wrapped in a ConversationIdFilter.
            selectPhoneNumberUseCase.execute(ConversationIdFilter(phoneNumber.id), null)
        }
    }

    /** Saves the current order of the listed phone numbers. */
    fun updatePhoneNumberOrder() {
        coroutineScope.launch {
            // Reads the list when the coroutine runs and keeps its order, so items with ids 7, 3,
            // 5 give [7, 3, 5], and an empty list gives an empty id list.
            val phoneNumberIds = phoneNumbers.value.map { it.phoneNumber.id }
            updatePhoneNumberOrderUseCase.execute(phoneNumberIds, null)
        }
    }
}

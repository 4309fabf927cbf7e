package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import unnamed.PhoneNumberId
import unnamed.UseCaseContext

internal class ObserveUserPhoneNumbersSelectLambda(
    private val repository: AccountRepositoryImpl,
    private val context: UseCaseContext
) {

    /**
     * An empty list returns early, so first() below always has an element. A selection with a null
     * value counts as none. Example: numbers [A, B], selection C, participations [B, A] selects B;
     * with no matching participation, A.
     */
    suspend operator fun invoke(
        phoneNumbers: List<unnamed.PhoneNumberId>,
        selectedPhoneNumber: unnamed.PhoneNumberId?,
        participations: List<unnamed.PhoneNumberId>
    ) {
        // Keep the current selection while it is still one of the user's phone numbers
        if (phoneNumbers.isEmpty() || selectedPhoneNumber?.value != null && phoneNumbers.contains(
                selectedPhoneNumber
            )
        ) return

        // Prefer the first accessible number in participation order, else the first one available
        val nextId =
            participations.firstOrNull { participation ->
                phoneNumbers.contains(participation)
            }?.value ?: phoneNumbers.first().value
        (repository.localDataSource as AccountLocalDataSourceImpl).selectPhoneNumber(context.serviceContext, nextId)
    }
}

package unnamed

import ko.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits the user's phone numbers from the local store, under a child [ServiceContext] named
 * after this use case; an absent list is emitted as an empty one.
 */
class ObserveUserPhoneNumbersUseCase(
    private val repository: AccountRepository,
) {
    operator fun invoke(params: NoParams = NoParams, serviceContext: ServiceContext? = null): Flow<List<PhoneNumberEntity>> =
        repository.observeUserPhoneNumbersWithUnreadCounts(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveUserPhoneNumbersUseCase",
                parentContext = serviceContext,
            ),
        ).map { it.orEmpty() }

    /** The user's phone numbers, as [invoke] gives them. */
    fun getDetail(): Flow<List<PhoneNumberEntity>> = invoke()
}

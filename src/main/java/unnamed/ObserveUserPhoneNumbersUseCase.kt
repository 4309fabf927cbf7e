package unnamed

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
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

    /**
     * The user's phone numbers, as [invoke] gives them, sorted by the account's saved order (numbers
     * the order does not name after those it does).
     */
    fun getDetail(): Flow<List<PhoneNumberEntity>> =
        combine(invoke(), (repository as AccountRepositoryImpl).observeAccountWithSettings(ServiceContext(ServiceContext.Operation.Action, "ObserveUserPhoneNumbersUseCase"))) { numbers, account ->
            val order = account?.settings?.phoneNumbersOrder.orEmpty()
            numbers.sortedBy { number -> order.indexOf(number.id).takeIf { it >= 0 } ?: order.size }
        }
}

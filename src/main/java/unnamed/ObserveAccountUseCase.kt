package unnamed

import com.telmelia.data.Account
import ko.AccountRepository
import kotlinx.coroutines.flow.Flow

/**
 * Emits the signed-in account from the local store (null while none is stored), under a child
 * [ServiceContext] named after this use case.
 */
class ObserveAccountUseCase(
    private val repository: AccountRepository,
) {
    operator fun invoke(params: NoParams = NoParams, serviceContext: ServiceContext? = null): Flow<Account?> =
        repository.observeAccount(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveAccountUseCase",
                parentContext = serviceContext,
            ),
        )
}

package unnamed

import ko.AccountRepository
import kotlinx.coroutines.flow.Flow

/**
 * Emits the phone number the user has selected (null while none is), under a child
 * [ServiceContext] named after this use case.
 */
class ObserveSelectedPhoneNumberUseCase(
    private val repository: AccountRepository,
) {
    operator fun invoke(params: NoParams = NoParams, serviceContext: ServiceContext? = null): Flow<PhoneNumberEntity?> =
        repository.observeSelectedNumber(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveSelectedPhoneNumberUseCase",
                parentContext = serviceContext,
            ),
        )
}

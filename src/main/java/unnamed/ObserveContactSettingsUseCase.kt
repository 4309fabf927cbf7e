package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Emits the stored contact settings (null while none are stored), under a child [ServiceContext]
 * named after this use case.
 */
class ObserveContactSettingsUseCase(
    private val repository: ContactDataSource,
) {
    operator fun invoke(params: NoParams = NoParams, serviceContext: ServiceContext? = null): Flow<ContactSettingsApiEntity?> =
        repository.observeContactSettings(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveContactSettingsUseCase",
                parentContext = serviceContext,
            ),
        )
}

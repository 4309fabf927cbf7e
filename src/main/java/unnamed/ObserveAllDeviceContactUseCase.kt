package unnamed

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow

/**
 * Emits the stored contacts synced from any device's address book, under a child
 * [ServiceContext] named after this use case.
 */
class ObserveAllDeviceContactUseCase(
    private val repository: ContactDataSource,
) {
    operator fun invoke(params: NoParams = NoParams, serviceContext: ServiceContext? = null): Flow<List<Contact>> =
        repository.observeAllDevicesContacts(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveAllDeviceContactUseCase",
                parentContext = serviceContext,
            ),
        )
}

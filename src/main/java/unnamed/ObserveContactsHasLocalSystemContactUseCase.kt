/*
 * Maps the stored device-contact list to whether it is non-empty. distinctUntilChanged drops
 * repeats, so going from none to one contact emits true, while adding a second contact emits
 * nothing.
 */
package unnamed

import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether any contact synced from a device's system contacts is stored. */
class ObserveContactsHasLocalSystemContactUseCase(
    private val contactRepository: ContactRepositoryImpl,
) : FlowUseCase<NoParams> {
    override val name: String get() = "ObserveContactsHasLocalSystemContactUseCase"

    /**
     * The level is looked up in LogLevelDefaults2.current each time the property is read.
     */
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun observe(context: UseCaseContext, params: NoParams): Flow<Boolean> =
        contactRepository.observeAllDevicesContacts(context.serviceContext).map { it.isNotEmpty() }.distinctUntilChanged()
}

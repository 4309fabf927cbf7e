/*
 * Maps the stored contact settings to their suggestionsEnabled value and emits only when that
 * value changes.
 */
package unnamed

import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether duplicate-contact suggestions are on in the workspace's contact settings (off until stored). */
class ObserveDedupeEnabledUseCase(
    private val contactRepository: ContactRepositoryImpl,
) : FlowUseCase<NoParams> {
    override val name: String get() = "ObserveDedupeEnabledUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    /**
     * Null settings give false; a later store with suggestionsEnabled true then emits true once.
     */
    override fun observe(context: UseCaseContext, params: NoParams): Flow<Boolean> =
        contactRepository.observeContactSettings(context.serviceContext).map { it?.suggestionsEnabled ?: false }.distinctUntilChanged()
}

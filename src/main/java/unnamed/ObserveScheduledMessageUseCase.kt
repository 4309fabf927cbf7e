package unnamed

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow

/**
 * Streams the stored scheduled message [ValueBox.value] (null while none is stored), for the
 * schedule screen that changes it.
 */
class ObserveScheduledMessageUseCase(private val repository: CommunicationRepository) : FlowUseCase<ValueBox<MessageId>> {
    override val name: String get() = "ObserveScheduledMessageUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun observe(context: UseCaseContext, params: ValueBox<MessageId>): Flow<ScheduledMessage?> =
        repository.observeScheduledMessage(context.serviceContext, params.value.value)

    /** The stored message's flow run under [serviceContext] (a new root when null), as [observeWithContext] runs it. */
    @Suppress("UNCHECKED_CAST")
    fun execute(params: ValueBox<MessageId>, serviceContext: ServiceContext?): Flow<ScheduledMessage?> =
        observeWithContext(params, serviceContext) as Flow<ScheduledMessage?>
}

package unnamed

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow

/**
 * Streams one stored greeting by id (the rename screen's ObserveVoicemailUseCase, built by
 * ProviderFactory10 over the account repository), like ObserveVoicemailsUseCase.
 */
class VoicemailRepository(val repository: AccountRepositoryImpl) : FlowUseCase<VoicemailParams> {
    override val name: String get() = "ObserveVoicemailUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.flowUseCaseLogLevel

    override fun observe(context: UseCaseContext, params: VoicemailParams): Flow<*> =
        repository.observeVoicemail(context.serviceContext, params.voicemailId)
}

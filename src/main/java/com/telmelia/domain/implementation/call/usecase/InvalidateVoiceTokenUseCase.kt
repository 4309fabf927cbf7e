/*
 * Clears the stored voice token through the repository's local Twilio data source and reports
 * success. It takes no input and logs no attributes.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class InvalidateVoiceTokenUseCase(
    private val repository: VoiceRepositoryImpl
) : CoroutineUseCase<EmptySerializer, Unit> {

    override val name: String get() = "InvalidateVoiceTokenUseCase"

    /**
     * As a getter, this reads the current default on each access rather than once at construction.
     */
    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()

    /**
     * Any failure surfaces as an exception; the result itself is always success.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
        // Only the locally stored token is cleared, through the service context of the call.
        repository.twilioLocalDataSource.clearVoiceToken(context.serviceContext)
        return SuccessResult(Unit)
    }
}

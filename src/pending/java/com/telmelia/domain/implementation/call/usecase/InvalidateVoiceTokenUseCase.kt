package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.TwilioLocalDataSourceImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Clears the stored voice token for the current service context. It takes no input.
 */
public class InvalidateVoiceTokenUseCase(
    private val repository: VoiceRepositoryImpl
) : CoroutineUseCase<EmptySerializer, Unit> {

    override fun getName(): String = "InvalidateVoiceTokenUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults.useCase.level

    override fun getTags(): Set<String> = emptySet()

    override fun getLogAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
    
    context( context: UseCaseContext)
    /**
     * The cast throws if the data source is another implementation. Any failure surfaces as an
     * exception; the result itself is always success.
     */
    override suspend fun onInvoke(params: EmptySerializer): UseCaseResult<Unit> {
        (repository.twilioLocalDataSource as TwilioLocalDataSourceImpl).invalidateVoiceToken(context.serviceContext)
        return SuccessResult(Unit)
    }
}

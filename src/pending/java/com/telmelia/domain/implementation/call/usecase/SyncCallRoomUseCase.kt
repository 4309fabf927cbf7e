package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.CallId
import unnamed.LogLevelDefaults2
import unnamed.OperationResult
import unnamed.Success
import unnamed.UnitCoroutineUseCase
import unnamed.UseCaseContext
import unnamed.ValueBox

internal class SyncCallRoomUseCase(
    private val repository: VoiceRepositoryImpl
) : UnitCoroutineUseCase<ValueBox<CallId>> {
    override val name: String
        get() = "SyncCallRoomUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val tags: Set<String>
        get() = emptySet()

    override fun logAttributes(params: ValueBox<CallId>): Map<String, Any?> = emptyMap()

    override suspend fun UseCaseContext.execute(params: ValueBox<CallId>): OperationResult<Unit> {
        val callId = params.value
        repository.refreshRoom(logConfig, callId)
        return Success(Unit)
    }
}

/*
 * Refreshes one call room through the repository, using the call id unwrapped from the ValueBox
 * and the service context of the current invocation.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import unnamed.CallId
import unnamed.LogLevelDefaults2
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class SyncCallRoomUseCase(
    private val repository: VoiceRepositoryImpl
) : CoroutineUseCase<ValueBox<CallId>, Unit> {
    override val name: String
        get() = "SyncCallRoomUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: ValueBox<CallId>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CallId>): UseCaseResult<Unit> {
        val callId = params.value
        // The outcome of refreshRoom is not inspected, so success is reported whenever it returns
        // without throwing.
        repository.refreshRoom(context.serviceContext, callId)
        return SuccessResult(Unit)
    }
}

package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.RunnableUseCase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseInput
import unnamed.UseCaseParams
import unnamed.UseCaseResult

internal class UnblockConversationSenderUseCaseImpl(
    private val repository: AccountRepositoryImpl,
) : RunnableUseCase {

    override val name: String
        get() = "UnblockConversationSenderUseCase"

    override val dependencies: Set<*>
        get() = emptySet<Any>()

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getMetadata(params: UseCaseInput): Map<String, Any?> = emptyMap()

    /**
     * Expects the params to carry a list of phone numbers matching the blocklist entries'
     * phoneNumber.
     */
    override suspend fun run(context: UseCaseContext, params: UseCaseInput): UseCaseResult<*> =
        unblockSenders(context, params as UseCaseParams<List<*>>)

    suspend fun unblockSenders(
        context: UseCaseContext,
        params: UseCaseParams<List<*>>,
    ): UseCaseResult<*> {
        // A set makes membership checks cheap, and duplicate numbers collapse.
        val targetNumbers = params.data.toSet()

        // Uses only the first blocklist value. A null value or an empty flow counts as an empty
        // list.
        val blocklist = repository.observeBlocklist(context.serviceContext).firstOrNull()
            .orEmpty()
            .filter { it.phoneNumber in targetNumbers }

        // No matching entry counts as a failure, not a no-op success.
        if (blocklist.isEmpty()) {
            return Failure(
                value = Unit,
                message = "No blocklist entries match the conversation phone numbers",
            )
        }

        // Every entry is unblocked in turn, and a failure does not stop later entries. Successful
        // unblocks stay applied.
        val results = blocklist.map { entry ->
            repository.unblockNumber(
                serviceContext = context.serviceContext,
                id = entry.id,
            )
        }

        // Any failure produces one generic Failure, and the original throwable and message are
        // dropped.
        return results.firstOrNull { it is Failure<*> }?.let { failure ->
            Failure(
                value = Unit,
                message = "Failed to unblock one or more numbers",
            )
        } ?: SuccessResult(Unit)
    }

    override suspend fun execute(
        params: UseCaseInput,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Any? = runMeasured(
        scope = scope,
        serviceContext = serviceContext,
        params = params as UseCaseParams<*>,
    )
}

package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class UnblockConversationSenderUseCaseImpl(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<ValueBox<List<String>>, Unit> {

    override val name: String
        get() = "UnblockConversationSenderUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    /**
     * Expects the params to carry a list of phone numbers matching the blocklist entries'
     * phoneNumber.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<List<String>>): UseCaseResult<Unit> =
        unblockSenders(context, params)

    suspend fun unblockSenders(
        context: UseCaseContext,
        params: ValueBox<List<String>>,
    ): UseCaseResult<Unit> {
        // A set makes membership checks cheap, and duplicate numbers collapse.
        val targetNumbers = params.value.toSet()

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
        // unblocks stay applied. The blocklist is keyed by number on both sides (the server's
        // phoneNumber parameter, the stored row), so each entry goes by its number.
        val results = blocklist.map { entry ->
            repository.unblockNumber(
                accountId = context.serviceContext,
                id = entry.phoneNumber,
            )
        }

        // Any failure produces one generic Failure, and the original throwable and message are
        // dropped.
        return results.firstOrNull { it is Failure }?.let { failure ->
            Failure(
                value = Unit,
                message = "Failed to unblock one or more numbers",
            )
        } ?: SuccessResult(Unit)
    }
}

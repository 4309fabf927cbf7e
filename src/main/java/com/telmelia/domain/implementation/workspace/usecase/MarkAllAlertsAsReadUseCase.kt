package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlin.time.Clock
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult

/**
 * Marks every stored unread alert read, on the server and in the store, with one read time from
 * the clock. With no unread alert nothing is sent.
 */
class MarkAllAlertsAsReadUseCase(
    private val repository: AccountRepositoryImpl,
    private val clock: Clock,
) : UseCase<UseCaseParams, Unit> {

    override val name: String
        get() = "MarkAllAlertsAsReadUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: UseCaseParams): UseCaseResult<Unit> {
        val unread = repository.localDataSource.selectUnreadAlerts(context.serviceContext)
        if (unread.isEmpty()) return SuccessResult(Unit)
        val readAt = InstantFormatter.format(clock.now())
        return when (val result = repository.markAlertsAsRead(context.serviceContext, readAt, ArrayList(unread.map { it.id }))) {
            is Failure -> result
            is Success -> SuccessResult(Unit)
        }
    }
}

package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CallLabelsSyncUseCase
import unnamed.ContactSuggestionParams
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.Loggers
import unnamed.ObserveCallParams
import unnamed.PhoneChannelId
import unnamed.RequestResult
import unnamed.Success

public class SyncCallLabelsUseCase(
    private val repository: CommunicationRepository,
) : CallLabelsSyncUseCase<ObserveCallParams<PhoneChannelId>, Unit> {
    override val logLevel: LogLevel get() = Loggers.current.coroutineUseCaseLogLevel
    override val name: String get() = "SyncCallLabelsUseCase"

    override suspend fun onInvoke(
        context: ContactSuggestionParams,
        params: ObserveCallParams<PhoneChannelId>,
    ): RequestResult<Unit> {
        // params.value is a PhoneChannelId; the repository calls take its inner value.
        val phoneChannelId = params.value.value
        val accountId = context.accountId
        // Labels are fetched before deleted labels; a failure here returns at once and skips the
        // deleted-label fetch.
        when (val labelResult = repository.fetchCallLabels(accountId = accountId, phoneChannelId = phoneChannelId)) {
            is Failure -> return Failure(labelResult.throwable, labelResult.message, Unit, labelResult.logLevel)
            is Success -> {}
        }
        when (val deletedLabelResult = repository.fetchDeletedCallLabels(accountId = accountId, phoneChannelId = phoneChannelId)) {
            is Failure -> return Failure(deletedLabelResult.throwable, deletedLabelResult.message, Unit, deletedLabelResult.logLevel)
            is Success -> {}
        }
        // Reached only when both fetches succeeded; their data is discarded.
        return Success(Unit)
    }
}

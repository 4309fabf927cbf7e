/*
 * Syncs call labels for one phone number by fetching its labels and then its deleted labels
 * through the repository, in that order. The first failure ends the sync and is returned with its
 * data replaced by Unit. The fetched values are ignored, and a success carries only Unit.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.PhoneNumberId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

public class SyncCallLabelsUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<PhoneNumberId>, Unit> {
    override val logLevel: LogLevel get() = LogLevelDefaults.DEFAULT_LEVEL
    override val name: String get() = "SyncCallLabelsUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<PhoneNumberId>,
    ): UseCaseResult<Unit> {
        // params.value is a PhoneNumberId; the repository calls take its inner value.
        val phoneNumberId = params.value.value
        val serviceContext = context.serviceContext
        when (val labelResult = repository.fetchCallLabels(context = serviceContext, phoneNumberId = phoneNumberId)) {
            is Failure -> return Failure(labelResult.throwable, labelResult.message, Unit, labelResult.logLevel)
            is SuccessResult -> {}
        }
        // This runs only when the label fetch succeeded, so a failure there means the deleted
        // labels are never fetched.
        when (val deletedLabelResult = repository.fetchDeletedCallLabels(context = serviceContext, phoneNumberId = phoneNumberId)) {
            is Failure -> return Failure(deletedLabelResult.throwable, deletedLabelResult.message, Unit, deletedLabelResult.logLevel)
            is SuccessResult -> {}
        }
        // Both fetches succeeded, but neither result is passed to the caller.
        return SuccessResult(Unit)
    }
}

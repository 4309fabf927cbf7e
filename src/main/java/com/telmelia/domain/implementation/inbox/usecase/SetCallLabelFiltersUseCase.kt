/*
 * Saves the call filters of one phone number, in the account taken from the use case context, so
 * that they include LABELS and carry the passed labels, then logs an analytics event with the
 * filter count.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CallFilters
import unnamed.AppLogger
import unnamed.PhoneNumberLabelsParams
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SetCallLabelFiltersUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<PhoneNumberLabelsParams, Unit> {

    override val name = "SetCallLabelFiltersUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: PhoneNumberLabelsParams): UseCaseResult<Unit> {
        val accountId = context.serviceContext
        // With clearOtherFilters the stored filters are skipped; otherwise only the first value of
        // the stored flow is read, and a flow that ends without one falls back to LABELS_SET with
        // no labels.
        val currentFilters = if (params.clearOtherFilters) {
            CallFilters(CallActivityFilter.LABELS_SET, params.labels)
        } else {
            repository.observeCallFilters(accountId, params.phoneNumberId).firstOrNull()
                ?: CallFilters(CallActivityFilter.LABELS_SET, emptyList())
        }

        // Stored labels are never kept, because params.labels replace them.
        val newFilters = CallFilters(
            filters = currentFilters.filters + CallActivityFilter.LABELS,
            labels = params.labels,
        )
        repository.insertCallFilters(accountId, params.phoneNumberId, newFilters)

        // As the call filter toggle does, the event carries the number of selected filters.
        AppLogger.logEvent("call_views_filtered", AnalyticsEvent.Type.EVENT) {
            add("filters", newFilters.filters.size)
        }
        return SuccessResult(Unit)
    }
}

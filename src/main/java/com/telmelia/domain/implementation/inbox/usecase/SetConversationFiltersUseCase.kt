/*
 * Saves a set of conversation filter selections for the account in the service context. The boxed
 * ConversationFilters is converted into one ConversationFiltersApiEntity: the three flags are
 * copied, and the company and tag selections are flattened into rows that each carry the filters'
 * phone number id. An analytics event with the filters' string form is logged before the insert.
 * The result is SuccessResult(Unit) whenever the insert returns.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.AppLogger
import unnamed.ConversationFilters
import unnamed.ConversationFiltersApiEntity
import unnamed.ConversationFiltersCompany
import unnamed.ConversationFiltersTagApiEntity
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.SuccessResult
import unnamed.LogLevelDefaults2
import com.telmelia.data.implementation.repository.AccountRepositoryImpl

/**
 * Depends on the concrete AccountRepositoryImpl type rather than on an abstraction, so a
 * replacement repository must be that class.
 */
class SetConversationFiltersUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase<ValueBox<ConversationFilters>, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<ConversationFilters>,
    ): UseCaseResult<Unit> {
        return setConversationFilters(context, params)
    }

    override val name: String get() = "SetConversationFiltersUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    suspend fun setConversationFilters(context: UseCaseContext, params: ValueBox<ConversationFilters>): UseCaseResult<Unit> {
        val filters = params.value
        // The phone number id is unwrapped once and copied into the top-level entity and into
        // every company and tag row, so all stored rows share it.
        val phoneNumberId = filters.phoneNumberId.value
        // The event is logged before the insert, so it is recorded even when the insert throws.
        AppLogger.logEvent("inbox_filtered", AnalyticsEvent.Type.EVENT) {
            mapOf("filters" to filters.toString())
        }
        // The insert is not caught, so its exceptions reach the caller. Otherwise the result is
        // always a success.
        repository.insertConversationFilters(
            accountId = context.serviceContext,
            value = ConversationFiltersApiEntity(
                phoneNumberId = phoneNumberId,
                isActiveFilterSelected = filters.isActiveFilterSelected,
                isUnreadFilterSelected = filters.isUnreadFilterSelected,
                isUnrespondedFilterSelected = filters.isUnrespondedFilterSelected,
                companies = filters.companies.map {
                    // One row is made per company in the filters, holding only its name. The map
                    // keeps order and duplicates, so two identical companies give two rows.
                    ConversationFiltersCompany(
                        phoneNumberId = phoneNumberId,
                        company = it.companyName,
                    )
                },
                tags = buildList {
                    // Each tag entry gives one entity per value, all sharing the entry key and
                    // template name. For example, one tag with three values gives three rows with
                    // the same templateKey. Empty tags give an empty list.
                    filters.tags.forEach {
                        addAll(it.value.values.map { tagEntity ->
                            ConversationFiltersTagApiEntity(
                                phoneNumberId = phoneNumberId,
                                templateKey = it.key,
                                templateName = it.value.templateName,
                                tag = tagEntity,
                            )
                        })
                    }
                }
            )
        )
        return SuccessResult(Unit)
    }
}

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
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.Success
import unnamed.Loggers
import com.telmelia.data.implementation.repository.AccountRepositoryImpl

internal class SetConversationFiltersUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineUseCase {

    override fun getRequiredPermissions(): Set<String> = emptySet()
    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult {
        return setConversationFilters(context, params as ValueBox)
    }

    override fun getName(): String = "SetConversationFiltersUseCase"

    override fun getArguments(params: UseCaseParams): Map<String, String> {
        return mapOf()
    }

    override fun getLogLevel(): LogLevel = Loggers.coroutineUseCaseLogLevel

    suspend fun setConversationFilters(context: UseCaseContext, params: ValueBox): UseCaseResult {
        // The boxed value must be a ConversationFilters, or the cast throws.
        val filters = params.value as ConversationFilters
        // The analytics event is sent before the insert, so it is recorded even if the insert
        // throws.
        AppLogger.logEvent("inbox_filtered", AnalyticsEvent.Type.EVENT) {
            mapOf("filters" to filters.toString())
        }
        // The insert is not caught, so its exceptions reach the caller. Otherwise the result is
        // always Success.
        repository.insertConversationFilters(
            accountId = context.serviceContext,
            value = ConversationFiltersApiEntity(
                phoneNumberId = filters.phoneNumberId,
                isActiveFilterSelected = filters.isActiveFilterSelected,
                isUnreadFilterSelected = filters.isUnreadFilterSelected,
                isUnrespondedFilterSelected = filters.isUnrespondedFilterSelected,
                companies = filters.companies.map {
                    ConversationFiltersCompany(
                        phoneNumberId = filters.phoneNumberId,
                        companyId = it.companyName,
                    )
                },
                tags = buildList {
                    // Each tag entry gives one entity per value, all sharing the entry key and
                    // template name. For example, one tag with three values gives three rows with
                    // the same tagId. Empty tags give an empty list.
                    filters.tags.forEach {
                        addAll(it.value.values.map { tagEntity ->
                            ConversationFiltersTagApiEntity(
                                phoneNumberId = filters.phoneNumberId,
                                tagId = it.key,
                                tagName = it.value.templateName,
                                value = tagEntity,
                            )
                        })
                    }
                }
            )
        )
        return Success(Unit)
    }
}

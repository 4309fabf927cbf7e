package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.Permission
import unnamed.PhoneNumberId
import unnamed.ScheduledMessage
import unnamed.ScheduledMessagesPage
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SyncUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Fetches every scheduled-message page for one phone number and saves them all in a single call.
 */
class SyncScheduledMessagesUseCase(
    val communicationRepository: CommunicationRepository
) : SyncUseCase<ValueBox> {
    override suspend fun invoke(
        params: ValueBox,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): UseCaseResult<Unit> = runMeasured(this, params, serviceContext, scope)

    override fun getRequiredPermissions(): Set<Permission> = emptySet()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox): UseCaseResult<Unit> {
        // params.value must be a PhoneNumberId, or this cast fails.
        val phoneNumberId = (params.value as PhoneNumberId).value
        val repository = communicationRepository as CommunicationRepositoryImpl

        val messages: MutableList<ScheduledMessage> = mutableListOf()
        var pageToken: String? = null

        // Collect every page, then save all fetched messages at once
        var result: UseCaseResult<*> = repository.fetchScheduledMessages(context.serviceContext, phoneNumberId, pageToken)
        // A failure on any page returns before anything is saved, so messages from earlier pages
        // are discarded.
        while (true) {
            when (result) {
                is SuccessResult<*> -> {
                    val page = result.value as ScheduledMessagesPage
                    messages.addAll(page.messages)
                    pageToken = page.nextPageToken
                    // A null token marks the last page. Saving happens only here, so an empty
                    // first page with no token still saves an empty list.
                    if (pageToken == null) {
                        result = repository.saveScheduledMessages(context.serviceContext, phoneNumberId, messages)
                        break
                    }
                    result = repository.fetchScheduledMessages(context.serviceContext, phoneNumberId, pageToken)
                }
                is Failure<*> -> return Failure(result.throwable, result.message, Unit, result.logLevel)
            }
        }

        // Only the save's outcome reaches this point. Its value is dropped, and failure details
        // are copied over with a Unit value.
        return when (result) {
            is SuccessResult<*> -> SuccessResult(Unit)
            is Failure<*> -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }

    override fun getLogLevel(): LogLevel = LogLevelDefaults.instance.actionLevel

    override fun getName(): String = "SyncScheduledMessagesUseCase"

    override fun getLogAttributes(params: ValueBox): Map<String, Any?> = emptyMap()
}

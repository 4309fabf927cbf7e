/*
 * Fetches a phone number's scheduled messages page by page from the communication repository,
 * collecting them in one list. After the page with no next token, it saves the whole list in a
 * single call. A fetch failure ends the sync at once with nothing saved. Otherwise the save's
 * outcome decides the result, re-wrapped with a Unit value.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.PhoneNumberId
import unnamed.ScheduledMessage
import unnamed.ScheduledMessagesPage
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class SyncScheduledMessagesUseCase(
    val communicationRepository: CommunicationRepository
) : CoroutineUseCase<ValueBox<PhoneNumberId>, Unit> {
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<PhoneNumberId>): UseCaseResult<Unit> {
        // Unwraps the ValueBox and then the PhoneNumberId to get the id that the repository calls
        // take.
        val phoneNumberId = params.value.value
        val repository = communicationRepository

        val messages: MutableList<ScheduledMessage> = mutableListOf()
        // A null token asks for the first page.
        var pageToken: String? = null

        // Collect every page, then save all fetched messages at once
        var result: UseCaseResult<*> = repository.fetchScheduledMessages(context.serviceContext, phoneNumberId, pageToken)
        // The loop ends only by the break after the save or by returning on a fetch failure.
        while (true) {
            when (result) {
                is SuccessResult<*> -> {
                    // Assumes a successful fetch carries a ScheduledMessagesPage; any other value
                    // throws here.
                    val page = result.value as ScheduledMessagesPage
                    messages.addAll(page.messages)
                    pageToken = page.nextPageToken
                    if (pageToken == null) {
                        // For example, pages of 20, 20 and 5 messages reach this save as one list
                        // of 45, in fetch order.
                        result = repository.saveScheduledMessages(context.serviceContext, phoneNumberId, messages)
                        break
                    }
                    result = repository.fetchScheduledMessages(context.serviceContext, phoneNumberId, pageToken)
                }
                is Failure -> return Failure(result.throwable, result.message, Unit, result.logLevel)
            }
        }

        // After the break, result holds the save outcome. A failure keeps its throwable, message
        // and log level but carries Unit.
        return when (result) {
            is SuccessResult<*> -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "SyncScheduledMessagesUseCase"
}

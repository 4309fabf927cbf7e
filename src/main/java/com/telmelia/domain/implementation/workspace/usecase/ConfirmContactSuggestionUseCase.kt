/*
 * Confirms or dismisses a contact suggestion for a phone number and reports the outcome. onInvoke
 * first loads the current suggestion and logs an analytics event for accepted or denied statuses.
 * It then passes the status and the suggestion to confirmContactSuggestion. Only after that update
 * succeeds does a second branch on the status pick the result. An accepted suggestion returns the
 * id of the new contact read from contactRepository, a denial returns a dismissal marker, and any
 * other status fails.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ServiceContext
import unnamed.AppLogger
import unnamed.Capability
import unnamed.ConfirmContactSuggestionResult
import unnamed.ContactCreated
import unnamed.ContactDataSource
import unnamed.ContactSuggestionDismissed
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.PhoneStatusParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.DeniedState as SuggestionStatusDenied
import unnamed.PendingState as SuggestionStatusPending
import unnamed.SuggestionStatusAccepted
import unnamed.UnknownValue7 as UnknownValue
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

@Suppress("LongMethod")
class ConfirmContactSuggestionUseCase(
    private val contactSuggestionRepository: ContactDataSource,
    private val contactRepository: ContactDataSource
) : CoroutineUseCase<PhoneStatusParams, ConfirmContactSuggestionResult> {
    /**
     * Entry point that hands this use case, its params, the service context and the scope to
     * runMeasured.
     */
    suspend fun execute(
        params: PhoneStatusParams,
        accountId: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ) = runMeasured(this, params, accountId, scope)

    fun requiredCapabilities(): Set<Capability> = emptySet()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: PhoneStatusParams
    ): UseCaseResult<ConfirmContactSuggestionResult> {
        // Only the first emitted suggestion is used, and an empty flow gives null, which is
        // handled just below.
        val suggestion = contactSuggestionRepository.observeContactSuggestion(context.serviceContext, params.phoneNumber)
            .firstOrNull()
        if (suggestion == null) {
            val message = "ConfirmContactSuggestionUseCase -> Contact suggestion not found for phone number"
            AppLogger.logWarning(message, block = { put("status", params.status.value) })
            // Returning here skips both the analytics event and the status update.
            return Failure(message = message, logLevel = LogLevel.WARNING)
        }
        // The events are logged before the repository update, so they are still sent if that
        // update later fails.
        when (params.status) {
            SuggestionStatusAccepted -> {
                AppLogger.logSimpleEvent("ai_contact_suggestion_accepted")
            }

            is SuggestionStatusDenied -> {
                AppLogger.logSimpleEvent("ai_contact_suggestion_dismissed")
            }

            is SuggestionStatusPending, is UnknownValue -> {
                // no event for these statuses
            }
        }
        val statusUpdateResult =
            contactSuggestionRepository.confirmContactSuggestion(context.serviceContext, params.status, suggestion)

        // A failed update is rewrapped with Unit as the third argument, keeping its throwable,
        // message and log level. On success, execution falls through.
        when (statusUpdateResult) {
            is Failure -> return Failure(
                statusUpdateResult.throwable,
                statusUpdateResult.message,
                Unit,
                statusUpdateResult.logLevel
            )

            is Success -> Unit
        }
        when (params.status) {
            SuggestionStatusAccepted -> {
                // The lookup runs only after the status update succeeded, because the contact is
                // expected to exist once the suggestion has been accepted.
                val contact = fetchNewContactCreated(contactRepository, context.serviceContext, params.phoneNumber)
                if (contact == null) {
                    AppLogger.logError(
                        "ConfirmContactSuggestionUseCase -> Contact not found after accepting suggestion",
                        block = { put("status", params.status.value) }
                    )
                    return Failure(message = "ConfirmContactSuggestionUseCase -> Contact not found after accepting suggestion")
                }
                return SuccessResult(ContactCreated(contact.model.id!!))
            }

            is SuggestionStatusDenied -> return SuccessResult(ContactSuggestionDismissed)
            else -> { // pending or unknown
                AppLogger.logWarning(
                    "ConfirmContactSuggestionUseCase -> Invalid status -> ${params.status.value}",
                    block = { put("status", params.status.value) }
                )
                return Failure(message = "ConfirmContactSuggestionUseCase -> Invalid status")
            }
        }
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String get() = "ConfirmContactSuggestionUseCase"

    /**
     * No parameter values are added as log attributes.
     */
    override fun logAttributes(params: PhoneStatusParams): Map<String, Any?> = emptyMap()
}

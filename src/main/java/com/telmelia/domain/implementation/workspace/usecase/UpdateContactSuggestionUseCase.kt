/*
 * Overwrites a locally stored contact suggestion with edited values, but only when a suggestion
 * already exists for the same phone number. onInvoke reads the current suggestion once from the
 * repository flow. If none is found, it logs a warning with the edited suggestion attached and
 * returns a WARNING-level Failure. Otherwise it logs an edit event and writes the suggestion back
 * through insertContactSuggestions as a one-element list of API entities.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.ContactSuggestion10
import unnamed.ContactSuggestionApiEntity
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Stores an edited contact suggestion locally.
 */
internal class UpdateContactSuggestionUseCase(
    private val repository: ContactDataSource,
) :
    UseCase<ValueBox<ContactSuggestion10>, Unit> {
    override val name: String
        get() = "UpdateContactSuggestionUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<ContactSuggestion10>,
    ): UseCaseResult<Unit> {
        val contactSuggestion = params.value
        // accountId is the service context itself, and it is passed as the first argument to both
        // repository calls.
        val accountId = context.serviceContext
        val currentStateOfSuggestion =
            repository.observeContactSuggestion(accountId, contactSuggestion.phoneNumber).firstOrNull()
        // The stored suggestion serves only as this existence check; none of its fields are merged
        // into the write below.
        if (currentStateOfSuggestion == null) {
            AppLogger.logWarning("UpdateContactSuggestionUseCase -> Contact suggestion not found for phone number") {
                mapOf(
                    "contactSuggestion" to contactSuggestion
                )
            }
            return Failure(
                message = "UpdateContactSuggestionUseCase -> Contact suggestion not found for phone number",
                logLevel = LogLevel.WARNING,
            )
        }

        // The event is logged before the insert, so it is recorded even if the insert then fails.
        AppLogger.logSimpleEvent(
            "ai_contact_suggestion_edited"
        )
        // The entity is built entirely from the edited suggestion, including id and status, and
        // the phone number is unwrapped to its raw value.
        repository.insertContactSuggestions(
            accountId,
            listOf(
                ContactSuggestionApiEntity(
                    id = contactSuggestion.id,
                    status = contactSuggestion.status,
                    phoneNumber = contactSuggestion.phoneNumber.value,
                    firstName = contactSuggestion.firstName,
                    lastName = contactSuggestion.lastName,
                    company = contactSuggestion.company,
                    role = contactSuggestion.role,
                )
            )
        )
        // The insert's return value is not inspected; success is reported as soon as the call
        // returns.
        return SuccessResult(Unit)
    }
}

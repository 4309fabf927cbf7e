package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.workspace.usecase.CreateContactNoteUseCase.Failure as ContactNoteFailure
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.ContactSuggestionParams
import unnamed.CreateContactNoteParams
import unnamed.CreateContactNoteUseCaseContract
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCaseLogging

/**
 * Adds a note to a contact, credited to the current account. Any repository failure is reported as
 * ContactNoteNotSent, and the repository's own failure detail is dropped.
 */
internal class CreateContactNoteUseCase(
    private val accountRepository: AccountRepositoryImpl,
    private val repository: ContactDataSource
) : CreateContactNoteUseCaseContract {
    override val tags: Set<String>
        get() = emptySet()

    override suspend fun onInvoke(
        params: ContactSuggestionParams,
        request: CreateContactNoteParams
    ): RequestResult {
        val contactId = request.contactId
        val title = request.title
        val body = request.body
        val tags = request.tags

        // Only the first value the account flow emits is read. If the flow is empty or emits null,
        // the use case returns AccountMissing and no note is written.
        val account = accountRepository.observeAccount(params.accountId).firstOrNull()
            ?: run {
                AppLogger.log("Account is missing")
                return Failure(
                    message = "CreateContactNoteUseCase -> Account is missing",
                    error = ContactNoteFailure.AccountMissing
                )
            }

        return when (val contactNoteResult = repository.createContactNote(
            accountId = params.accountId,
            contactId = contactId,
            title = title,
            activityCreatedBy = account.id,
            body = body,
            tags = tags
        )) {
            is Failure -> {
                AppLogger.log("Error when sending contact note")
                Failure(
                    message = "CreateContactNoteUseCase -> Error when sending contact note",
                    error = ContactNoteFailure.ContactNoteNotSent
                )
            }
            is Success -> Success(Unit)
        }
    }

    override val logLevel: LogLevel
        get() = UseCaseLogging.defaultLevel

    override val name: String
        get() = "CreateContactNoteUseCase"

    override fun attributes(params: CreateContactNoteParams): Map<String, Any?> = emptyMap()
}

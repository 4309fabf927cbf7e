/*
 * Creates a note on a contact for the account in the use case context and turns the outcome into
 * the contract's failure values. The request's parentId, id, content and files go into a single
 * repository call, together with the id of the first account emitted for that context. A missing
 * account stops the flow before the repository is called and yields AccountMissing. A repository
 * Failure is logged and replaced by ContactNoteNotSent, so its own message and value never reach
 * the caller.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.workspace.usecase.CreateContactNoteUseCase.Failure as ContactNoteFailure
import com.telmelia.domain.api.workspace.usecase.CreateContactNoteUseCase as CreateContactNoteUseCaseContract
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.CreateNoteRequest
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class CreateContactNoteUseCase(
    private val accountRepository: AccountRepositoryImpl,
    private val repository: ContactDataSource
) : CreateContactNoteUseCaseContract {
    override fun tags(): Set<String> = emptySet()

    override suspend fun onInvoke(
        params: UseCaseContext,
        request: CreateNoteRequest
    ): UseCaseResult<Unit> {
        val contactId = request.parentId
        val noteId = request.id
        val content = request.content
        val attachments = request.files

        // firstOrNull suspends until the account flow emits once, then stops collecting; a flow
        // that completes without emitting gives null and takes the AccountMissing branch.
        val account = accountRepository.observeAccount(params.serviceContext).firstOrNull()
            ?: run {
                AppLogger.log("Account is missing")
                return Failure(
                    message = "CreateContactNoteUseCase -> Account is missing",
                    value = ContactNoteFailure.AccountMissing
                )
            }

        // The when is exhaustive over Failure and Success, so any successful repository result
        // maps to SuccessResult(Unit), whatever value the repository returned.
        return when (val contactNoteResult = repository.createContactNote(
            accountId = params.serviceContext,
            contactId = contactId,
            sender = noteId,
            userId = account.id,
            content = content,
            attachments = attachments
        )) {
            is Failure -> {
                AppLogger.log("Error when sending contact note")
                Failure(
                    message = "CreateContactNoteUseCase -> Error when sending contact note",
                    value = ContactNoteFailure.ContactNoteNotSent
                )
            }
            is Success -> SuccessResult(Unit)
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "CreateContactNoteUseCase"

    override fun logAttributes(params: CreateNoteRequest): Map<String, Any?> = emptyMap()
}

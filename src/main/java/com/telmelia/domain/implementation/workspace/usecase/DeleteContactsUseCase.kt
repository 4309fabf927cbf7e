package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.contact.Contact

import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Deletes the contacts listed in params.value and reports only success or failure; no data from
 * the data source is returned.
 */
class DeleteContactsUseCase(
    private val contactRepositoryImpl: ContactDataSource
) : UseCase<ValueBox<List<Contact>>, Unit> {

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<List<Contact>>): UseCaseResult<Unit> {
        // The list goes to the data source unchanged, so its rules apply to an empty list or
        // duplicates.
        val result = contactRepositoryImpl.deleteContacts(context.serviceContext, params.value)
        // Any success data from the data source is dropped here, so success is always
        // SuccessResult(Unit).
        val mapped = when (result) {
            is Failure -> result
            is Success -> SuccessResult(Unit)
        }
        // Failures are rebuilt so that they carry Unit as their data
        return when (mapped) {
            is Failure -> Failure(mapped.throwable, mapped.message, Unit, mapped.logLevel)
            else -> mapped
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String
        get() = "DeleteContactsUseCase"
}

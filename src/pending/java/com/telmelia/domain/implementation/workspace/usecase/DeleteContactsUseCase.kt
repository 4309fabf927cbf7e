package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ResultUseCase
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Deletes the contacts listed in params.value and reports only success or failure; no data from
 * the data source is returned.
 */
class DeleteContactsUseCase(
    private val contactRepositoryImpl: ContactDataSource
) : ResultUseCase<ValueBox<List<String>>, Unit> {

    override suspend fun invoke(
        params: ValueBox<List<String>>,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ): Any? = runMeasured(this, params, serviceContext, scope)

    override fun tags(): Set<String> = emptySet()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<List<String>>): UseCaseResult<Unit> {
        // The list goes to the data source unchanged, so its rules apply to an empty list or
        // duplicates.
        val result = contactRepositoryImpl.deleteContacts(context.serviceContext, params.value)
        // Any success data from the data source is dropped here, so success is always
        // SuccessResult(Unit).
        val mapped = when (result) {
            is Failure -> result
            is SuccessResult -> SuccessResult(Unit)
        }
        // Failures are rebuilt so that they carry Unit as their data
        return when (mapped) {
            is Failure -> Failure(mapped.throwable, mapped.message, Unit, mapped.logLevel)
            is SuccessResult -> mapped
        }
    }

    override fun logLevel(): LogLevel = LogLevelDefaults2.DEFAULT.level

    override fun name(): String = "DeleteContactsUseCase"

    override fun attributes(params: ValueBox<List<String>>): Map<String, Any> = emptyMap()
}

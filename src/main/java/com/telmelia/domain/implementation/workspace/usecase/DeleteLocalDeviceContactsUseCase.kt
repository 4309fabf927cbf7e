/*
 * Reads the current device contacts for the boxed string from the first emission of the contact
 * flow and deletes them locally. It then resets the stored should-delete-local-contacts flag to
 * false and reports success.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlinx.coroutines.flow.firstOrNull

import unnamed.ContactDataSource
import unnamed.RoomDataSourceAdapter
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class DeleteLocalDeviceContactsUseCase(
    private val repository: ContactDataSource,
    private val database: RoomDataSourceAdapter,
) : UseCase<ValueBox<String>, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>
    ): UseCaseResult<Unit> {
        val saveMyContacts = params.value
        val serviceContext = context.serviceContext

        // Only the first emission is read. If the flow completes without emitting, firstOrNull
        // gives null and the local delete is skipped. The result of deleteContactsLocally is not
        // checked.
        repository
            .observeDeviceContacts(
                serviceContext,
                saveMyContacts,
            ).firstOrNull()
            ?.let { contacts ->
                repository.deleteContactsLocally(
                    serviceContext,
                    contacts,
                )
            }

        // This runs whether or not contacts were found, so the flag is cleared even when nothing
        // was deleted.
        database.dataSource
            .saveShouldDeleteLocalContacts(
                serviceContext,
                false,
            )

        return SuccessResult(Unit)
    }

    override val name: String
        get() = "DeleteLocalDeviceContactsUseCase"
}

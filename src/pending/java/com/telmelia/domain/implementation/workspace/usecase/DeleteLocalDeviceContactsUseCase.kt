package com.telmelia.domain.implementation.workspace.usecase

import kotlinx.coroutines.flow.firstOrNull

import unnamed.ContactDataSource
import unnamed.LocalDeviceContactsDeleter
import unnamed.RoomDataSourceAdapter
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.ValueBox

internal class DeleteLocalDeviceContactsUseCase(
    private val repository: ContactDataSource,
    private val database: RoomDataSourceAdapter,
) : LocalDeviceContactsDeleter {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>
    ): Success<Unit> {
        val saveMyContacts = params.value
        val serviceContext = context.serviceContext

        // Only the first emission is read. If the flow ends without emitting, nothing is deleted
        // locally, but the flag below is still cleared.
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

        // The flag is reset whether or not any contacts were found or deleted.
        database.dataSource
            .saveShouldDeleteLocalContacts(
                serviceContext,
                false,
            )

        return Success(Unit)
    }

    override val name: String
        get() = "DeleteLocalDeviceContactsUseCase"
}

/*
 * Deletes the device contacts remotely, then clears the stored remote-deletion flag and runs the
 * local deletion use case with the same string. The contacts come from the first emission of the
 * contact flow. An absent or empty list ends early with success and leaves the flag as it was. The
 * flag reset and local deletion run only after a successful remote delete.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.firstOrNull

import unnamed.AppLogger
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.RoomDataSourceAdapter
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class DeleteRemoteDeviceContactsUseCase(
    private val repository: ContactDataSource,
    private val database: RoomDataSourceAdapter,
    private val deleteLocalContactsUseCase: DeleteLocalDeviceContactsUseCase,) : UseCase<ValueBox<String>, Unit> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>
    ): UseCaseResult<Unit> {
        val saveMyContacts = params.value
        val serviceContext = context.serviceContext

        val contactsToDelete = repository
            .observeDeviceContacts(
                serviceContext,
                saveMyContacts,
            ).firstOrNull()

        // Null means the flow completed without emitting. Null and an empty list both count as
        // nothing to delete.
        if (contactsToDelete.isNullOrEmpty()) {
            AppLogger.logInfo(
                message = "DeleteRemoteDeviceContactsUseCase -> No device contacts to delete",
            )
            return SuccessResult(Unit)
        }

        val response = repository
            .deleteContacts(
                serviceContext,
                contactsToDelete,
            )

        // A Failure is returned unchanged, before the flag is cleared or local deletion runs, so a
        // later invocation can retry with the flag still set.
        when (response) {
            is Success -> {}
            is Failure -> {
                return response
            }
        }

        database.dataSource
            .saveShouldDeleteRemoteContacts(
                serviceContext,
                false,
            )

        // The outcome of this call is not used, so the success returned below does not depend on
        // the local deletion.
        deleteLocalContactsUseCase.invokeWithDefaults(ValueBox(saveMyContacts), serviceContext)

        return SuccessResult(Unit)
    }

    override val name: String
        get() = "DeleteRemoteDeviceContactsUseCase"
}

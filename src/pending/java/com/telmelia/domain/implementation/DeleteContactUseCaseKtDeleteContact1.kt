/*
 * Builds the contact-deletion use case. It runs the repository delete on the IO dispatcher and
 * turns the repository's response into DeleteContactSuccess or DeleteContactFailure.
 */
package com.telmelia.domain.implementation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ContactRepository
import response.ErrorResult
import response.SuccessResult
import result.DeleteContactFailure
import result.DeleteContactSuccess

internal fun deleteContactUseCase(contactRepository: ContactRepository): DeleteContactUseCase =
    DeleteContactUseCase { requestContextHolder, contactId ->
        withContext(Dispatchers.IO) {
            try {
                // This when is used as an expression with no else branch, so it compiles only if
                // SuccessResult and ErrorResult cover every possible response.
                when (contactRepository.deleteContact(requestContextHolder.requestContext, contactId)) {
                    is SuccessResult -> DeleteContactSuccess
                    is ErrorResult -> DeleteContactFailure
                }
            } catch (e: Exception) {
                // any exception is reported as a failed deletion
                DeleteContactFailure
            }
        }
    }

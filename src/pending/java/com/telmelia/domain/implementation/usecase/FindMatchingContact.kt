/*
 * Looks up the contact for a phone number in the phone contact repository and the CRM repository
 * at the same time, and reduces the outcome to a ContactParsingState. Both lookups are children of
 * one nested scope. If either one throws, the other is cancelled and the error reaches the
 * surrounding try, which logs it and maps it to ContactParsingFailure.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import match.ContactParsingFailure
import match.ContactParsingState
import match.ContactParsingSuccess
import phone.PhoneNumber
import repository.ContactRepositoryHolder
import repository.CrmContactRepository
import request.RequestContext

suspend fun findMatchingContact(
    repository: ContactRepositoryHolder,
    request: RequestContext,
    criteria: PhoneNumber,
    crmRepository: CrmContactRepository
): ContactParsingState {
    return coroutineScope {
        // Cancellation is rethrown; timeouts and other errors become a failed result
        val result: Result<ContactParsingSuccess> = try {
            // The nested scope makes a failed lookup throw here, inside the try, instead of
            // cancelling the outer scope.
            val (phoneContact, crmContact) = coroutineScope {
                val phoneContactDeferred = async { findContactDeferred(repository, request, criteria) }
                val crmContactDeferred = async { findCrmContactDeferred(crmRepository, request, criteria) }

                phoneContactDeferred.await() to crmContactDeferred.await()
            }

            // The phone contact wins over the CRM contact when both are found
            Result.success(ContactParsingSuccess(phoneContact ?: crmContact))
        } catch (e: TimeoutCancellationException) {
            Logger.logException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger.logException(e)
            throw e
        } catch (e: Throwable) {
            Logger.logException(e)
            Result.failure(e)
        }
        result
            .onFailure {
                Logger.error("Error when finding matching contact", it)
            }
            .getOrDefault(ContactParsingFailure)
    }
}

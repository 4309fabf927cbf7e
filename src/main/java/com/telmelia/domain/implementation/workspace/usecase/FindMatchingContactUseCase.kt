/*
 * Builds a suspend lookup that reads the first list of contacts emitted for a phone number under
 * the account in the use-case context, and returns that list's first contact. Errors and timeouts
 * come back as a Failure, while any other cancellation is passed on to the caller.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.models.contact.Contact
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.AppLogger
import unnamed.PhoneNumberValue
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import java.util.concurrent.CancellationException

internal fun findMatchingContactUseCase(
    contactRepository: ContactDataSource,
    params: UseCaseContext
): suspend (PhoneNumberValue) -> UseCaseResult<Contact?> = { phoneNumber ->
    coroutineScope {
        // Timeouts end up as failures, any other cancellation is rethrown
        val result: Result<Contact?> = try {
            // firstOrNull keeps only the first emitted list and then stops collecting. A flow that
            // completes without emitting gives null.
            val contacts = contactRepository.observeContactsWithPhoneNumber(
                accountId = params.serviceContext,
                phoneNumber = phoneNumber
            ).firstOrNull()
            Result.success(
                contacts?.let {
                    AppLogger.debug("Matched contacts $it")
                    // An empty list also gives null, so "no match" is returned as
                    // SuccessResult(null), not as a Failure.
                    it.firstOrNull()
                }
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException extends CancellationException, so this catch must stay
            // above the next one, or timeouts would be rethrown.
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }
        result.fold(
            onSuccess = {
                SuccessResult(it)
            },
            onFailure = {
                AppLogger.error("Error when finding matching contact", it)
                Failure(it, it.message ?: "")
            }
        )
    }
}

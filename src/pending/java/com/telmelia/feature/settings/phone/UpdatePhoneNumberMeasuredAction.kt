/*
 * Saves the account's BusinessHours through the repository on the IO dispatcher and reduces the
 * outcome to a success or failure result, as a block that takes a RequestContext.
 */
package com.telmelia.feature.settings.phone

import account.AccountRepository
import core.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BusinessHours
import settings.UpdatePhoneNumberResult
import tracing.RequestContext

class UpdatePhoneNumberMeasuredAction(
    private val repository: AccountRepository,
    private val phoneNumber: BusinessHours
) : suspend (RequestContext) -> UpdatePhoneNumberResult {
    override suspend fun invoke(requestContext: RequestContext): UpdatePhoneNumberResult {
        return withContext(Dispatchers.IO) {
            // Any result other than SuccessResult counts as failure.
            when (repository.updatePhoneNumber(requestContext, phoneNumber)) {
                is SuccessResult -> UpdatePhoneNumberResult.Success
                else -> UpdatePhoneNumberResult.Failure
            }
        }
    }
}

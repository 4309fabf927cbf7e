package com.telmelia.feature.settings.phone

import ko.AccountRepository
import unnamed.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BusinessHours
import settings.UpdatePhoneNumberResult
import unnamed.RequestContext

class UpdatePhoneNumberMeasuredAction(
    private val repository: AccountRepository,
    private val phoneNumber: BusinessHours
) : suspend (RequestContext) -> UpdatePhoneNumberResult {
    override suspend fun invoke(requestContext: RequestContext): UpdatePhoneNumberResult {
        // Runs on the IO dispatcher; every result other than SuccessResult, whatever its kind,
        // maps to Failure.
        return withContext(Dispatchers.IO) {
            when (repository.updatePhoneNumber(requestContext, phoneNumber)) {
                is SuccessResult -> UpdatePhoneNumberResult.Success
                else -> UpdatePhoneNumberResult.Failure
            }
        }
    }
}

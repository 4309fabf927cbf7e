/*
 * Returns an object whose onInvoke forwards a phone number id and optional display name to the
 * repository, with the request context captured at creation, and returns the repository's result
 * unchanged.
 */
package com.telmelia.domain.implementation.account.usecase

import hp.RequestContext
import ko.AccountRepository

internal fun updatePhoneNumberSettingsUseCase(
    accountRepository: AccountRepository,
    context: RequestContext,
) = object {
    suspend fun onInvoke(
        phoneNumberId: Id.PhoneNumber,
        displayName: String?,
    ): GeneralResult<Unit, PhoneNumberError> {
        return accountRepository.updatePhoneNumberSettings(
            requestContext = context,
            phoneNumberId = phoneNumberId,
            displayName = displayName,
        )
    }
}

/*
 * Builds a suspend search function that runs on the IO dispatcher, parses the raw input to get its
 * national digits and passes both forms to the repository. The first value the repository's flow
 * emits decides the result: null gives an empty result, anything else is wrapped as found.
 */
package com.telmelia.domain.implementation.account.usecase

import hp.RequestContext
import ko.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import m7.PhoneFormatterHolder
import yo.SearchResult

internal fun searchPhoneNumbersUseCase(
    accountRepository: AccountRepository,
): suspend (RequestContext, String) -> SearchResult = { context, phoneNumber ->
    withContext(Dispatchers.IO) {
        val formattedPhoneNumber = PhoneFormatterHolder.parser.parse(phoneNumber)

        val allPhoneNumbersFlow =
            accountRepository.searchPhoneNumbersByNameOrNumber(
                context.serviceContext,
                phoneNumber,
                formattedPhoneNumber.nationalDigits,
            )

        val allPhoneNumbers = allPhoneNumbersFlow.first()

        if (allPhoneNumbers == null) {
            SearchResult.Empty
        } else {
            SearchResult.Found(allPhoneNumbers)
        }
    }
}

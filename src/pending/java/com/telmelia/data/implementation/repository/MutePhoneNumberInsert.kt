/*
 * Stores the phone number entity locally through the repository's data source, inserting it or
 * updating an existing entry under the request context.
 */
package com.telmelia.data.implementation.repository

import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.ServiceContext

private class MutePhoneNumberInsert(
    private val repository: AccountRepositoryImpl,
    private val requestContext: ServiceContext
) {
    suspend operator fun invoke(phoneNumber: PhoneNumberWithUsersApiEntity) {
        repository.localDataSource.insertOrUpdatePhoneNumber(requestContext, phoneNumber)
    }
}

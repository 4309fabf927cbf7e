/*
 * Maps a phone number update through AuthMapper and hands the results to the phone number DAO in
 * one call.
 */
package com.telmelia.storage.android.datasource

import mapping.AuthMapper
import measurement.RequestContext
import model.PhoneNumberUpdate

class UpdatePhoneNumberAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val phoneNumberUpdate: PhoneNumberUpdate,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        // The number itself goes in as a one-element list, while each entry becomes its own update
        // entity.
        datasource.phoneNumberDao.updatePhoneNumber(
            listOf(AuthMapper.toEntity(phoneNumberUpdate.phoneNumber)),
            phoneNumberUpdate.entries.map(AuthMapper::toUpdateEntity),
        )
    }
}

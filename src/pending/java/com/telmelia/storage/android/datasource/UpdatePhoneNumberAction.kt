package com.telmelia.storage.android.datasource

import mapping.AuthMapper
import unnamed.RequestContext
import model.PhoneNumberUpdate
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class UpdatePhoneNumberAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val phoneNumberUpdate: PhoneNumberUpdate,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        // The number goes as a one-item list. Its entries are mapped separately and may be empty.
        datasource.phoneNumberDao.updatePhoneNumber(
            listOf(AuthMapper.toEntity(phoneNumberUpdate.phoneNumber)),
            phoneNumberUpdate.entries.map(AuthMapper::toUpdateEntity),
        )
    }
}

package com.telmelia.storage.room.dao

import unnamed.PhoneNumberEntity

internal suspend fun PhoneNumberDao_Impl.insertOrUpdatePhoneNumberAction(phoneNumber: PhoneNumberEntity) {
  with(DaoSuspendOps) {
    // The labelled this passes the DAO, because bare this here is DaoSuspendOps.
    insertOrUpdatePhoneNumber(dao = this@insertOrUpdatePhoneNumberAction, phoneNumber = phoneNumber)
  }
}

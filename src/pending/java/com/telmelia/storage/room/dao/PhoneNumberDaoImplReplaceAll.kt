/*
 * Suspend extension passing the receiver DAO, the caller's DbScope and the numbers to
 * DaoSuspendOps.replacePhoneNumbers.
 */
package com.telmelia.storage.room.dao

import unnamed.DbScope
import unnamed.PhoneNumberEntity

internal suspend fun PhoneNumberDao_Impl.replacePhoneNumbersAction(
    scope: DbScope,
    phoneNumbers: List<PhoneNumberEntity>,
) {
  with(DaoSuspendOps) {
    replacePhoneNumbers(
      dao = this@replacePhoneNumbersAction,
      scope = scope,
      phoneNumbers = phoneNumbers,
    )
  }
}

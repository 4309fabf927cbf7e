/*
 * Suspend extension forwarding one phone number entity to insertOrUpdatePhoneNumber on the
 * receiver.
 */
package com.telmelia.storage.room.dao

import unnamed.PhoneNumberEntity

internal suspend fun PhoneNumberDao_Impl.insertOrUpdatePhoneNumberAction(phoneNumber: PhoneNumberEntity) {
  insertOrUpdatePhoneNumber(phoneNumber = phoneNumber)
}

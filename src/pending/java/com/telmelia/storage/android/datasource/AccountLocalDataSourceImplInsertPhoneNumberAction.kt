/*
 * Stores one phone number together with its users by passing both entity lists, with the DAO, to a
 * callable run through a Room helper, instead of calling the database methods directly.
 */
package com.telmelia.storage.android.datasource

import dao.PhoneNumberInsertCallable
import mapper.singletonListOf
import metrics.MeasureScope
import model.PhoneNumberWithUsers
import phonenumbermapper.toPhoneNumberEntity
import phonenumbermapper.toPhoneNumberUserEntity

class AccountLocalDataSourceImplInsertPhoneNumberAction(
  val source: AccountLocalDataSourceImpl,
  val phoneNumber: PhoneNumberWithUsers
) {
  suspend operator fun invoke(requestContext: MeasureScope) {
    val db = source.phoneNumberDao
    // The callable takes the number as a one-element list next to the list of user entities.
    val phoneNumberEntities = singletonListOf(phoneNumber.phoneNumber.toPhoneNumberEntity())
    val phoneNumberUserEntities = phoneNumber.users.map { it.toPhoneNumberUserEntity() }

      androidx.room.a_2.d(
        db.database,
        PhoneNumberInsertCallable(db, phoneNumberEntities, phoneNumberUserEntities, 0)
      )

  }
}

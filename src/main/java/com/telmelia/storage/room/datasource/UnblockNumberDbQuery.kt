/*
 * Removes the blocked-number entry for a phone number through the DAO of the first observed
 * database state.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

internal suspend fun DbScope.unblockNumberDbQuery(
  dataSource: AccountLocalDataSourceImpl,
  phoneNumber: String,
) {
  // first() suspends until a state is emitted, then stops collecting.
  val blockedNumberDao = dataSource.roomDatabase.observeState().first().blockedNumberDao()
  blockedNumberDao.deleteByPhoneNumber(phoneNumber)
}

/*
 * Converts blocked-number API records into Room entities field by field and passes the whole
 * converted list to the DAO in one setBlocklist call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import kotlinx.coroutines.flow.first
import unnamed.BlockedNumberApiEntity
import unnamed.BlockedNumberEntity
import unnamed.ServiceContext

public suspend fun setBlocklistEntries(serviceContext: ServiceContext, provider: AccountLocalDataSourceImpl, arrayList: ArrayList<BlockedNumberApiEntity>) {
    // Suspends until the database state flow emits, then uses only that first value.
    val defaultImpl: OpenPhoneDatabase = provider.roomDatabase.observeState().first()
    val blockedNumberDaoC = defaultImpl.blockedNumberDao()
    val blockedNumberDao = blockedNumberDaoC as BlockedNumberDao
    // Sized to the input count; an empty input still reaches setBlocklist as an empty list.
    val arrayList2 = ArrayList<BlockedNumberEntity>(arrayList.size)
    for (blockedNumberApiEntity in arrayList) {
        arrayList2.add(BlockedNumberEntity(blockedNumberApiEntity.id, blockedNumberApiEntity.phoneNumber, blockedNumberApiEntity.userId, blockedNumberApiEntity.createdAt, blockedNumberApiEntity.updatedAt))
    }
    blockedNumberDao.setBlocklist(arrayList2)
}

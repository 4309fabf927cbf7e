/*
 * Wraps one member write as a suspend function of ServiceContext: invoking it reads the current
 * database from the data source's observed state, maps both lists to Room entities and passes them
 * together to the member DAO's replaceAll.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.BlockedMember
import unnamed.MemberPhoneNumberApiEntity
import unnamed.ServiceContext
import unnamed.toRoomEntity

internal class AccountLocalDataSourceImplInsertMembersMeasureDbQuery(
    private val dataSource: AccountLocalDataSourceImpl,
    private val members: List<BlockedMember>,
    private val phoneNumbers: List<MemberPhoneNumberApiEntity>
) : suspend (ServiceContext) -> Unit {
    // Waits for the first available database, then writes the members together with their phone numbers.
    override suspend fun invoke(context: ServiceContext) {
        // first() suspends until the state emits, then stops collecting, so a database change
        // later on has no effect on this write.
        val roomDatabase: OpenPhoneDatabase = dataSource.roomDatabase.observeState().first()
        roomDatabase.memberDao()
            .replaceAll(members.map { it.toRoomEntity() }, phoneNumbers.map { it.toRoomEntity() })
    }
}

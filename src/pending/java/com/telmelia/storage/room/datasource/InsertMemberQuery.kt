/*
 * Writes one blocked member and its list of phone-number entries to the account database,
 * converting each through its mapping function before a single DAO call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.AccountId
import unnamed.BlockedMember
import unnamed.MemberPhoneNumberApiEntity
import unnamed.toMemberEntity
import unnamed.toMemberRoomDomainModel

internal class InsertMemberQuery(
    private val owner: AccountLocalDataSourceImpl,
    private val request: BlockedMember,
    private val members: List<MemberPhoneNumberApiEntity>
) {
    suspend operator fun invoke(scope: AccountId) {
        // first() suspends until the provider's flow emits and then takes only that emission, so
        // the write goes to whichever database is current at call time.
        val accountRoom: OpenPhoneDatabase = owner.databaseProvider.databaseFlow().first()
        val memberDao = accountRoom.memberDao()
        // Both lists are written in a single database transaction.
        memberDao.insertAccountEntityWithEmployees(
            listOf(request.toMemberEntity()),
            members.map { it.toMemberRoomDomainModel() }
        )
    }
}

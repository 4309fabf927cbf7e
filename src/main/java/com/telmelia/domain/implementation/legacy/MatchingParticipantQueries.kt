package com.telmelia.domain.implementation.legacy

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.MemberParticipant
import unnamed.MemberWithPresenceEntity
import unnamed.PhoneNumberValue
import unnamed.toPresence

// The queries and mappings ObserveMatchingParticipantUseCase chains (its compiled lambdas stand
// nowhere); each follows the current database.

/** The stored member whose direct number is [number], or null while none is. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun AccountLocalDataSourceImpl.observeMemberWithPresenceByDirectNumber(number: String): Flow<MemberWithPresenceEntity?> =
    roomDatabase.observeState().flatMapLatest { it.memberDao().observeMemberByDirectNumber(number) }

/** The stored members that have [number] among their numbers. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun AccountLocalDataSourceImpl.observeMembersByPhoneNumber(number: String): Flow<List<MemberWithPresenceEntity>> =
    roomDatabase.observeState().flatMapLatest { it.memberDao().observeMembersByPhoneNumber(number) }

/** Each stored member as the participant it stands for. */
fun Flow<MemberWithPresenceEntity>.toMemberParticipants(): Flow<MemberParticipant> = map { it.toModel() }

/** The first member of each list as its participant, or null while the list is empty. */
fun Flow<List<MemberWithPresenceEntity>>.firstMemberParticipant(): Flow<MemberParticipant?> =
    map { members -> members.firstOrNull()?.toModel() }

/** The first contact of each list, or null while the list is empty. */
fun Flow<List<Contact>>.firstContact(): Flow<Contact?> = map { it.firstOrNull() }

/**
 * A stored member as a participant: its names, status and presence, picture, numbers, direct
 * number (a Direct number) and email (empty when it has none).
 */
fun MemberWithPresenceEntity.toModel(): MemberParticipant {
    val member = member.member
    return MemberParticipant(
        firstName = member.firstName,
        lastName = member.lastName,
        status = member.status,
        presence = presence?.toPresence(),
        identifier = member.id,
        imageUrl = member.pictureUrl,
        e164PhoneNumbers = this.member.phoneNumbers.map { it.phoneNumber },
        directNumber = PhoneNumberValue(member.directNumber, PhoneNumberType.Direct),
        directNumberId = member.directNumberId,
        email = member.email ?: "",
    )
}

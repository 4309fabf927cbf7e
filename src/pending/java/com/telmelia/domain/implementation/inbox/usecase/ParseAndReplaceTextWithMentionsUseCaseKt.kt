package com.telmelia.domain.implementation.inbox.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull

import unnamed.MemberRecord
import unnamed.PhoneNumberRepository
import unnamed.UserId3
import unnamed.ValueBox

/**
 * Fetch members information in parallel
 *
 * @param members - [Collection] of [MemberRecord]
 * @param phoneNumberRepository - used to get user information
 * @return A [Map] of each member's user id to the first user found for it, if any
 */
private suspend fun CoroutineScope.getMembersForMentions(
    members: Collection<MemberRecord>,
    phoneNumberRepository: PhoneNumberRepository,
) = members
    .map { member ->
        async {
            val userId = member.userId
            // firstOrNull takes only the first emission, so the map holds null for a user whose
            // flow completes without emitting. Duplicate user ids collapse, and the last one wins
            // in toMap.
            val user = phoneNumberRepository.observeUser(ValueBox(UserId3(userId)), null).firstOrNull()
            userId to user
        }
    }.awaitAll()
    .toMap()

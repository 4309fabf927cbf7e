package com.telmelia.domain.implementation.usecase

import phone.PhoneNumber
import repository.AccountRepository
import request.RequestContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Given a list of Phone numbers fetch the members associated to the phone numbers in a concurrent way
 */
suspend fun getMembersAssociatedToPhoneNumbers(
    memberRepository: AccountRepository,
    requestContext: RequestContext,
    members: List<PhoneNumber>
) = coroutineScope {
    // Each number gets its own concurrent lookup, and a number with no member still gets a key
    // mapped to null. Duplicate numbers collapse into one entry.
    members.map { member ->
        async {
            val matchedContacts = memberRepository.findMemberContacts(requestContext.userId, member).first()
            member to matchedContacts?.firstOrNull()
        }
    }.awaitAll().toMap()
}

/*
 * Builds every model in memory before the single write, so a failure while mapping stores nothing;
 * the member list keeps input order and length, while the phone list flattens all members'
 * numbers, each tagged with its owner's id.
 */
package com.telmelia.data.implementation.repository

import unnamed.BlockedMember
import unnamed.MemberPhoneNumberApiEntity
import unnamed.MemberResponse
import unnamed.ServiceContext

/**
 * Maps the member responses and their phone numbers into persistable models, then writes the
 * membership rows through the local data source.
 */
internal class FetchMembers3(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {

    suspend operator fun invoke(memberDtos: List<MemberResponse>) {
        val memberModels = memberDtos.map { member ->
            BlockedMember(
                id = member.id,
                organizationId = member.orgId,
                role = member.role,
                title = member.title,
                email = member.email,
                firstName = member.firstName,
                lastName = member.lastName,
                pictureUrl = member.pictureUrl,
                status = member.status,
                createdAt = member.createdAt,
                updatedAt = member.updatedAt,
                directNumber = member.directNumber.orEmpty(),
                directNumberId = member.directNumberId,
            )
        }

        // A null phoneNumbers list adds no rows and a null number is stored as an empty string;
        // two members holding two numbers and null give two rows, both carrying the first member's
        // id.
        val memberNumberModels = memberDtos.flatMap { member ->
            (member.phoneNumbers ?: emptyList()).map { number ->
                MemberPhoneNumberApiEntity(memberId = member.id, number = number.number.orEmpty())
            }
        }

        repository.localDataSource.insertMembers(serviceContext, memberModels, memberNumberModels)
    }
}

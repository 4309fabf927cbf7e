package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.AccountDataSource

import unnamed.BlockedMember
import unnamed.PhoneMenuDestinationMember
import unnamed.ServiceContext
import unnamed.toMemberEntity

internal class MemberUpdateAction(
    private val event: SocketEvent.Account,
    private val processor: SocketEventBatchProcessor,
) : suspend (ServiceContext) -> Unit {
    override suspend fun invoke(context: ServiceContext) {
        // This throws ClassCastException unless the event is a MemberUpdate.
        val memberUpdate = event as SocketEvent.Account.MemberUpdate
        val member = memberUpdate.member
        // A null directNumber is stored as an empty string, so the stored field is never null.
        val memberMember =
            BlockedMember(
                id = member.id,
                orgId = member.orgId,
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
                avatarUrl = member.directNumberId,
            )
        // A missing phone list becomes empty, so the member is still inserted, just with no
        // numbers.
        val numbers =
            member.phoneNumbers?.map {
                it.toMemberEntity()
            } ?: emptyList()
        // Each number is turned into a request model keyed by the member's id, so the numbers are
        // linked to the member they are inserted with.
        val phoneMenuDestination =
            PhoneMenuDestinationMember(
                member = memberMember,
                numbers = numbers,
            )
        (processor.contactRepository as AccountDataSource).insertMember(
            context,
            phoneMenuDestination.member,
            phoneMenuDestination.numbers.map { it.asRequestModel(phoneMenuDestination.member.id) },
        )
    }
}

package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.data.implementation.repository.toMemberPhoneNumberEntities
import unnamed.MemberEntity
import unnamed.ServiceContext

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
            MemberEntity(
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
                directNumberId = member.directNumberId,
            )
        // A missing phone list becomes empty, so the member is still inserted, just with no
        // numbers.
        // Each number is keyed by the member's id, so the numbers are linked to the member they
        // are inserted with.
        val numbers = member.toMemberPhoneNumberEntities()
        processor.contactRepository.insertMember(context, memberMember, numbers)
    }
}

package unnamed

// The stored member and phone number rows as the call transfer search reads them (MemberWithPresence2,
// PhoneNumber5), from the models' fields; the tree's mappers into these names
// (ModelUtils.toMemberModel, AppHelpers.toPairRecord) read other, older shapes.

private fun roleOf(role: String?): TaggedString = when (role) {
    "owner" -> OwnerMarker.OWNER
    "admin" -> AdminRole.ADMIN
    else -> MemberKind(role.orEmpty())
}

/**
 * A stored member with its presence. Its numbers are stored as bare numbers (member_phone_number),
 * not as inboxes, so phoneNumbers stays empty.
 */
fun MemberWithPresenceEntity.toMemberWithPresence2(): MemberWithPresence2 = with(member.member) {
    MemberWithPresence2(
        OrganizationMember(
            id, orgId, roleOf(role), title, email, firstName, lastName, pictureUrl, status, createdAt, updatedAt,
            directNumber.takeIf { it.isNotEmpty() }?.let { PhoneNumberServices.parser.parseToE164(it) },
            directNumberId, ArrayList(),
        ),
        presence?.toPresence(),
    )
}

/** A stored phone number with the users who share it; the schedule of its hours is not read. */
fun PhoneNumberWithUsersEntity.toPhoneNumber5(): PhoneNumber5 = with(phoneNumberEntity) {
    PhoneNumber5(
        PhoneNumberId(id), sid, PhoneNumberServices.parser.parseToE164(number), name, symbol, roleOf(role),
        dnd == true, timeout, voicemail, voicemailId, awayVoicemailId,
        AvailabilityHours(availabilityHours?.enabled == true, emptyMap<String, Any>(), availabilityHours?.timezone),
        users.map { User(id = it.id, name = "${it.firstName} ${it.lastName}".trim(), email = it.email, additionalProperties = emptyMap()) },
        createdAt, updatedAt, releasedAt, InstantFormatter.parseInstant(mutedUntil), forward, ownerId, groupId,
        dndMessageUrl, voicemailUrl, awayVoicemailUrl, color, PhoneNumberSettings(id),
    )
}

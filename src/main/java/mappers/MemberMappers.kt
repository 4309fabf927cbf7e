package mappers

import unnamed.MemberEntity

/** The number a team member is reached at: their direct number. */
fun displayNumber(member: MemberEntity): String = member.directNumber

/** First and last name; a member with neither shows their direct number. */
fun displayName(member: MemberEntity): String =
    listOfNotNull(member.firstName, member.lastName).filter { it.isNotBlank() }.joinToString(" ")
        .ifEmpty { member.directNumber }

package unnamed

/**
 * A member's shown name: first and last name, as the
 * snippet edit sheet labels a member.
 */
fun MemberEntity.displayName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

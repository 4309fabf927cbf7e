package unnamed

/**
 * A member's shown name (written: it stands nowhere in the tree): first and last name, as the
 * snippet edit sheet labels a member.
 */
fun MemberEntity.displayName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

package unnamed

/**
 * A workspace member's name as the mention list shows it: "first last", else the first or last
 * name, else the title, else the id (the rule of the account's member model).
 */
fun OrganizationMember.fullName(): String = when {
    !firstName.isNullOrBlank() && !lastName.isNullOrBlank() -> "$firstName $lastName"
    !firstName.isNullOrBlank() -> firstName
    !lastName.isNullOrBlank() -> lastName
    !title.isNullOrBlank() -> title
    else -> id
}

/** What a mention search phrase is matched in: the member's name and email. */
val OrganizationMember.searchableText: String
    get() = listOfNotNull(fullName(), email).joinToString(" ")

/** The orderings of the mention searches' member lists. */
object MentionUtils {
    /** Members who can see the conversation, by name (case ignored). */
    val MEMBER_SORT_COMPARATOR: Comparator<MemberWithPresence2> =
        compareBy(String.CASE_INSENSITIVE_ORDER) { it.member.fullName() }

    /** Members who cannot see it yet: the same order by name. */
    val MEMBER_WITHOUT_ACCESS_SORT_COMPARATOR: Comparator<MemberWithPresence2> = MEMBER_SORT_COMPARATOR
}

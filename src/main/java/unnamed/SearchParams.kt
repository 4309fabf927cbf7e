package unnamed

/**
 * The params of the mention member searches. Equality comes from all four fields; hashCode
 * below combines the first three (params that differ only in accountId hash alike).
 */
data class SearchParams(
    val searchPhrase: String,
val members: List<MemberWithPresence2>,
val emailsWithAccess: List<String?>,
    /** The caller's own account, which the with-access search leaves out. */
    val accountId: String? = null,
) : UseCaseParams {

    // Hashes the fields in the order members, emailsWithAccess, searchPhrase.
    override fun hashCode(): Int =
        (members.hashCode() * 31 + emailsWithAccess.hashCode()) * 31 + searchPhrase.hashCode()

    /**
     * Prints under the name Params rather than SearchParams.
     */
    override fun toString(): String =
        "Params(members=$members, emailsWithAccess=$emailsWithAccess, searchPhrase=$searchPhrase)"
}

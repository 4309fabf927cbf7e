package unnamed

/**
 * Input for a user search under one account: members, email access entries and phrase.
 */
data class Params(
    val accountId: ServiceContext,
    val members: List<UserSearchQuery.Member>,
    val emailsWithAccess: List<UserSearchQuery.EmailWithAccess>,
    val searchPhrase: String
) : UseCaseParams

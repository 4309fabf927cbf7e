/*
 * Input for a use case: an account, its members, the emails with access and a search phrase.
 */
package unnamed

data class Params(
    val accountId: AccountId,
    val members: List<UserSearchQuery.Member>,
    val emailsWithAccess: List<UserSearchQuery.EmailWithAccess>,
    val searchPhrase: String
) : UseCaseParams

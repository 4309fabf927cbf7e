package unnamed

/**
 * The UserReactionAuthor fragment of a reaction's author (`user { __typename id ...AlertUser }`),
 * as ReactionAuthorFragmentAdapter reads it.
 */
data class ReactionAuthorFragment(
    @JvmField val user: ObjectWithId,
)

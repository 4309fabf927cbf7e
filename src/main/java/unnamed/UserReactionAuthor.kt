package unnamed

/**
 * A reaction's author (`author { __typename ... on UserReactionAuthor { ... } }`), as
 * UserReactionAuthorAdapter reads it: the typename, and the UserReactionAuthor fragment where the
 * typename admits it.
 */
data class UserReactionAuthor(
    @JvmField val typename: String,
    @JvmField val fragment: ReactionAuthorFragment?,
)

package unnamed

/**
 * __typename carries the GraphQL type name sent with the response.
 */
data class User(
  val __typename: String,
  val userAvatarWithoutPresence: UserAvatarWithoutPresence,
)

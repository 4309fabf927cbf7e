package unnamed

/**
 * All three fields are required; a user always has an avatar object.
 */
data class User(
  val __typename: String,
  val id: String,
  val userAvatar: UserAvatar2,
)

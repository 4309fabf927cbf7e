package unnamed

/**
 * User reference with an id, display name and first name, and toString labels it User.
 */
data class UserData3(
    val id: String,
    val displayName: String,
    val firstName: String
) : UserReference {

    override fun toString(): String = "User(id=$id, displayName=$displayName, firstName=$firstName)"
}

/*
 * Holds a user's id, display name and first name as Java fields.
 */
package unnamed

data class UserInfo3(
	@JvmField val id: String,
	@JvmField val displayName: String,
	@JvmField val firstName: String,
) {
	override fun toString(): String = "User(id=$id, displayName=$displayName, firstName=$firstName)"
}

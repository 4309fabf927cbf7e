package unnamed

data class UserInfo3(
	val id: String,
	val displayName: String,
	val firstName: String,
) {
	/**
	 * Logs print this as "User", not "UserInfo3".
	 */
	override fun toString(): String = "User(id=$id, displayName=$displayName, firstName=$firstName)"
}

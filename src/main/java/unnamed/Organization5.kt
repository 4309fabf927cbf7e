/*
 * Holds an organization id with its users connection; printed as Organization.
 */
package unnamed

data class Organization5(
	val id : String,
	val users : UsersConnection
) {
	override fun toString(): String = "Organization(id=$id, users=$users)"
}

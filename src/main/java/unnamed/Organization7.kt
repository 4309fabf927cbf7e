/*
 * Identifies an organization by id; its name may be null.
 */
package unnamed

public data class Organization7(
    public val id: String,
    public val name: String?
) {
	override fun toString(): String = "Organization(id=$id, name=$name)"
}

/*
 * Holds an owner's id, display name and first name as JVM fields.
 */
package unnamed

data class Owner4(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val firstName: String
) {
    override fun toString(): String {
        return "Owner(id=$id, displayName=$displayName, firstName=$firstName)"
    }
}

/*
 * Pairs a person's id with a display name; toString labels it LinkedBy2.
 */
package unnamed

data class LinkedPerson(@JvmField val id: String, @JvmField val displayName: String) {
    override fun toString(): String {
        return "LinkedBy2(id=$id, displayName=$displayName)"
    }
}

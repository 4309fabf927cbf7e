/*
 * Wraps a list of workspace memberships. Equality and hash delegate to the list, so two instances
 * match when their lists hold equal elements in the same order.
 */
package unnamed

class ContactFacets3(val access: List<WorkspaceMembership>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactFacets3) {
            return false
        }
        val facets: ContactFacets3 = other
        return access == facets.access
    }

    override fun hashCode(): Int {
        return access.hashCode()
    }

    override fun toString(): String {
        return "ContactFacets(access=" + access + ")"
    }
}

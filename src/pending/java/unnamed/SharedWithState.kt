/*
 * Records who an item is shared with: a whole-organization flag plus lists of group and user
 * entries. Equality and hashing cover all three values.
 */
package unnamed

class SharedWithState(
    val entireOrganization: Boolean,
    val groups: List<SharedWithItem2>,
    val users: List<SharedWithItem2>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedWithState) return false

        if (entireOrganization != other.entireOrganization) return false
        if (groups != other.groups) return false
        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes in field order with multiplier 31. List equality and hashes
        // depend on element order, so the same entries in another order count as unequal.
        var result = entireOrganization.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + users.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints under the name SharedWithV2 rather than the class name.
        return "SharedWithV2(entireOrganization=$entireOrganization, groups=$groups, users=$users)"
    }


}

/*
 * Pairs page info with a list of edges and compares both.
 */
package unnamed

class UsersConnection(val pageInfo: PageInfo, val edges: List<Any>) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UsersConnection) return false

		if (pageInfo != other.pageInfo) return false
		// List equality is element by element and order-sensitive, so the same edges in another
		// order are unequal.
		if (edges != other.edges) return false

		return true
	}

	override fun hashCode(): Int = 31 * pageInfo.hashCode() + edges.hashCode()
	override fun toString(): String = "Users(pageInfo=$pageInfo, edges=$edges)"
}

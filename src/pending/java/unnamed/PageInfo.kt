/*
 * Wraps a PageInfo9 together with a type name string, compared and hashed on both.
 */
package unnamed

class PageInfo(
    val typename: String,
    val pageInfo: PageInfo9,
) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is PageInfo) && (typename == other.typename) && (pageInfo == other.pageInfo))
    }

    override fun hashCode(): Int {
        return typename.hashCode() * 31 + pageInfo.hashCode()
    }

    override fun toString(): String {
        // The type name is printed under the label __typename.
        return "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
    }
}

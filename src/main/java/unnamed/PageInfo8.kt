/*
 * Pairs a type-name string with a PageInfo9 value; @JvmField lets Java read both fields directly,
 * without getters.
 */
package unnamed

public data class PageInfo8(
    @JvmField public val typename: String,
    @JvmField public val pageInfo: PageInfo9,
) {
    /**
     * Labels output PageInfo and prints the type name under the key __typename.
     */
    public override fun toString(): String = buildString {
        append("PageInfo(")
        append("__typename=")
        append(this@PageInfo8.typename)
        append(", ")
        append("pageInfo=")
        append(this@PageInfo8.pageInfo)
        append(")")
    }
}

/*
 * Pairs a GraphQL typename with page info; toString prints them under the name PageInfo.
 */
package unnamed

public data class PageInfoWrapper(
    @JvmField public val `typename`: String,
    @JvmField public val pageInfo: unnamed.PageInfo9,
) {
    public override fun toString(): String {
        return "PageInfo(__typename=${this.typename}, pageInfo=${this.pageInfo})"
    }
}

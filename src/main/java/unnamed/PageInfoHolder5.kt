/*
 * Pairs a type-name string with a PageInfo2 as one value, equal and hashed by both; toString
 * labels it "PageInfo".
 */
package unnamed

public class PageInfoHolder5(
    @JvmField public val typeName: String,
    @JvmField public val pageInfo: PageInfo2,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PageInfoHolder5 -> false
        this.typeName != other.typeName -> false
        this.pageInfo != other.pageInfo -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = this.typeName.hashCode()
        result = 31 * result + this.pageInfo.hashCode()
        return result
    }

    override fun toString(): String = "PageInfo(__typename=" + this.typeName +
        ", pageInfo=" + this.pageInfo +
        ")"
}

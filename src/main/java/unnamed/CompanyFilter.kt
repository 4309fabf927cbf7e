/*
 * Wraps a company name as a filter value: equality, hashing and the printed form all depend on
 * companyName alone, and name returns that same string.
 */
package unnamed

public class CompanyFilter(
    public val companyName: String,
) {
    /** The company's name, as the filter sheet shows it. */
    public val name: String get() = companyName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompanyFilter) return false

        if (companyName != other.companyName) return false

        return true
    }

    override fun hashCode(): Int = companyName.hashCode()

    override fun toString(): String = "CompanyFilter(companyName=$companyName)"
}

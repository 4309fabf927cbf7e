/*
 * Holds a list of company entries, and entries in it may be null.
 */
package unnamed

data class ContactFacets5(
    val company: List<CompanyEntry3?>,
) {
    /**
     * Uses the name ContactFacets rather than the class name.
     */
    override fun toString(): String = "ContactFacets(company=$company)"
}

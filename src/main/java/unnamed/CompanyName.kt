/*
 * Wraps a company name string; toString labels it as Company.
 */
package unnamed

data class CompanyName(
    val value: String

) {
    override fun toString(): String = "Company(value=$value)"
}

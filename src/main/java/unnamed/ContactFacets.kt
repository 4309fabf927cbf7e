/*
 * Wraps one createdBy list whose elements are typed only as Any.
 */
package unnamed

data class ContactFacets(
    val createdBy: List<Any>
)

/*
 * Wraps a list of ContactFacet tags in one data value.
 */
package unnamed

public data class ContactFacets2(val tag: List<ContactFacet>) {

  override fun toString(): String = "ContactFacets(tag=$tag)"
}

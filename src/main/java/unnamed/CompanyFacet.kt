/*
 * Wraps a single string value as a distinct company facet type.
 */
package unnamed

data class CompanyFacet(val value: String)

/*
 * Pairs a template id with an untyped list of items that may contain nulls.
 */
package unnamed

data class ContactTemplate(@JvmField val id: String, @JvmField val items: List<Any?>)

/*
 * Immutable state holding an untyped list of items.
 */
package unnamed

data class AddPropertyState(val items: List<Any>)

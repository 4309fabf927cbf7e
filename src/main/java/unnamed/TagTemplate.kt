/*
 * Immutable key and name pair with value-based equality and copy.
 */
package unnamed

data class TagTemplate(val key: String, val name: String)

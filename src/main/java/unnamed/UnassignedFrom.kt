/*
 * Holds an id and display name, both non-null strings, exposed as JVM fields.
 */
package unnamed

data class UnassignedFrom(@JvmField val id: String, @JvmField val displayName: String)

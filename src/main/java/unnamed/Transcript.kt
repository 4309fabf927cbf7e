/*
 * Wraps a transcript's raw text, exposed to Java as a field.
 */
package unnamed

data class Transcript(@JvmField val rawText: String)

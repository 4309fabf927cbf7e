/*
 * Pairs a template key with a name; equality compares both.
 */
package unnamed

data class Template(val key: String, val name: String)

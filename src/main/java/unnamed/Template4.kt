/*
 * Holds a key and a name, which Java sees as public fields without getters.
 */
package unnamed

data class Template4(@JvmField val key: String, @JvmField val name: String)

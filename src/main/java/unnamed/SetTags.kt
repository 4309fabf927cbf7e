/*
 * A chat event carrying a map of tags with untyped keys and values.
 */
package unnamed

data class SetTags(@JvmField val tags: Map<*, *>) : ChatEvent

/*
 * A call-list action that carries the filter to remove by overriding the action's filter property.
 */
package unnamed

data class RemoveChatFilter(override val filter: SerializableConfig) : CallListAction

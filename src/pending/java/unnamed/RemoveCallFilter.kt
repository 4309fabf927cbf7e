/*
 * Call list action carrying the filter state to remove.
 */
package unnamed

internal data class RemoveCallFilter(val filter: SerializableState) : CallListAction

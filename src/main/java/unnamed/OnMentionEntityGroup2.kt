/*
 * Wraps a single GroupData value for a group mention event.
 */
package unnamed

data class OnMentionEntityGroup(val group: GroupData)

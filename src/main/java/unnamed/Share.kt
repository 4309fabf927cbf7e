/*
 * A SubHubAction carrying a list of ShareEntity values, which may be empty.
 */
package unnamed

data class Share(val info: List<ShareEntity>): SubHubAction

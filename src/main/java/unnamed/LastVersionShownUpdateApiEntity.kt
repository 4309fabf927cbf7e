/*
 * Pairs an app version code with a timestamp kept as text.
 */
package unnamed

data class LastVersionShownUpdateApiEntity(val appVersionCode: Int, val timestamp: String)

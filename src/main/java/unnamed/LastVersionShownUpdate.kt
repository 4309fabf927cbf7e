/*
 * Records the last app version code shown, with its timestamp string.
 */
package unnamed

data class LastVersionShownUpdate(
    val appVersionCode: Int,
    val timestamp: String,
)

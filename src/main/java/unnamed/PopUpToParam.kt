/*
 * Data class of a private route and inclusive flag, compared by value.
 */
package unnamed

data class PopUpToParam(
    private val route: String,
    private val inclusive: Boolean
)

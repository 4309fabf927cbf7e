/*
 * Pairs a text label with a no-argument callback to run for it.
 */
package unnamed

data class SnackAction(
    val label: String,
    val action: () -> Unit,
)

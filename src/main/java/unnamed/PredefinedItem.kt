/*
 * Holds a preset send-time choice: instant, title, subtitle, and whether it is currently selected.
 */
package unnamed

import kotlin.time.Instant

data class PredefinedItem(
    val instant: Instant,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean
) : SendAtOption {
    override fun toString(): String =
        "Predefined(instant=$instant, title=$title, subtitle=$subtitle, isSelected=$isSelected)"
}

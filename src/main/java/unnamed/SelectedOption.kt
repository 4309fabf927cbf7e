/*
 * An option's title paired with its color stored as an Int.
 */
package unnamed

data class SelectedOption(
    val title: String,
    val color: Int,
)

/*
 * Holds a welcome tooltip button's text and the action run on click.
 */
package unnamed

data class WelcomeTooltipButton(
    val text: String,
    val onClick: () -> Unit
)

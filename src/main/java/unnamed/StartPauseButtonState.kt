/*
 * Holds a button's icon resource id and content description; toString prints them as
 * StartPauseButton.
 */
package unnamed

data class StartPauseButtonState(
    val iconRes: Int,
    val contentDescription: String,
) {
    override fun toString(): String {
        return "StartPauseButton(iconRes=$iconRes, contentDescription=$contentDescription)"
    }
}

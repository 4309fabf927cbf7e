/*
 * Title data with optional text and left and right click actions.
 */
package unnamed

data class TitleModel(
    val text: String?,
    val leftAction: ClickableAction,
    val rightAction: ClickableAction
) {
    override fun toString(): String = "Title(text=$text, leftAction=$leftAction, rightAction=$rightAction)"
}

/*
 * Edit action that sets a new title on the edited item.
 */
package unnamed

data class ChangeTitle(
    val title: String,
) : EditAction

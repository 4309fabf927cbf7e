/*
 * Task draft title and description; toString prints them under the label Fields.
 */
package unnamed

internal data class TaskDraft(
    val title: String,
    val description: String,
) {
    override fun toString(): String = "Fields(title=$title, description=$description)"
}

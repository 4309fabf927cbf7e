/*
 * Labeled option that pairs the selected tags with the tags available to choose from.
 */
package unnamed

data class TagSelection(
    override val id: String,
    val templateId: String?,
    override val label: String,
    val selectedOptions: List<Tag>,
    val availableOptions: List<Tag>
) : LabeledOption {
    /**
     * The key is templateId, so it is null whenever templateId is null.
     */
    override val key: String? get() = templateId

    override fun toString(): String =
        "Tags(id=$id, templateId=$templateId, label=$label, selectedOptions=$selectedOptions, " +
            "availableOptions=$availableOptions)"
}

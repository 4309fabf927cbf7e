/*
 * Adapts a tag field to LabeledItem: fieldId is the key and templateKey the description, while
 * selectedNames stays public outside the interface.
 */
package unnamed

data class Tags2(
    private val fieldId: String,
    private val isNew: Boolean,
    private val templateKey: String?,
    private val label: String,
    val selectedNames: List<String>
) : LabeledItem {

    override fun getKey(): String = fieldId

    override fun getLabel(): String = label

    override fun getDescription(): String? = templateKey

    /**
     * The enabled state comes straight from isNew.
     */
    override fun isEnabled(): Boolean = isNew

    override fun toString(): String =
        "Tags(fieldId=$fieldId, isNew=$isNew, templateKey=$templateKey, label=$label, selectedNames=$selectedNames)"
}

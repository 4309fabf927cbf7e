package unnamed

/**
 * The interface members map onto these fields: key to fieldId, description to templateKey, and
 * enabled to isNew.
 */
data class Tags2(
    private val fieldId: String,
    private val isNew: Boolean,
    private val templateKey: String?,
    override val label: String,
    val selectedNames: List<String>
) : LabeledItem {

    override fun key(): String = fieldId

    override fun description(): String? = templateKey

    override fun enabled(): Boolean = isNew

    override fun toString(): String =
        "Tags(fieldId=$fieldId, isNew=$isNew, templateKey=$templateKey, label=$label, selectedNames=$selectedNames)"
}

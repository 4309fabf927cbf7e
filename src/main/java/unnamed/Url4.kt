/*
 * A labelled option whose key is taken from the nullable templateId.
 */
package unnamed

data class Url4(
    override val id: String,
    val templateId: String?,
    override val label: String,
    val value: String?,
) : LabeledOption {
    /**
     * Null whenever no template id is set.
     */
    override val key: String?
        get() = templateId

    override fun toString(): String = "Url(id=$id, templateId=$templateId, label=$label, value=$value)"
}

/*
 * A labelled phone number option whose raw number and formatted number are both optional.
 */
package unnamed

data class PhoneNumber10(
    override val id: String,
    override val label: String,
    val templateId: String?,
    val number: String?,
    val formatted: String?,
) : LabeledOption {
    /**
     * The option key is the template id, so it is null when no template is set.
     */
    override val key: String?
        get() = templateId

    override fun toString() = "PhoneNumber(id=$id, label=$label, templateId=$templateId, " +
            "number=$number, formatted=$formatted)"
}

/*
 * Holds a labeled date option whose date and formatted text may both be null.
 */
package unnamed

import kotlin.time.Instant

internal data class DateItem(
        override val id: String,
        val templateId: String?,
        override val label: String,
        val date: Instant?,
        val formatted: String?,
) : LabeledOption {
    /**
     * The key is the template id, so an item without a template has a null key.
     */
    override val key: String?
        get() = templateId

    override fun toString(): String =
            "Date(id=$id, templateId=$templateId, label=$label, date=$date, formatted=$formatted)"
}

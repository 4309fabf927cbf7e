/*
 * A FieldBase holding selected names and options, both lists whose entries may be null.
 */
package unnamed

public data class Tags(
    override val fieldId: String,
    override val isNew: Boolean,
    override val templateKey: String?,
    override val label: String,
    val selectedNames: List<String?>,
    val options: List<String?>,
    val templateLabel: String?,
) : FieldBase

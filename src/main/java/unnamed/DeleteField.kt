/*
 * Schema change that removes the given labeled option field.
 */
package unnamed

data class DeleteField(
    val field: LabeledOption,
) : SchemaChange

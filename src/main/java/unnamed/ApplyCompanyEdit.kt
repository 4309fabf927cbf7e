/*
 * A SchemaChange value that carries one company string and is compared by value.
 */
package unnamed

internal data class ApplyCompanyEdit(
    val company: String,
) : SchemaChange

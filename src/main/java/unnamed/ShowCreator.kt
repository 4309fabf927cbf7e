/*
 * A SchemaChange value that carries one creator id, compared by value.
 */
package unnamed

internal data class ShowCreator(
    val creatorId: String,
) : SchemaChange

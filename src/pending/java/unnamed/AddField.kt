/*
 * Field action that carries the type of field to add.
 */
package unnamed

data class AddField(
    val type: FieldType3,
) : FieldAction

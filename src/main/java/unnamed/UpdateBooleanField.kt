/*
 * A DateValue that carries one BooleanTemplateField, equal and hashed by that field alone.
 */
package unnamed

class UpdateBooleanField(
    val field: BooleanTemplateField,
) : DateValue {
    override fun equals(other: Any?): Boolean = this === other || other is UpdateBooleanField && field == other.field

    override fun hashCode(): Int = field.hashCode()

    override fun toString(): String = "UpdateBooleanField(field=$field)"
}

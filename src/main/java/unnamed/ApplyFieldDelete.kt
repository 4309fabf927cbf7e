/*
 * A DateValue that names a field by its id and whether it is new, and is compared and hashed by
 * both.
 */
package unnamed

class ApplyFieldDelete(
    val fieldId: String,
    val isNew: Boolean,
) : DateValue {
    override fun equals(other: Any?): Boolean = this === other || other is ApplyFieldDelete && fieldId == other.fieldId && isNew == other.isNew
    override fun hashCode(): Int = fieldId.hashCode() * 31 + isNew.hashCode()
    override fun toString(): String = "ApplyFieldDelete(fieldId=$fieldId, isNew=$isNew)"
}

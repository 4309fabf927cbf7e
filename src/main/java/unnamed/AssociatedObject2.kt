/*
 * Serializable pair of an optional id and type; both default to null, so either may be absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AssociatedObject2(
    public val id: String? = null,
    public val type: String? = null,
) {
    /**
     * Labels output AssociatedObject, not the class name; a null field prints as null.
     */
    public override fun toString(): String = buildString {
        append("AssociatedObject(")
        append("id=")
        append(this@AssociatedObject2.id)
        append(", type=")
        append(this@AssociatedObject2.type)
        append(")")
    }
}

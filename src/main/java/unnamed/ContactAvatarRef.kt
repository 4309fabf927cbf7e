/*
 * Pairs a type-name string with a ContactAvatar as one value, equal only when both fields match
 * and hashed from both in order. toString labels it "Contact", not with the class name.
 */
package unnamed

public class ContactAvatarRef(
    @JvmField public val typeName: String,
    @JvmField public val avatar: ContactAvatar,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ContactAvatarRef -> false
        this.typeName != other.typeName -> false
        this.avatar != other.avatar -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = this.typeName.hashCode()
        result = 31 * result + this.avatar.hashCode()
        return result
    }

    override fun toString(): String = "Contact(__typename=" + this.typeName +
        ", contactAvatar=" + this.avatar +
        ")"
}

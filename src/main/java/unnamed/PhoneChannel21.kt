/*
 * Immutable phone-channel record of a type name, an id and an avatar, all non-null, exposed to
 * Java as plain fields.
 */
package unnamed

public data class PhoneChannel21(
    @JvmField public val typename: String,
    @JvmField public val id: String,
    @JvmField public val phoneChannelAvatar: PhoneChannelAvatar2,
) {
    /**
     * Labels output PhoneChannel; the avatar is printed through its own toString.
     */
    public override fun toString(): String = buildString {
        append("PhoneChannel(")
        append("__typename=")
        append(this@PhoneChannel21.typename)
        append(", ")
        append("id=")
        append(this@PhoneChannel21.id)
        append(", ")
        append("phoneChannelAvatar=")
        append(this@PhoneChannel21.phoneChannelAvatar)
        append(")")
    }
}

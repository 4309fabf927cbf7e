/*
 * Holds a phone channel's id and name; toString prints it as PhoneChannel.
 */
package unnamed

public data class PhoneChannel2(
    @JvmField public val id: String,
    @JvmField public val name: String,
) {
    public override fun toString(): String {
        return "PhoneChannel(id=${this.id}, name=${this.name})"
    }
}

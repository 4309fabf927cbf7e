/*
 * Pairs a group id with an optional phone channel. Two instances are equal only when both id and
 * phoneChannel match, and toString labels them OnPhoneChannelGroup.
 */
package unnamed

internal class PhoneChannelGroup2(@JvmField val id: String, @JvmField val phoneChannel: PhoneChannel24?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneChannelGroup2) return false

        val that: PhoneChannelGroup2 = other

        if (this.id != that.id) return false

        if (this.phoneChannel != that.phoneChannel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        var value = this.id.hashCode()
        result = 31 * result + value

        // Kotlin's nullable hashCode returns 0 for null, so a group without a channel adds 0 here
        // instead of throwing.
        value = this.phoneChannel.hashCode()
        result = 31 * result + value

        return result
    }

    override fun toString(): String = "OnPhoneChannelGroup(id=" + id + ", phoneChannel=" + phoneChannel + ")"
}

/*
 * Serializable wrapper for a blocklist whose default is an empty list. The list may also be null,
 * which hashes to 0; equality compares lists by content.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BlocklistResponse(val blocklist: List<PhoneNumberBlock>? = emptyList()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlocklistResponse) return false

        if (blocklist != other.blocklist) return false

        return true
    }

    override fun hashCode(): Int {
        return blocklist?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BlocklistResponse(blocklist=$blocklist)"
    }
}

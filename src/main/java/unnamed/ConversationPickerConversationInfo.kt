/*
 * Apollo fragment data for a conversation in a picker: its id, an optional name and a participant
 * list whose entries may be null. Equality and hash cover all three fields, and a null name hashes
 * as 0.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

// Class: ConversationPickerConversationInfo
// Kind: data class
data class ConversationPickerConversationInfo(@JvmField val id: String, @JvmField val name: String?, @JvmField val participants: List<User?>) : Fragment.Data {
    
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + participants.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationPickerConversationInfo) return false
        return id == other.id && name == other.name && participants == other.participants
    }
}

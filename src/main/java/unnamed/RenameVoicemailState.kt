/*
 * Holds the voicemail being renamed, which may be null, and the name typed so far; two states are
 * equal when both fields match.
 */
package unnamed

class RenameVoicemailState(
    val voicemail: Voicemail?,
    val voicemailName: String
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RenameVoicemailState) return false
        if(voicemail != other.voicemail) return false
        if(voicemailName != other.voicemailName) return false
        return true
    }
    override fun hashCode(): Int {
        // A null voicemail counts as 0, so the result is then just the name's hash.
        var result = voicemail?.hashCode() ?: 0
        result = 31 * result + voicemailName.hashCode()
        return result
    }
    override fun toString(): String = "State(voicemail=$voicemail, voicemailName=$voicemailName)"
}

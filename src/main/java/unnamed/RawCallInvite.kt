/*
 * Carries a call invite's callSid, its to value, an optional from value and its custom parameters
 * as a string-to-string map.
 */
package unnamed

data class RawCallInvite(
    val callSid: String,
    val from: String?,
    val to: String,
    val customParameters: Map<String, String>,
) {
    override fun toString(): String {
        return "CallInviteData(callSid=$callSid, from=$from, to=$to, customParameters=$customParameters)"
    }
}

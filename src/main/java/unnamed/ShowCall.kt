/*
 * Selector input that names the sending phone number id and the list of destination numbers.
 */
package unnamed

internal data class ShowCall(
    internal val fromNumberId: PhoneNumberId,
    internal val toNumbers: List<String>,
): SelectorInput {
    override fun toString(): String {
        return "ShowCall(fromNumberId=$fromNumberId, toNumbers=$toNumbers)"
    }
}

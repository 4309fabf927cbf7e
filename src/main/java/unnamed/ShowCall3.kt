/*
 * Activity action pairing a sending phone number id with target numbers.
 */
package unnamed

data class ShowCall3(val fromPhoneNumberId: PhoneNumberId, val toNumbers: List<Any?>) : ActivityAction {

    /**
     * Prints the name ShowCall, without the class's trailing digit.
     */
    override fun toString(): String = "ShowCall(fromPhoneNumberId=$fromPhoneNumberId, toNumbers=$toNumbers)"
}

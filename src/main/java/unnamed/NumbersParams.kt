/*
 * Use-case parameters: a source phone number id and an insertion-ordered map of target numbers.
 */
package unnamed

data class NumbersParams(val fromNumberId: PhoneNumberId, val toNumbers: LinkedHashMap<String, String>) : UseCaseParams {
    override fun toString(): String {
        return "Params(fromNumberId=$fromNumberId, toNumbers=$toNumbers)"
    }
}

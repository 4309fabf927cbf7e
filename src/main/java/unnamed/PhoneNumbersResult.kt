/*
 * Pairs the user's numbers with the other numbers and compares by list contents: equality and hash
 * delegate to both lists, so element order matters and elements need value equality.
 */
package unnamed

import java.util.ArrayList

class PhoneNumbersResult(
    val userNumbers: ArrayList<*>,
    val otherNumbers: List<*>
) {
    override fun hashCode(): Int {
        var result = userNumbers.hashCode()
        result = 31 * result + otherNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        return "Result(userNumbers=$userNumbers, otherNumbers=$otherNumbers)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PhoneNumbersResult && this.userNumbers == other.userNumbers && this.otherNumbers == other.otherNumbers
    }
}

package unnamed

import com.stripe.android.uicore.utils.b
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlin.math.min

/**
 * Manages the logic for a 6-digit verification code input.
 * This class uses [MutableStateFlow] for dynamic updates to the code and handles validation.
 */
class SixDigitCodeInput() {
    /**
     * The complete 6-digit verification code.
     */
    var code: String = ""
        private set

    private companion object {
        private val DIGIT_RANGE = '0'..'9'
    }

    val digitStates: ArrayList<MutableStateFlow<String>> = ArrayList((0 until 6).map { MutableStateFlow("") })

    /**
     * Writes the digits of [digits] into the fields starting at [index], or at the first field when six
     * digits are given. Returns the number of digits written, or 1 when the field already holds [digits].
     */
    fun pasteDigits(
        index: Int,
        digits: String,
    ): Int {
        // Re-entering a field's current value writes nothing but reports one digit.
        if (digits == digitStates[index].value) {
            return 1
        }
        // Empty input clears only this field.
        if (digits.isEmpty()) {
            digitStates[index].value = ""
            return 0
        }

        // Non-digits are dropped: "12-34" becomes "1234".
        val validDigits = StringBuilder()
        for (char in digits) {
            if (char in DIGIT_RANGE) {
                validDigits.append(char)
            }
        }

        val finalDigits = validDigits.toString()
        // Exactly six digits is a whole-code paste, so it fills from field 0.
        val startIndex = if (finalDigits.length == 6) 0 else index
        val maxDigits = min(6 - startIndex, finalDigits.length)
        for (i in 0 until maxDigits) {
            digitStates[startIndex + i].value = finalDigits[i].toString()
        }
        return maxDigits
    }

    /**
     * Emits the six fields joined in order; the initial value reads their current contents.
     */
    val combinedState = com.stripe.android.uicore.utils.a(
        if (digitStates.isEmpty()) {
            b.e(emptyList<String>().joinToString(""))
        } else {
            combine(digitStates) { it.joinToString("") }
        },
    ) { digitStates.joinToString("") { it.value } }
}

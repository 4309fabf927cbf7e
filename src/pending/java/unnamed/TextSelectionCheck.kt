/*
 * Callable check whose kind selects the branch: kinds 0 and 1 return false when state is null and
 * otherwise hand off to a new kind 2 check on the same state.
 */
package unnamed

class TextSelectionCheck(val state: androidx.compose.foundation.text.g?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val kind = this.kind
        val z = false
        val state = this.state
        when (kind) {
            0 -> return if (state != null) TextSelectionCheck(
                state,
                2
            ).invoke() as Boolean else z
            1 -> return if (state != null) TextSelectionCheck(
                state,
                2
            ).invoke() as Boolean else z
            else -> {
                // Any other kind needs a non-null state and returns true only when state.b equals
                // the call id of the stored message style. A missing value or style compares
                // state.b against null.
                val intValue = state!!.b
                val mutableState =
                    (state.a as ValueHolder).getValue() as TextFieldValueWithStyle?
                return intValue == mutableState?.getMessageStyle()?.getCallId()
            }
        }
    }
}

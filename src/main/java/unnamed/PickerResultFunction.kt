/*
 * Zero-argument function that, when invoked, sets its shared boolean reference, runs the callback,
 * and returns an empty picker result whose kind depends on resultId. Every branch sets the flag
 * and runs the callback before returning, so the caller sees the flag set even though the result
 * carries no selection.
 */
package unnamed

import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import kotlin.jvm.internal.Ref

class PickerResultFunction(
    val callbackInvoked: Ref.BooleanRef,
    val callback: () -> Any?,
    val resultId: Int
) : () -> Any {
    override fun invoke(): Any {
        // Ids 0, 1 and 2 give conversation, date and inbox results; the date result holds null
        // rather than an empty set.
        when (resultId) {
            0 -> {
                callbackInvoked.element = true
                callback.invoke()
                return ConversationPicker.Result(emptySet())
            }
            1 -> {
                callbackInvoked.element = true
                callback.invoke()
                return DatePicker.Result(null)
            }
            2 -> {
                callbackInvoked.element = true
                callback.invoke()
                return InboxPicker.Result(emptySet())
            }
        }

        // Any other id, negatives included, yields an empty phone-user result.
        callbackInvoked.element = true
        callback.invoke()
        return PhoneUserPicker.Result(emptySet())
    }
}

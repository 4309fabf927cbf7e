/*
 * Holds the navigation arguments for a call tap menu sheet and rebuilds them from a Bundle,
 * requiring roomId and treating roomParticipantId as optional.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

data class CallTapMenuBottomSheetArgs(val roomId: String, val roomParticipantId: String?) : NavArgs {
    override fun toString(): String {
        return "CallTapMenuBottomSheetDialogFragmentArgs(roomId=$roomId, roomParticipantId=$roomParticipantId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallTapMenuBottomSheetArgs {
            bundle.classLoader = CallTapMenuBottomSheetArgs::class.java.classLoader
            // A missing roomId key throws here; a key that is present but holds null is rejected
            // separately when the object is built.
            val roomId: String? = if (bundle.containsKey("roomId")) {
                bundle.getString("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            return CallTapMenuBottomSheetArgs(
                roomId ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value."),
                roomParticipantId =
                    if (bundle.containsKey("roomParticipantId")) {
                        bundle.getString("roomParticipantId")
                    } else {
                        null
                    }
            )
        }
    }
}

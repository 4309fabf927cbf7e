/*
 * Rebuilds the call-transfer sheet's arguments from a Bundle or a SavedStateHandle with the same
 * rules: roomId is required and must be non-null, while isAddPeopleMode defaults to false when
 * absent.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class CallTransferBottomSheetFragmentArgs(
    val roomId: String,
    val isAddPeopleMode: Boolean
) : NavArgs {

    companion object  {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallTransferBottomSheetFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.setClassLoader(CallTransferBottomSheetFragmentArgs::class.java.getClassLoader())
            val roomId: String?
            if (bundle.containsKey("roomId")) {
                roomId = bundle.getString("roomId")
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case below.
                if (roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            // getBoolean is only consulted when the key exists, and a missing flag means false.
            val isAddPeopleMode = if (bundle.containsKey("isAddPeopleMode")) {
                bundle.getBoolean("isAddPeopleMode")
            } else {
                false
            }
            return CallTransferBottomSheetFragmentArgs(roomId, isAddPeopleMode)
        }

        /** The view model's side: the navigation arguments as its SavedStateHandle holds them. */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): CallTransferBottomSheetFragmentArgs =
            CallTransferBottomSheetFragmentArgs(
                handle.get<String>("roomId")
                    ?: throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue"),
                handle.get<Boolean>("isAddPeopleMode") ?: false,
            )
    }
}

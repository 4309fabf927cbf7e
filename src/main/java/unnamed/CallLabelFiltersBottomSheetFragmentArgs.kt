/*
 * Builds the bottom sheet's navigation arguments, a single required phoneNumberId, from either a
 * Bundle or a SavedStateHandle. Both paths throw IllegalArgumentException when the value is
 * missing, and the Bundle path also tells a missing key apart from a key holding null.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class CallLabelFiltersBottomSheetFragmentArgs(
    val phoneNumberId: String,
) : NavArgs {



    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CallLabelFiltersBottomSheetFragmentArgs {

            // Set before any read so the bundle resolves its contents with this class's loader.
            bundle.classLoader = CallLabelFiltersBottomSheetFragmentArgs::class.java.classLoader
            // An absent key fails here with the missing-argument message; a key that is present
            // but holds null passes this check and fails at the next step instead.
            if (!bundle.containsKey("phoneNumberId")) {
                throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
            }
            val phoneNumberId: String =
                bundle.getString("phoneNumberId")
                    ?: throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value.")

            return CallLabelFiltersBottomSheetFragmentArgs(
                phoneNumberId = phoneNumberId,
            )
        }

        /** The view model's side: the navigation arguments as its SavedStateHandle holds them. */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): CallLabelFiltersBottomSheetFragmentArgs =
            CallLabelFiltersBottomSheetFragmentArgs(
                handle.get<String>("phoneNumberId")
                    ?: throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue"),
            )
    }
}

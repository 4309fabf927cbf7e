/*
 * Carries the single argument of a phone number picker dialog and rebuilds it from a Bundle,
 * throwing instead of using a default.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

data class ContactPhoneNumberPickerDialogArgs(
    val contactOrUserId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactPhoneNumberPickerDialogArgs {
            // Set before reading so that any parcelled values resolve against this class's loader.
            bundle.classLoader = ContactPhoneNumberPickerDialogArgs::class.java.classLoader
            val contactOrUserId: String?
            if (bundle.containsKey("contactOrUserId")) {
                contactOrUserId = bundle.getString("contactOrUserId")
                // A missing key and a null value each throw, with different messages to tell them
                // apart.
                if (contactOrUserId == null) {
                    throw IllegalArgumentException("Argument \"contactOrUserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactOrUserId\" is missing and does not have an android:defaultValue")
            }
            return ContactPhoneNumberPickerDialogArgs(contactOrUserId)
        }
    }
}

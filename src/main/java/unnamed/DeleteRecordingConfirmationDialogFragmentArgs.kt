/*
 * Holds the single required activityId navigation argument and rebuilds it from a Bundle,
 * rejecting bundles that cannot supply a non-null value.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

data class DeleteRecordingConfirmationDialogFragmentArgs(
    val activityId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteRecordingConfirmationDialogFragmentArgs {
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, each with its own message, so a returned instance never
            // holds a null activityId.
            return DeleteRecordingConfirmationDialogFragmentArgs(
                if (bundleContainsKey(
                        bundle,
                        DeleteRecordingConfirmationDialogFragmentArgs::class.java,
                        "activityId"
                    )
                ) {
                    val string = bundle.getString("activityId")
                    string ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                    string
                } else {
                    throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}

/*
 * Carries a troubleshooting title and a link as navigation arguments, rebuilt either from a Bundle
 * or from a SavedStateHandle. Both factories read the same two keys in the same order and accept
 * only non-null strings, throwing IllegalArgumentException otherwise, so a caller gets a fully
 * populated object or an exception, never defaults.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

public data class ThanksScreenArgs(
    val troubleshootTitle: String,
    val link: String
) : NavArgs {
    override fun toString(): String =
        "CallQualityThanksForFeedbackDialogFragmentArgs(troubleshootTitle=$troubleshootTitle, link=$link)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ThanksScreenArgs {
            // Sets the loader before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(ThanksScreenArgs::class.java.classLoader)
            val troubleshootTitle: String
            // A key present but mapped to null fails with a different message than a missing key;
            // the title is checked first, so when both keys are absent the error names
            // troubleshootTitle.
            if (bundle.containsKey("troubleshootTitle")) {
                val value = bundle.getString("troubleshootTitle")
                    ?: throw IllegalArgumentException("Argument \"troubleshootTitle\" is marked as non-null but was passed a null value.")
                troubleshootTitle = value
            } else {
                throw IllegalArgumentException("Required argument \"troubleshootTitle\" is missing and does not have an android:defaultValue")
            }

            val link: String
            if (bundle.containsKey("link")) {
                val value = bundle.getString("link")
                    ?: throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                link = value
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both values were found and non-null.
            return ThanksScreenArgs(troubleshootTitle, link)
        }

        /** The same arguments from a view model's saved state; both are required, as in [fromBundle]. */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThanksScreenArgs {
            val troubleshootTitle: String
            // Checks contains before get so absent and null-valued keys give distinct errors,
            // mirroring fromBundle.
            if (savedStateHandle.contains("troubleshootTitle")) {
                troubleshootTitle = savedStateHandle.get<String>("troubleshootTitle")
                    ?: throw IllegalArgumentException("Argument \"troubleshootTitle\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"troubleshootTitle\" is missing and does not have an android:defaultValue")
            }
            val link: String
            if (savedStateHandle.contains("link")) {
                link = savedStateHandle.get<String>("link")
                    ?: throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return ThanksScreenArgs(troubleshootTitle, link)
        }
    }
}

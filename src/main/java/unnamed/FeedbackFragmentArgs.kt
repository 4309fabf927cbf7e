/*
 * Rebuilds a navigation destination's two required string arguments from a Bundle and gives the
 * holder value-based equality. fromBundle reads title first, then inputPlaceholder, and throws
 * IllegalArgumentException when either key is absent or maps to null, so a built instance holds
 * two non-null strings.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

class FeedbackFragmentArgs(
        val title: String,
        val inputPlaceholder: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // The key can exist and still hold null, so the presence check alone does not
                // guarantee a value.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing title stops construction before
                // inputPlaceholder is read.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __inputPlaceholder: String?
            if (bundle.containsKey("inputPlaceholder")) {
                __inputPlaceholder = bundle.getString("inputPlaceholder")
                if (__inputPlaceholder == null) {
                    throw IllegalArgumentException("Argument \"inputPlaceholder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inputPlaceholder\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means both checks passed.
            return FeedbackFragmentArgs(__title, __inputPlaceholder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackFragmentArgs) return false
        return title == other.title &&
                inputPlaceholder == other.inputPlaceholder
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The two string hashes combine as 31 * hash(title) + hash(inputPlaceholder), so swapping
        // the two values usually changes the result.
        result = 31 * result + inputPlaceholder.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackFragmentArgs(title=$title, inputPlaceholder=$inputPlaceholder)"
    }
}

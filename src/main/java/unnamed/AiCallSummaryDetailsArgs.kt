/*
 * Holds two required string navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * activityId and then phoneNumberId, and it throws IllegalArgumentException when either key is
 * missing or holds null. An instance that it returns therefore always has both values. equals and
 * hashCode both use the two fields, so instances with the same strings compare equal and hash
 * alike.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle

import kotlin.jvm.JvmStatic

class AiCallSummaryDetailsArgs(
    val activityId: String,
    val phoneNumberId: String
) : NavArgs {

    @Suppress("CanBeVal", "UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiCallSummaryDetailsArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(AiCallSummaryDetailsArgs::class.java.classLoader)
            val __activityId : String?
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getString("activityId")
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumberId : String?
            if (bundle.containsKey("phoneNumberId")) {
                __phoneNumberId = bundle.getString("phoneNumberId")
                if (__phoneNumberId == null) {
                    throw IllegalArgumentException("Argument \"phoneNumberId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumberId\" is missing and does not have an android:defaultValue")
            }
            return AiCallSummaryDetailsArgs(
                activityId = __activityId,
                phoneNumberId = __phoneNumberId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiCallSummaryDetailsArgs) return false
        if (activityId != other.activityId) return false
        if (phoneNumberId != other.phoneNumberId) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixing the two hashes with factor 31 keeps the hash in line with equals, which compares
        // the same two fields.
        var result = activityId.hashCode()
        result = 31 * result + phoneNumberId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiCallSummaryDetailsFragmentArgs(" +
                "activityId=$activityId, " +
                "phoneNumberId=$phoneNumberId)"
    }
}

/*
 * Holds the three arguments of a timezone dialog and rebuilds them from a Bundle or a
 * SavedStateHandle. All three keys must be present. The two timezone IDs may be null, but the
 * offset must be a non-null string. equals, hashCode and toString use the same three fields in the
 * same order, so args that are equal also hash equally.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class ScheduleMessageTimezonesDialogArgs(
    public val selectedTimezoneId: String?,
    public val recipientTimezoneId: String?,
    public val recipientTimezoneOffset: String
) : NavArgs {
    public override fun hashCode(): Int {
        // A null ID adds 0, so with both IDs null the result works out to 31·(31·0 + 0) + offset
        // hash, which is just recipientTimezoneOffset.hashCode().
        var result: Int = selectedTimezoneId?.hashCode() ?: 0
        result = 31 * result + (recipientTimezoneId?.hashCode() ?: 0)
        result = 31 * result + recipientTimezoneOffset.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleMessageTimezonesDialogArgs) return false
        if (selectedTimezoneId != other.selectedTimezoneId) return false
        if (recipientTimezoneId != other.recipientTimezoneId) return false
        if (recipientTimezoneOffset != other.recipientTimezoneOffset) return false
        return true
    }

    public override fun toString(): String =
        "ScheduleMessageTimezonesDialogArgs(selectedTimezoneId=$selectedTimezoneId, " +
                "recipientTimezoneId=$recipientTimezoneId, " +
                "recipientTimezoneOffset=$recipientTimezoneOffset)"

    public companion object {
        /** The arguments from the view model's saved state, checked as [fromBundle] checks them. */
        @JvmStatic
        public fun fromSavedStateHandle(handle: androidx.lifecycle.SavedStateHandle): ScheduleMessageTimezonesDialogArgs =
            fromBundle(androidx.core.os.bundleOf(*handle.keys().map { it to handle.get<Any?>(it) }.toTypedArray()))

        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScheduleMessageTimezonesDialogArgs {
            bundle.setClassLoader(ScheduleMessageTimezonesDialogArgs::class.java.classLoader)
            val _selectedTimezoneId: String?
            if (bundle.containsKey("selectedTimezoneId")) {
                _selectedTimezoneId = bundle.getString("selectedTimezoneId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTimezoneId\" is missing and does not have an android:defaultValue")
            }
            val _recipientTimezoneId: String?
            if (bundle.containsKey("recipientTimezoneId")) {
                _recipientTimezoneId = bundle.getString("recipientTimezoneId")
            } else {
                throw IllegalArgumentException("Required argument \"recipientTimezoneId\" is missing and does not have an android:defaultValue")
            }
            val _recipientTimezoneOffset: String?
            if (bundle.containsKey("recipientTimezoneOffset")) {
                _recipientTimezoneOffset = bundle.getString("recipientTimezoneOffset")
                // Unlike the two IDs, a key that is present but holds null is rejected here,
                // because the offset parameter is non-null.
                if (_recipientTimezoneOffset == null) {
                    throw IllegalArgumentException("Argument \"recipientTimezoneOffset\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipientTimezoneOffset\" is missing and does not have an android:defaultValue")
            }
            return ScheduleMessageTimezonesDialogArgs(_selectedTimezoneId, _recipientTimezoneId, _recipientTimezoneOffset)
        }
    }
}

/*
 * Rebuilds the new-thread fragment's arguments from its Bundle and fails at once when the required
 * id is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * NewActivityThreadFragment's arguments: the activity the thread is started on (the destination's
 * "activityId", quo://activityThread/new?activityId=...).
 */
data class NewActivityThreadFragmentArgs(val threadMediaId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewActivityThreadFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its values with the app's
            // classes.
            bundle.classLoader = NewActivityThreadFragmentArgs::class.java.classLoader
            // The bundle key activityId fills threadMediaId. A missing or null value throws
            // IllegalArgumentException.
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            return NewActivityThreadFragmentArgs(activityId)
        }
    }
}

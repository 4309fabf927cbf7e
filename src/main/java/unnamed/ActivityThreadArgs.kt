package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ActivityThreadFragment's arguments: the thread (named by its activity's id, as
 * AppDeepLinks.internalThread builds quo://activityThread/{threadId}; the destination's argument is
 * "activityId", the name its comment list, ActivityCommentsFragment, reads) and the optional action.
 */
data class ActivityThreadArgs(val threadId: String, val action: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityThreadArgs {
            bundle.classLoader = ActivityThreadArgs::class.java.classLoader
            val threadId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            return ActivityThreadArgs(threadId, bundle.getString("action"))
        }
    }
}

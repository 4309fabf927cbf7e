package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * ActivityThreadFragment's arguments: the thread (named by its activity's id, as
 * AppDeepLinks.internalThread builds quo://activityThread/{threadId}) and the optional action.
 */
data class ActivityThreadArgs(val threadId: String, val action: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityThreadArgs {
            bundle.classLoader = ActivityThreadArgs::class.java.classLoader
            val threadId = bundle.getString("threadId")
                ?: throw IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue")
            return ActivityThreadArgs(threadId, bundle.getString("action"))
        }
    }
}

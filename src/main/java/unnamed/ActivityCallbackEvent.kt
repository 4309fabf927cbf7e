/*
 * Pairs a weakly held activity with an activity callback type, and the weak reference does not
 * keep the activity alive.
 */
package unnamed

import com.amplitude.android.utilities.ActivityCallbackType

import java.lang.ref.WeakReference

data class ActivityCallbackEvent(val activity: WeakReference<*>, val type: ActivityCallbackType)

package unnamed

import android.app.Activity

/** A request to start Play's update flow from [activity]: flexible or forced. */
sealed interface StartUpdateAction {
    val activity: Activity
}

/*
 * Navigation action naming an activity by id; activationSource defaults to USER_TAP when a caller
 * omits it.
 */
package unnamed

import com.telmelia.featurev2.conversation.Conversation.ActivityActivationSource

internal data class ToggleActivityAction(
    val activityId: String,
    val activationSource: ActivityActivationSource = ActivityActivationSource.USER_TAP
) : NavigationAction2 {
    override fun toString(): String = "ToggleActivity(activityId=$activityId, activationSource=$activationSource)"
}

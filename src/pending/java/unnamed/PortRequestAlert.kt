/*
 * Alert content for a completed port request, with the alert itself as its text resources.
 */
package unnamed

import unnamed.AvatarSource

data class PortRequestAlert(
    val alert: PortRequestCompleted2,
    val sender: AvatarSource? = null,
) : AlertContentBase {
    override val textResources
        get() = alert

    override val avatarSource
        get() = null
}

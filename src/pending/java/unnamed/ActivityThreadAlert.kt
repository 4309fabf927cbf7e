/*
 * Exposes a thread activity or comment as a ThreadAlert, returning stored text resources as alert
 * content.
 */
package unnamed

data class ActivityThreadAlert(
    private val alert: TextResources,
    private val sender: AvatarSource?,
    val activity: ThreadActivity?,
    val activityComment: ActivityComment?
) : ThreadAlert {

    override fun alert(): AlertContent = alert

    override fun sender(): AvatarSource? = sender
}

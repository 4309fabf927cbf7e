package unnamed

/**
 * Activity alert.
 */
data class ActivityAlert(
    override val alert: Composer,
    override val sender: AvatarSource?,
    val activity: ConversationActivity2?,
) : AlertContentBase

package unnamed

/**
 * The text is the alert itself and the avatar is always null.
 */
internal data class SystemAlertItem(private val alert: SystemNotification) : AlertContentBase {
    override val text: TextResources
        get() = alert

    override val avatarSource: AvatarSource?
        get() = null

    // The sender is always absent, so it only contributes its null hash
    override fun hashCode(): Int = alert.hashCode() * 31

    /**
     * The sender is always printed as null.
     */
    override fun toString(): String = "SystemAlert(alert=$alert, sender=null)"
}

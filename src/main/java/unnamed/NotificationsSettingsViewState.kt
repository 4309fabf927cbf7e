/*
 * Immutable view state for the notification settings screen, with value equality over all four
 * fields.
 */
package unnamed

class NotificationsSettingsViewState(

    val workScheduleEnabled: String,
    val includeMessagePreview: Boolean,
    val playNotificationSounds: Boolean,
    val sendNotificationsWhileIAmOffEnabled: Boolean
) {
    /**
     * Compares the three flags first and the schedule string last, so two states are equal only
     * when all four fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsSettingsViewState) return false
        if (includeMessagePreview != other.includeMessagePreview) return false
        if (playNotificationSounds != other.playNotificationSounds) return false
        if (sendNotificationsWhileIAmOffEnabled != other.sendNotificationsWhileIAmOffEnabled) return false
        return workScheduleEnabled == other.workScheduleEnabled
    }

    /**
     * Folds each field into the hash with multiplier 31, in the same order as equals, so equal
     * states get equal hashes.
     */
    override fun hashCode(): Int {
        var result = includeMessagePreview.hashCode()
        result = result * 31 + playNotificationSounds.hashCode()
        result = result * 31 + sendNotificationsWhileIAmOffEnabled.hashCode()
        return result * 31 + workScheduleEnabled.hashCode()
    }

    override fun toString(): String =
        "NotificationsSettingsViewState(includeMessagePreview=$includeMessagePreview, playNotificationSounds=$playNotificationSounds, sendNotificationsWhileIAmOffEnabled=$sendNotificationsWhileIAmOffEnabled, workScheduleEnabled=$workScheduleEnabled)"
}

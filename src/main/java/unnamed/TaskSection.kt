/*
 * Per-phone-number settings for a user, covering the ringtone and pinned conversations; toString
 * hands id formatting to PhoneNumberId and UserId3.
 */
package unnamed

data class TaskSection(
    val phoneNumberId: String,
    val userId: String,
    val ringtone: String?,
    val pinnedConversations: List<Any?>,
) {
    override fun toString(): String {
        return "PhoneNumberSettings(phoneNumberId=${PhoneNumberId.describe(phoneNumberId)}, userId=${UserId3.toStringImpl(userId)}, ringtone=$ringtone, pinnedConversations=$pinnedConversations)"
    }

    companion object {
        /**
         * Builds a new TaskSection that keeps the source's ids and ringtone but replaces
         * pinnedConversations with list; the source instance is left unchanged.
         */
        @JvmStatic
        fun withPinnedConversations(taskSection: TaskSection, list: List<Any?>): TaskSection {
            return TaskSection(
                phoneNumberId = taskSection.phoneNumberId,
                userId = taskSection.userId,
                ringtone = taskSection.ringtone,
                pinnedConversations = list,
            )
        }
    }
}

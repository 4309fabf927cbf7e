package unnamed

/**
 * Equality and hashing compare all four fields, including emoji.
 */
data class PhoneChannel(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val emoji: String,
    @JvmField val formattedNumber: String,
    val openTasks: OpenTasks2? = null,
    val pastDueTasks: PastDueTasks? = null,
    val dueSoonTasks: DueSoonTasks? = null,
)

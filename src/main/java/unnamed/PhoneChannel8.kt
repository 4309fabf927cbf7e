package unnamed

/**
 * Pairs a channel id with its open tasks, printed as PhoneChannel.
 */
data class PhoneChannel8(
    val id: String,
    val openTasks: OpenTasks
) {
    override fun toString(): String = "PhoneChannel(id=$id, openTasks=$openTasks)"
}

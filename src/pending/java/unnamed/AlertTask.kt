package unnamed

/**
 * Only id is required; title and phoneChannel may both be null.
 */
data class AlertTask(val id: String, val title: String?, val phoneChannel: PhoneChannel7?) : ComposableSlot4

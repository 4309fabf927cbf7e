package unnamed

/**
 * items has no element type and may contain null entries.
 */
data class ContactTemplate(val id: String, val items: List<Any?>)

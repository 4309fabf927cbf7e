package unnamed

/**
 * The object ContactSerializer reads and writes: its `contact`, null
 * when missing or failed.
 */
data class ContactWrapper2(@JvmField val contact: Contact11?)

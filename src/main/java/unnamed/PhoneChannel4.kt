package unnamed

/**
 * Phone channel with id and name; symbol may be null.
 */
internal data class PhoneChannel(val id: String, val name: String, val symbol: String?)

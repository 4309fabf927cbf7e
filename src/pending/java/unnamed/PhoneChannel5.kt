package unnamed

/**
 * Only owner may be null. id, name and group are always required.
 */
data class PhoneChannel(@JvmField val id: String, @JvmField val name: String, @JvmField val group: Group9, @JvmField val owner: Owner2?)

package unnamed

/** An object with its `id`, `name` and optional `symbol` (as CoinJsonAdapter reads it). */
data class PhoneChannel23(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
)

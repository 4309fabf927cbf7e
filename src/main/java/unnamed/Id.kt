package unnamed

/** An object of one selected `id` (as IdAdapter3.parseId reads it). */
data class Id(
    @JvmField val id: String,
)

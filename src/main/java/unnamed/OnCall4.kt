package unnamed

import kotlin.time.Instant

/** A response object that StatusItemAdapter reads: a call's id, createdAt and status (the build's OnCall is the banner's). */
data class OnCall4(
    @JvmField val id: String,
    @JvmField val createdAt: Instant,
    @JvmField val status: CallStatus6,
)

package unnamed

/** A response object that ActivityAdapter reads. */
data class CallUpdateStatus(
    @JvmField val activity: TypenameOnly,
)

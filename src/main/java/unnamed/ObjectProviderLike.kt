package unnamed

/** Gives an object on each call (the work manager for SyncRemoteManager). */
fun interface ObjectProviderLike {
    operator fun invoke(): Any
}

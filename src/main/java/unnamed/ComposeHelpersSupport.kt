package unnamed

/*
 * Names that the helper files of the composehelpers part (UiHelpers6, ...) call and that stand
 * nowhere else, written from their callers.
 */

/** Throws the IllegalArgumentException whose message is the parts joined, as Room's column lookup does. */
fun throwColumnError(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

/** The log tags of the WorkManager code that UiHelpers7 (its WorkerFactory part) logs under. */
object WorkTags {
    val WORKER_FACTORY: String = androidx.work.Logger.tagWithPrefix("WorkerFactory")
}

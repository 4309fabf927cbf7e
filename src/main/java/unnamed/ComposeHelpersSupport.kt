package unnamed

/*
 * Names that the helper files of the composehelpers part (UiHelpers6, ...) call.
 */

/** Throws the IllegalArgumentException whose message is the parts joined, as Room's column lookup does. */
fun throwColumnError(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

/** The log tags of the WorkManager code that UiHelpers7 (its WorkerFactory part) logs under. */
object WorkTags {
    val WORKER_FACTORY: String = androidx.work.Logger.tagWithPrefix("WorkerFactory")
}

/**
 * Stepping through a row of indices, as ComposeComponents2 implements it from its previousIndex and
 * nextIndex; -1 stands for "no such index".
 */
interface IndexNavigator {
    fun next(i: Int): Int

    fun previous(i: Int): Int

    fun nextIfNotLast(i: Int): Int

    fun previousIfNotFirst(i: Int): Int
}

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that work is sent to, given to the classes that need them; the companion
 * holds the same dispatchers for code that names them directly.
 */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher get() = Dispatchers.IO

    open val main: CoroutineDispatcher get() = Dispatchers.Main

    open val default: CoroutineDispatcher get() = Dispatchers.Default

    companion object {
        val IO: CoroutineDispatcher get() = Dispatchers.IO

        val io: CoroutineDispatcher get() = Dispatchers.IO

        val Main: CoroutineDispatcher get() = Dispatchers.Main

        val default: CoroutineDispatcher get() = Dispatchers.Default

        /** Where database work runs (Room's queries and clearing). */
        val database: CoroutineDispatcher get() = Dispatchers.IO
    }
}

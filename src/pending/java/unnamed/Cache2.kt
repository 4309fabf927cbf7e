/*
 * Closeable component that suspends to turn a request into an optional string.
 */
package unnamed

import java.io.Closeable

interface Cache2 : Closeable {
    suspend fun execute(request: ViewModelLazy): String?
}

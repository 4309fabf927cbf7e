@file:JvmName("BackgroundDispatcher")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Where the list rows' lookups (a file's size) run: the IO dispatcher. */
val backgroundDispatcher: CoroutineDispatcher get() = CoroutineDispatchers.IO

package app

import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CoroutineDispatchers

/** The dispatchers under the name the team tab's view model gives them. */
typealias AlertRepository = CoroutineDispatchers

/** The dispatcher the team conversations are read on (the stores' io dispatcher). */
val CoroutineDispatchers.dispatcher: CoroutineDispatcher get() = io

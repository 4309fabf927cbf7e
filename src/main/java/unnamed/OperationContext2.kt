package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's coroutine dispatchers as the featurev2 code is handed them (the container's
 * `com.telmelia.concurrency.CoroutineDispatchers`, built as `OperationContext2(Main, IO, Default)`):
 * the same thing as [CoroutineDispatchers], with the dispatchers given at construction.
 * `DependencyProvider3` builds it, `QueryOperation` keeps it as its
 * `scope` and polls on [io], `ConversationDraftsStorage` reads [default].
 */
open class OperationContext2(
    override val main: CoroutineDispatcher,
    override val io: CoroutineDispatcher,
    override val default: CoroutineDispatcher,
) : CoroutineDispatchers()

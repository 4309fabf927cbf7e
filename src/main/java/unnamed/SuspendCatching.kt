package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * The result of [block]: its value, or what it threw. A cancellation is not caught but thrown on,
 * so a cancelled coroutine stays cancelled.
 */
inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (failure: Throwable) {
        Result.failure(failure)
    }

/** A value's JSON text. */
@JvmInline
value class EncodedJson(val value: String)

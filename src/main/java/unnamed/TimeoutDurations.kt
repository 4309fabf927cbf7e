@file:JvmName("TimeoutDurations")

package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The Duration a Kotlin Duration's packed long stands for (as TimeoutConstants keeps its
 * DEFAULT_TIMEOUT): the value shifted left by one, its low bit 0 for nanoseconds and 1 for
 * milliseconds. Java fields read it through here as a Duration.
 */
fun unpackDuration(packed: Long): Duration? =
    if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

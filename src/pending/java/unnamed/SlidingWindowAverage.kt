package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback function to process the next [RawCallStats] and emit averaged results.
 */
class SlidingWindowAverage(
    val producerScope: ProducerScope<Any?>,
    val previousValue: Ref.ObjectRef<Any?>,
    val window: TimeoutConfig2,
) : (Any?) -> Unit {

    /**
     * Adds the score, then averages once timestamp - resolvedDuration reaches the window, evicting
     * older scores. E.g. 3.0, 4.0, 4.2 average 3.733, so 37.33 rounds to 37 and becomes 3.7. A
     * null score still sends a value.
     */
    override fun invoke(newValue: Any?) {
        // Any other type throws ClassCastException.
        newValue as RawCallStats // Upstream flow is RawCallStats

        // Null on the first call.
        val oldValue = previousValue.element as RawCallStats?

        // Take the moving average over [timeoutDuration]
        val newMosScore = newValue.mosScore
        with(window) {
            val timeoutDuration = timeoutDuration
            // Compared in milliseconds, like the timestamps.
            val timeoutDurationMillis = timeoutDuration.inWholeMilliseconds
            val bucket = items
            val timestamp = durationFactory().toLong() // milliseconds

            // 1. Ingestion: If we have a valid score, add it to our bucket
            newMosScore?.let { score ->
                bucket.add(TimestampedScore(timestamp, score.toFloat()))
            }

            // 2. Sliding Window Logic
            val averageScore = run {
                // Calculate the time span currently covered by our data
                val actualDataSpan = timestamp - resolvedDuration

                // Check if we have enough data to announce a valid average
                if (actualDataSpan >= timeoutDurationMillis) {
                    // Calculate the trailing edge of the window
                    val windowStart = timestamp - timeoutDurationMillis

                    // Evict any scores that are older than our windowStart
                    bucket.removeAll { it.timestamp < windowStart }

                    // If the bucket is still empty after eviction (e.g., there were gaps in scores), return null.
                    if (bucket.isEmpty()) return@run null

                    // Otherwise, calculate average.
                    val sumOfScores = bucket.sumOf { it.score.toDouble() }
                    // Round to 1 decimal place
                    (sumOfScores / bucket.size * 10.0).roundToInt() / 10.0f
                } else {
                    // Not enough time has elapsed, so we return null until the window is primed.
                    null
                }
            }
            // --- End Sliding Windows Logic --

            producerScope.trySend(
                Lockbox(
                    previous = oldValue,
                    current = newValue,
                    averageMos = averageScore,
                )
            )

            // Stored after sending so the next call reports it as previous.
            previousValue.element = newValue
        }

    }
}

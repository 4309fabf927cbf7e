/*
 * Snapshot of one WorkManager job as a value object. It holds the id, state, output, delays,
 * constraints, attempt and backoff data, enqueue time, period and generation counters, stop
 * reason, tags and progress. equals compares all seventeen fields, and hashCode mixes the same
 * seventeen in the same order, so equal snapshots hash alike.
 */
package unnamed

import androidx.work.BackoffPolicy
import androidx.work.WorkInfo

class WorkInfoPojo(
    val id: String,
    val state: WorkInfo.State,
    val output: DataMap,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints2,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: List<String>,
    val progress: List<String>
) {
    /**
     * The first differing field returns false. Tags and progress are compared as lists, so the
     * same entries in another order do not match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false

        if (this.id != other.id) return false
        if (this.state != other.state) return false
        if (this.output != other.output) return false
        if (this.initialDelay != other.initialDelay) return false
        if (this.intervalDuration != other.intervalDuration) return false
        if (this.flexDuration != other.flexDuration) return false
        if (this.constraints != other.constraints) return false
        if (this.runAttemptCount != other.runAttemptCount) return false
        if (this.backoffPolicy != other.backoffPolicy) return false
        if (this.backoffDelayDuration != other.backoffDelayDuration) return false
        if (this.lastEnqueueTime != other.lastEnqueueTime) return false
        if (this.periodCount != other.periodCount) return false
        if (this.generation != other.generation) return false
        if (this.nextScheduleTimeOverride != other.nextScheduleTimeOverride) return false
        if (this.stopReason != other.stopReason) return false
        if (this.tags != other.tags) return false
        if (this.progress != other.progress) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 before adding the next field's hash. Int
     * overflow simply wraps around, so the result always stays an Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        // Long fields hash as the xor of their high and low 32 bits. An initialDelay of 4294967296
        // (2^32) therefore contributes 1, the same as a delay of 1.
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + intervalDuration.hashCode()
        result = 31 * result + flexDuration.hashCode()
        result = 31 * result + constraints.hashCode()
        // Int fields are added directly as their own hash. With runAttemptCount 3, this step
        // yields 31 × the previous result + 3.
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + backoffDelayDuration.hashCode()
        result = 31 * result + lastEnqueueTime.hashCode()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result = 31 * result + nextScheduleTimeOverride.hashCode()
        result = 31 * result + stopReason
        result = 31 * result + tags.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * Prints every field under its own name, including the full tags and progress lists.
     */
    override fun toString(): String {
        return "WorkInfoPojo(id=$id, state=$state, output=$output, initialDelay=$initialDelay, intervalDuration=$intervalDuration, flexDuration=$flexDuration, constraints=$constraints, runAttemptCount=$runAttemptCount, backoffPolicy=$backoffPolicy, backoffDelayDuration=$backoffDelayDuration, lastEnqueueTime=$lastEnqueueTime, periodCount=$periodCount, generation=$generation, nextScheduleTimeOverride=$nextScheduleTimeOverride, stopReason=$stopReason, tags=$tags, progress=$progress)"
    }
}

/*
 * Holds one call's quality summary: total time under warnings, whether the network dropped, when
 * the latest run of warnings began, and the per-segment network history. hasWarnings is derived
 * once from warningsDuration at construction, and EMPTY is the zero-duration, no-history value.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

// Class: CallQualityInfo
// Kind: data class
data class CallQualityInfo(val warningsDuration: Duration, val wasNetworkInterruption: Boolean, val lastWarningsStartedAt: Instant?, val networkHistory: List<CallSegment>) {
    /**
     * Set in init from whole seconds only, so 999 milliseconds of warnings gives false and 1.5
     * seconds gives true; it is left out of equals and hashCode because it follows from
     * warningsDuration.
     */
    val hasWarnings: Boolean
    
    override fun hashCode(): Int {
        var result = warningsDuration.hashCode()
        result = 31 * result + wasNetworkInterruption.hashCode()
        result = 31 * result + (lastWarningsStartedAt?.hashCode() ?: 0)
        result = 31 * result + networkHistory.hashCode()
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQualityInfo) return false
        if (warningsDuration != other.warningsDuration) return false
        if (wasNetworkInterruption != other.wasNetworkInterruption) return false
        if (lastWarningsStartedAt != other.lastWarningsStartedAt) return false
        if (networkHistory != other.networkHistory) return false
        return true
    }
    
    override fun toString(): String {
        return "CallQualityInfo(warningsDuration=$warningsDuration, wasNetworkInterruption=$wasNetworkInterruption, lastWarningsStartedAt=$lastWarningsStartedAt, networkHistory=$networkHistory)"
    }
    
    init {
        hasWarnings = warningsDuration.inWholeSeconds > 0
    }
    
    companion object {
        val EMPTY: CallQualityInfo
        
        init {
            // Zero seconds, no interruption, no warning start and an empty history, so its
            // hasWarnings is false.
            EMPTY = CallQualityInfo(0.toDuration(DurationUnit.SECONDS), false, null, emptyList<CallSegment>())
        }
    }
}

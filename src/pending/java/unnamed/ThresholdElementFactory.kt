/*
 * Builds ripple nodes from interaction events using the enabled flag and the threshold. Equality
 * compares enabled, threshold (through DpMath.isEqual) and timeout.
 */
package unnamed

class ThresholdElementFactory(
    val threshold: Float,
    val timeout: Long,
    val enabled: Boolean,
) : ValueMapper5 {
    override fun map(initial: InteractionEvents): ComposedNode {
        return RippleEffectNode(initial, enabled, threshold, NodeColorProvider(this, 2), 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ThresholdElementFactory) {
            if (enabled == other.enabled && DpMath.isEqual(threshold, other.threshold)) {
                return timeout == other.timeout
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // 961 = 31 * 31: the slot after threshold is an always-null value hashing to 0
        val result = (enabled.hashCode() * 31 + threshold.hashCode()) * 961
        // Example: enabled true (1231), threshold 0f (0) and timeout 0L give (1231*31+0)*961 =
        // 36672721, plus 0.
        return timeout.hashCode() + result
    }
}

/*
 * Pairs an animation vector with its easing for one keyframe.
 */
package unnamed

internal data class VectorizedKeyframeSpecElementInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing,
) {
    // The arc mode is always ArcMode(value=0)
    override fun hashCode(): Int {
        // Example: a vector hash of 1 and an easing hash of 2 give (31 + 2) × 31 = 1023, plus 0 =
        // 1023.
        val result = (vectorValue.hashCode() * 31 + easing.hashCode()) * 31
        return 0.hashCode() + result
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}

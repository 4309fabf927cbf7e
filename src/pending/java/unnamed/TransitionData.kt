/*
 * Bundles optional fade, slide, size-change and scale settings with a hold flag and an extra
 * effects map. Its hashCode and toString also keep a veil slot that is always null.
 */
package unnamed

internal data class TransitionData(
    val fade: FadeParams? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale2? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any, Any>()
) {

    override fun hashCode(): Int {
        // Combines fields with the multiplier 31, and each null field adds 0. Example: with all
        // fields null, hold false (hash 1237) and an empty map (hash 0), the result is 31 × 1237 +
        // 0 = 38347.
        var result = fade?.hashCode() ?: 0
        result = 31 * result + (slide?.hashCode() ?: 0)
        result = 31 * result + (changeSize?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        // veil is always null and adds 0
        result = 31 * result
        result = 31 * result + hold.hashCode()
        // A map's hash is the sum of its entry hashes, so entry order does not change it.
        result = 31 * result + effectsMap.hashCode()
        return result
    }

    /**
     * Prints veil=null so the output shows the same slots as hashCode.
     */
    override fun toString(): String =
        "TransitionData(fade=$fade, slide=$slide, changeSize=$changeSize, scale=$scale, veil=null, hold=$hold, effectsMap=$effectsMap)"
}

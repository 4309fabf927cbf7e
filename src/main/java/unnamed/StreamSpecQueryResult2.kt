/*
 * Bundles the stream specs found for use cases and for attached surfaces, plus a maximum supported
 * frame rate, as star-projected maps and an Int.
 */
package unnamed

import java.util.HashMap

data class StreamSpecQueryResult2(
    val useCaseStreamSpecs: HashMap<*, *>,
    val attachedSurfaceStreamSpecs: HashMap<*, *>,
    val maxSupportedFrameRate: Int
) {
    override fun toString(): String =
        "SurfaceStreamSpecQueryResult(useCaseStreamSpecs=$useCaseStreamSpecs, attachedSurfaceStreamSpecs=$attachedSurfaceStreamSpecs, maxSupportedFrameRate=$maxSupportedFrameRate)"
}

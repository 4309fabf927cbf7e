package unnamed

/**
 * Identifier for one or more cameras on the device.
 */
public class CameraIdentifier
internal constructor(
    public val cameraIds: List<@JvmSuppressWildcards String>,
    public val compatId: CameraCompatId?
) {
    init {
        // An empty list is rejected at construction with IllegalArgumentException.
        require(cameraIds.isNotEmpty()) { "Camera ID set cannot be empty." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraIdentifier) return false
        return cameraIds == other.cameraIds && compatId == other.compatId
    }

    override fun hashCode(): Int {
        return cameraIds.hashCode() * 31 + (compatId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // For example, ["0","1"] with no compatId prints "CameraIdentifier{cameraIds=0,1}".
        return StringBuilder("CameraIdentifier{cameraIds=")
            .append(cameraIds.joinToString(","))
            .run {
                if (compatId != null) {
                    append(", compatId=").append(compatId)
                } else {
                    this
                }
            }
            .append('}')
            .toString()
    }

    /**
     * Returns the camera id for this camera identifier and throws [IllegalStateException] if there
     * are none or more than one.
     */
    internal fun getInternalId(): String {
        // Multi-camera identifiers fail here with IllegalStateException, and the init block
        // already rules out zero.
        check(cameraIds.size == 1) {
            "getInternalId() is only available for single-camera identifiers."
        }
        return cameraIds.first()
    }
}

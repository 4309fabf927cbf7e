package unnamed

/**
 * A named group of shapes with rotation, pivot, scale and translation values, a clip-data list and
 * a node list. It is a gyg and can be iterated as gyg elements through a dyg built on itself.
 * Equality and hashing cover the name, all seven floats and both lists.
 */
class ShapeList(
    val name: String,
    val angle: Float,
    val originX: Float,
    val originY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val offsetX: Float,
    val offsetY: Float,
    val clipData: List<*>,
    nodes: ArrayList<*>,
) : gyg(), Iterable<gyg> {

    /**
     * The constructor takes an ArrayList, but the property exposes it only as a read-only List.
     */
    val nodes: List<*> = nodes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeList) return false
        if (name != other.name) return false
        // All seven transform floats must match before the lists are compared; any mismatch falls
        // through to false.
        if (angle == other.angle && originX == other.originX && originY == other.originY &&
            scaleX == other.scaleX && scaleY == other.scaleY && offsetX == other.offsetX &&
            offsetY == other.offsetY
        ) {
            // Both lists are compared element by element, so order matters.
            if (clipData != other.clipData) return false
            if (nodes != other.nodes) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + angle.hashCode()
        result = 31 * result + originX.hashCode()
        result = 31 * result + originY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + clipData.hashCode()
        result = 31 * result + nodes.hashCode()
        return result
    }

    override fun iterator(): Iterator<gyg> {
        // Each call returns a new dyg over this group, so separate loops do not share position.
        return dyg(this)
    }
}

/*
 * Value type pairing a call duration with an ordered list of dialog items, compared field by
 * field.
 */
package unnamed

class CallTranscript(
    val duration: Double, val dialogItems: java.util.ArrayList<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallTranscript) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
        // Double.hashCode used below.
        if (duration.compareTo(other.duration) != 0) {
            return false
        }
        if (dialogItems != other.dialogItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode() ?: 0
        result = result * 31 + dialogItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallTranscript(duration=${duration}, dialogItems=${dialogItems})"
    }
}

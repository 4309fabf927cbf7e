/*
 * Holds no fields, so any two instances are equal. The hash is that of a constant string, and
 * toString prints a fixed label.
 */
package unnamed

// The filter is always "*/*".
class AnyMimeFilter() : ActivityRequest {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AnyMimeFilter) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return 0 + "*/*".hashCode()
    }

    override fun toString(): String {
        return "PickContent(filter=*/*)"
    }
}

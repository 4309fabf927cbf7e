/*
 * Pairs a property name with a ValueSetter; equality needs both to match, and the hash is 31 times
 * the property hash plus the state hash, so hashes 2 and 5 give 67.
 */
package unnamed

class StateChange2(@JvmField val state: ValueSetter, @JvmField val property: String) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is StateChange2) {
                if (property == other.property && state == other.state) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hash = property.hashCode() * 31
        return state.hashCode() + hash
    }

    override fun toString(): String {
        return "StateChange(property=" + property + ", state=" + state + ")"
    }
}

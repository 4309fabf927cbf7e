/*
 * Value holder pairing a typename with a required MissedCallDestinationInfo. Equality and hashing
 * use both fields, so two instances built from equal values act as the same map key.
 */
package unnamed

class ForwardDestination3(
    @JvmField
    val typename: String,
    @JvmField
    val missedCallDestinationInfo: MissedCallDestinationInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardDestination3) return false
        if (typename != other.typename) return false
        if (missedCallDestinationInfo != other.missedCallDestinationInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so no null guard is needed here. The hash is the typename hash
        // times 31 plus the info hash.
        var result = typename.hashCode() * 31
        result = result + missedCallDestinationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ForwardDestination1(__typename=$typename, missedCallDestinationInfo=$missedCallDestinationInfo)"
    }
}

/*
 * Marker key for the subscription payload-received count; every instance equals every other one,
 * and all share one constant hash code.
 */
package unnamed

class PayloadReceivedCountKey : KeyType {
    override fun equals(other: Any?): Boolean {
        return this === other || other is PayloadReceivedCountKey &&
            "graphql.subscription.payload_received_count" == "graphql.subscription.payload_received_count"
    }

    override fun hashCode(): Int {
        return -279804818
    }

    override fun toString(): String {
        return "Long(key=graphql.subscription.payload_received_count)"
    }
}

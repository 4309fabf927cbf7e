/*
 * Pairs a type name with an alert text segment.
 */
package unnamed

data class AlertBody2(
    val typename: String,
    val alertTextSegment: AlertTextSegment
) {
    override fun toString(): String = "Body(__typename=$typename, alertTextSegment=$alertTextSegment)"
}

/*
 * Pairs a type name with an alert text segment, printed as Body.
 */
package unnamed

data class AlertBody(
    val typename: String,
    @JvmField
    val alertTextSegment: AlertTextSegment
) {
    override fun toString(): String =
        "Body(__typename=$typename, alertTextSegment=$alertTextSegment)"
}

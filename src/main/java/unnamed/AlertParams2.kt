/*
 * Holds an alert id; toString prints it under the label Params.
 */
package unnamed

data class AlertParams2(val alertId: String) {
    override fun toString(): String = "Params(alertId=$alertId)"
}

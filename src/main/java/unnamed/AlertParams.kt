/*
 * Carries one alert id as a parameter, printed under the label Params.
 */
package unnamed

data class AlertParams(val alertId: String) {
    override fun toString(): String {
        return "Params(alertId=$alertId)"
    }
}

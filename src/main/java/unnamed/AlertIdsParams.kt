/*
 * Wraps a list of alert ids as parameters, printed under the label Params.
 */
package unnamed

data class AlertIdsParams(val alertIds: ArrayList<AlertId>) {
    override fun toString(): String {
        return "Params(alertIds=$alertIds)"
    }
}

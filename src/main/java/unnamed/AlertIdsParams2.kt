/*
 * Holds a list of alert ids and prints it as Params(alertIds=...).
 */
package unnamed

data class AlertIdsParams2(
    val alertIds: ArrayList<Any?>,
) {
    override fun toString(): String {
        return "Params(alertIds=$alertIds)"
    }
}

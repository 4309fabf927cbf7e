/*
 * Wraps a mutable list of alert ids; toString prints it labelled Params.
 */
package unnamed

public data class AlertIdsParams3(public val alertIds: ArrayList<String>) {
  override fun toString(): String = "Params(alertIds=$alertIds)"
}

/*
 * Bundles a polling action with untyped parameters passed alongside it.
 */
package unnamed

data class PollingParams(
  val pollingStrategy: PollAction,
  val params: Any,
) {
  override fun toString(): String = "Params(pollingStrategy=$pollingStrategy, params=$params)"
}

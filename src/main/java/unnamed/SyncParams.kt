/*
 * Sync use-case parameters holding the instant to sync from; toString prints "Params".
 */
package unnamed

import kotlin.time.Instant

public data class SyncParams(
  val syncFromDate: Instant
) : UseCaseParams {
  override fun toString(): String = "Params(syncFromDate=$syncFromDate)"
}

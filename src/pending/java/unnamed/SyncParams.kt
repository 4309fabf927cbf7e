package unnamed

import kotlin.time.Instant

public data class SyncParams(
  val syncFromDate: Instant
) : UseCase.Params {
  /**
   * Prints "Params" rather than the class name.
   */
  override fun toString(): String = "Params(syncFromDate=$syncFromDate)"
}

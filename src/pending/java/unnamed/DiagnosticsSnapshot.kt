/*
 * Snapshot of diagnostics data in which events, string tags, integer counters and long histograms
 * may each be absent.
 */
package unnamed

// OriginalName: DiagnosticsSnapshot
data class DiagnosticsSnapshot(
  val events: List<DiagnosticsEvent>?,
  val tags: Map<String, String>?,
  val counters: Map<String, Int>?,
  val histograms: Map<String, Long>?,
) {
  /**
   * Folds tags, counters, histograms, then events with multiplier 31, a null field counting as 0,
   * so an all-null snapshot hashes to 0.
   */
  override fun hashCode(): Int {
    var result = tags?.hashCode() ?: 0
    result = result * 31 + (counters?.hashCode() ?: 0)
    result = result * 31 + (histograms?.hashCode() ?: 0)
    return result * 31 + (events?.hashCode() ?: 0)
  }

  override fun toString(): String = "DiagnosticsSnapshot(tags=$tags, counters=$counters, histograms=$histograms, events=$events)"
}

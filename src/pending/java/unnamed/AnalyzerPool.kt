/*
 * Pairs a desired analyzer count with analyzers; defaultFactory is a static companion field.
 */
package unnamed

data class AnalyzerPool<T>(
  val desiredAnalyzerCount: Int,
  val analyzers: List<T>
) {
  companion object {
    @JvmField
    val defaultFactory = com.stripe.android.camera.framework.c()
  }
}

/*
 * Supplies column measure policies to composables, handing out one shared default for center
 * alignment at the top and building any other pairing on demand.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal abstract class ThemeStyles2 {
  companion object {
    val defaultStyle: ColumnMeasurePolicy =
        ColumnMeasurePolicy(
            LayoutDistributor.ALIGN_CENTER,
            ValueAdapter.TOP,
        )

    // The default pair shares one instance; any other pair is remembered per composition.
    @Composable
    fun rememberStyle(strategy: AlignmentStrategy, calculator: AlignmentCalculator): ColumnMeasurePolicy {
      // Compares with equality, not identity, so any arguments equal to the defaults also get the
      // shared instance.
      if (strategy == LayoutDistributor.ALIGN_CENTER && calculator == ValueAdapter.TOP) {
        return defaultStyle
      }
      // Keyed on both arguments, so a new policy is built only when strategy or calculator
      // changes.
      return remember(strategy, calculator) { ColumnMeasurePolicy(strategy, calculator) }
    }
  }
}

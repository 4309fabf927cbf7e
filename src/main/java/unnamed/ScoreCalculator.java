/*
 * Single-method contract that computes an int score from an IntRect, a long and an int.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public interface ScoreCalculator {
    int calculate(IntRect intRect, long j, int i);
}

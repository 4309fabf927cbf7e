package unnamed;

import androidx.compose.ui.Modifier;

public interface Transformer2 {
    /**
     * Returns a modifier derived from the given one, using the calculator.
     */
    Modifier transform(Modifier modifier, PositionCalculator calculator);
}

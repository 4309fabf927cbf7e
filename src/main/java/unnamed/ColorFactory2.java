package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's marker for a slot that holds nothing yet (Composer.Empty), under the name compiled
 * content compares its remembered values with.
 */
public final class ColorFactory2 {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ColorFactory2() {
    }
}

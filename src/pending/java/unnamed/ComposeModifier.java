package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier {
    /**
     * Chaining Modifier.Companion returns this without a wrapper; otherwise this comes before
     * other.
     */
    default Modifier then(Modifier other) {
        if (other == Modifier.Companion) {
            return this;
        }
        return new androidx.compose.ui.a(this, other);
    }

    Object foldIn(Object initial, Function2 operation);

    boolean all(Function1 predicate);
}

/*
 * Modifier chain contract: then returns this unchanged when other is EmptyModifier.INSTANCE.
 * Otherwise it wraps both, this first, in androidx.compose.ui.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ComposeModifier {
    default ComposeModifier then(ComposeModifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new androidx.compose.ui.a(this, other);
    }

    Object foldIn(Object initial, Function2 operation);

    boolean all(Function1 predicate);
}

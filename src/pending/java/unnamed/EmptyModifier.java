/*
 * Identity element for ComposeModifier chains. foldIn returns the initial value untouched, all is
 * true because there are no elements to test, and then returns the other modifier, so
 * EmptyModifier.then(m) is just m.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements ComposeModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override // unnamed.ComposeModifier
    public final Object foldIn(Object obj, Function2 function2) {
        return obj;
    }

    @Override // unnamed.ComposeModifier
    public final boolean all(Function1 function1) {
        return true;
    }

    @Override // unnamed.ComposeModifier
    public final ComposeModifier then(ComposeModifier composeModifier) {
        return composeModifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}

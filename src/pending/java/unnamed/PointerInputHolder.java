/*
 * Mutable pointer-input state whose handler field is created once per instance, with this holder
 * as its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputHolder implements FoldableElement {
    public Function1 onEvent;
    public boolean enabled;
    public ActionInvoker state;
    public final androidx.compose.ui.input.pointer.c pointerInputHandler = new androidx.compose.ui.input.pointer.c(this);
}

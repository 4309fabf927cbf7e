/*
 * Modifier node that hands each focus event's state to a replaceable callback.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.jvm.functions.Function1;

public final class FocusChangedNode extends ModifierNode implements FocusEventListener {
    public Function1 onFocusChanged;

    @Override
    public final void onFocusEvent(FocusStateImpl focusStateImpl) {
        // onFocusChanged has to be assigned before the first event arrives, or this call throws.
        this.onFocusChanged.invoke(focusStateImpl);
    }
}

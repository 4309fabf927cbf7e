/*
 * Compose modifier node that detects pointer input and tracks focus for handwriting. Pointer
 * events and cancellation are forwarded to a delegated pointer-input node, whose callback receives
 * this node and so can read onHandwritingRequested and isFocused. The pointer key comes from fixed
 * pixel values converted at the layout node's density.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.jvm.functions.Function0;

public final class HandwritingModifierNode extends DelegatingModifierNode implements PointerInputHandler, FocusEventListener, PointerEventReceiver {

    public final androidx.compose.ui.input.pointer.f pointerHandler;
    public Function0 onHandwritingRequested;
    public boolean isFocused;

    public HandwritingModifierNode(Function0 onHandwritingRequested) {
        this.onHandwritingRequested = onHandwritingRequested;
        // The callback is given this node, so it sees the current onHandwritingRequested and
        // isFocused when it runs.
        androidx.compose.foundation.text.handwriting.a lambda = new androidx.compose.foundation.text.handwriting.a(this);
        androidx.compose.ui.input.pointer.f pointerInputTapGestures = new androidx.compose.ui.input.pointer.f(null, null, null, lambda);
        // Delegating attaches the pointer node to this node's lifecycle; the same instance is kept
        // for forwarding events.
        delegate(pointerInputTapGestures);
        this.pointerHandler = pointerInputTapGestures;
    }

    @Override
    public void onFocusChanged(FocusStateImpl focusState) {
        // Updated on every focus change, so it always holds the latest focus state for the pointer
        // callback to read.
        this.isFocused = focusState.b();
    }

    @Override
    public long getDefaultPointerKey() {
        DispatcherHolder defaultDispatcher = ContactFieldComposables.defaultDispatcher;
        Density2 density = NodeLookup.requireLayoutNode(this).density;
        // getClass() here only forces a null check on defaultDispatcher; its value is otherwise
        // unused.
        defaultDispatcher.getClass();
        int unsetValue = UnsetValues.UNSPECIFIED;
        // Four values, converted from 10 and 40 to pixels at the current density, are packed into
        // a single long.
        return BoundedQueue3.packInts(
                density.roundToPx(10.0f),
                density.roundToPx(40.0f),
                density.roundToPx(10.0f),
                density.roundToPx(40.0f));
    }

    @Override
    public void processPointerEvent(PointerChangeSet pointerEvent, PointerEventPass pass, long bounds) {
        this.pointerHandler.c0(pointerEvent, pass, bounds);
    }

    @Override
    public void cancelPointerInput() {
        this.pointerHandler.f0();
    }
}

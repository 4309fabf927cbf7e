/*
 * Pointer-input handler that passes the event scope, a GestureLambda of kind 4 over the scroll
 * state and drag callback, and its continuation to y.f from the Compose gestures package, then
 * reports completion.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final ValueSetter scrollState;
    public final Function1 onDrag;

    public DragGestureHandler(ValueSetter scrollState, Function1 onDrag) {
        this.scrollState = scrollState;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(PointerEvents events, Continuation continuation) {
        Object result = androidx.compose.foundation.gestures.y.f(events, null, null, new GestureLambda(4, scrollState, onDrag), continuation, 7);
        // When the call suspends, the suspension marker is passed up so the coroutine resumes
        // later; otherwise the handler returns Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Pointer input handler that passes drag events to three caller-supplied callbacks, together with
 * shared selection layout info and a value setter. invoke wraps these into two lambdas and passes
 * them, with the pointer events and continuation, to f.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final SelectionLayoutInfo state;
    public final ValueSetter scrollState;
    public final Function1 onDragStart;
    public final Function1 onDrag;
    public final Function1 onDragEnd;

    public PointerDragHandler(SelectionLayoutInfo selectionLayoutInfo, ValueSetter valueSetter, Function1 onDragStart, Function1 onDrag, Function1 onDragEnd) {
        this.state = selectionLayoutInfo;
        this.scrollState = valueSetter;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(PointerEvents pointerEvents, Continuation continuation) {
        // The start lambda captures state, scrollState and onDragStart. The other captures state,
        // onDrag, onDragEnd and scrollState. The null and the trailing 5 go to f unchanged.
        Object a = androidx.compose.foundation.gestures.y.f(pointerEvents, new ActionLambda4(this.state, this.scrollState, this.onDragStart, 9), null, new CapturedSwitchFunction(25, this.state, this.onDrag, this.onDragEnd, this.scrollState), continuation, 5);
        // If the call suspended, the suspension marker is returned so the coroutine can resume
        // later; otherwise the handler completes with Unit.
        return a == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a : Unit.INSTANCE;
    }
}

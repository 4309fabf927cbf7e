/*
 * Pointer input handler that hands each pointer scope to the drag gesture routine in the dnd
 * gesture package, together with the stored key, drag state, handler and options. The handler is
 * rebuilt per instance, so all options are fixed at construction.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final Object dragKey;
    public final com.mohamedrejeb.compose.dnd.d dragState;
    public final qd6 dragHandler;
    public final boolean enabled;
    public final boolean longPressEnabled;
    public final boolean hapticEnabled;

    public DragPointerHandler(Object dragKey, com.mohamedrejeb.compose.dnd.d dragState, qd6 dragHandler, boolean enabled, boolean longPressEnabled, boolean hapticEnabled) {
        this.dragKey = dragKey;
        this.dragState = dragState;
        this.dragHandler = dragHandler;
        this.enabled = enabled;
        this.longPressEnabled = longPressEnabled;
        this.hapticEnabled = hapticEnabled;
    }

    @Override
    public final Object invoke(PointerEvents pointerEvents, Continuation continuation) {
        // Dragging counts as enabled only when the constructor flag and the boolean held in the
        // drag state's observable b are both true. If either is false, the routine receives false.
        boolean z = this.enabled && ((Boolean) ((ObservableState) this.dragState.b).getValue()).booleanValue();
        Object a = com.mohamedrejeb.compose.dnd.gesture.a.a(this.dragHandler, pointerEvents, this.dragState, this.dragKey, continuation, z, this.longPressEnabled, this.hapticEnabled);
        // The suspension marker is returned unchanged so the coroutine machinery can resume later.
        // Any other result is replaced with Unit.
        return a == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a : Unit.INSTANCE;
    }
}

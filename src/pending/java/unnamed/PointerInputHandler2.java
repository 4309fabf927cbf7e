/*
 * A pointer-input handler whose behaviour is chosen by a kind number, with its two inputs held in
 * first and second. Kind 0 passes a PointerGestureLambda built from a ValueSetter and a Function1
 * to a call in the compose gestures package. Every other kind passes a mouse handler and a drag
 * handler to a call in the text selection package.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final /* synthetic */ int $r8$classId;
    public final Object first;
    public final Object second;

    public /* synthetic */ PointerInputHandler2(int switchingField, Object listener, Object receiver) {
        this.$r8$classId = switchingField;
        this.first = listener;
        this.second = receiver;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int i = this.$r8$classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                Object f = androidx.compose.foundation.gestures.y.f(pointerInputScope, null, null, new PointerGestureLambda(1, (ValueSetter) obj2, (Function1) obj), continuation, 7);
                // A COROUTINE_SUSPENDED result is passed up unchanged so the caller suspends; any
                // other result becomes Unit.
                if (f != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    f = Unit.INSTANCE;
                }
                return f;
            default:
                // Every kind other than 0 takes this branch, so first and second must then be a
                // SelectionMouseHandler and a SelectionDragHandler.
                Object c = androidx.compose.foundation.text.selection.d.c(pointerInputScope, (SelectionMouseHandler) obj2, (SelectionDragHandler) obj, continuation);
                if (c != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    c = Unit.INSTANCE;
                }
                return c;
        }
    }
}

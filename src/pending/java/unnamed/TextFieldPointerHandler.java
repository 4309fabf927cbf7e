/*
 * Pointer input handler that passes the pointer scope and its selection drag listener to the text
 * gesture routine in the foundation library, for either variant. The coroutine result is
 * translated so the handler either suspends or finishes with Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TextFieldPointerHandler implements PointerInputEventHandler {

    public final int variant;

    public final SelectionDragListener listener;

    public TextFieldPointerHandler(SelectionDragListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(PointerEvents scope, Continuation continuation) {
        switch (variant) {
            case 0: {
                Object result = androidx.compose.foundation.text.c.e(scope, listener, continuation);
                // The coroutine suspended marker is passed through so the caller suspends and
                // resumes later; any other result means the gesture routine finished, reported as
                // Unit.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            default: {
                Object result = androidx.compose.foundation.text.c.e(scope, listener, continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}

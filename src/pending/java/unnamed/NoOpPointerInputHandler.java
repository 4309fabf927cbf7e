/*
 * Pointer input handler that ignores its events. Each of the four shared instances, kinds 0 to 3,
 * returns Unit immediately without suspending. The kind is stored, but every branch of invoke
 * gives the same result, as does any other kind.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {

    public static final NoOpPointerInputHandler FIRST = new NoOpPointerInputHandler(0);

    public static final NoOpPointerInputHandler SECOND = new NoOpPointerInputHandler(1);

    public static final NoOpPointerInputHandler THIRD = new NoOpPointerInputHandler(2);

    public static final NoOpPointerInputHandler FOURTH = new NoOpPointerInputHandler(3);
    public final int kind;

    public NoOpPointerInputHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerEvents pointerEvents, Continuation continuation) {

        return kind == 0 ? Unit.INSTANCE : (kind == 1 ? Unit.INSTANCE : (kind == 2 ? Unit.INSTANCE : Unit.INSTANCE));
    }
}

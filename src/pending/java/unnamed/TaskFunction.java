/*
 * A one-argument function whose behaviour is picked by kind and pairs a stored target object with
 * a stored int. Depending on kind, it binds a long parameter, places three items, truncates text
 * before forwarding it, emits indexes for a lazy grid or list, records paging attributes, releases
 * a list entry, reads web socket data, or requests focus. The two-argument constructor fixes kind
 * 7 for a BufferedByteSource, and the three-argument one accepts any kind. The casts in invoke
 * must match what was stored for that kind.
 */
package unnamed;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TaskFunction implements Function1 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * Always builds kind 7, so target is the byte source and number is passed on to the web socket
     * helper.
     */
    public TaskFunction(BufferedByteSource bufferedByteSource, int number) {
        this.kind = 7;
        this.number = number;
        this.target = bufferedByteSource;
    }

    public TaskFunction(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Binds target at position number + 1, so number 0 binds position 1; target must be a
            // Long.
            case 0:
                ((ParameterBinder) obj).bindLong(this.number + 1, (Long) this.target);
                return Unit.INSTANCE;
            case 1:
                iec[] placeables = (iec[]) this.target;
                CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                int x = 0;
                // Lays the three items out side by side, each centred vertically
                for (int index = 0; index < 3; index++) {
                    iec placeable = placeables[index];
                    // For example, number 48 and placeable.e 20 give y = (48 - 20) / 2 = 14;
                    // integer division rounds toward zero.
                    canvasDrawer.place(placeable, x, (this.number - placeable.e) / 2, 0.0f);
                    // x advances by each placeable's c_2, so the next item starts right after the
                    // previous one.
                    x += placeable.c_2;
                }
                return Unit.INSTANCE;
            // Forwards at most the first number characters to the function held in target: number
            // 3 turns "abcdef" into "abc", shorter strings pass unchanged, and a negative number
            // makes take throw IllegalArgumentException.
            case 2:
                ((Function1) this.c()).invoke(StringsKt.take((String) obj, this.number));
                return Unit.INSTANCE;
            case 3: {
                androidx.compose.foundation.lazy.grid.b lazyGrid = (androidx.compose.foundation.lazy.grid.b) this.target;
                ItemEmitter emitter = (ItemEmitter) obj;
                OnKey onKey = lazyGrid.a;
                p8e currentSnapshot = o8e.a();
                Function1 readObserver = currentSnapshot != null ? currentSnapshot.e() : null;
                o8e.d(currentSnapshot, o8e.b(currentSnapshot), readObserver);
                onKey.getClass();
                int count = emitter.count;
                // A count of -1 is replaced by 2, so the emitter then receives number and number +
                // 1.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    emitter.emit(this.number + i);
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 3, but with a lazy list target instead of a grid.
            case 4: {
                androidx.compose.foundation.lazy.b lazyList = (androidx.compose.foundation.lazy.b) this.target;
                ItemEmitter emitter = (ItemEmitter) obj;
                OnKey onKey = lazyList.a;
                p8e currentSnapshot = o8e.a();
                Function1 readObserver = currentSnapshot != null ? currentSnapshot.e() : null;
                o8e.d(currentSnapshot, o8e.b(currentSnapshot), readObserver);
                onKey.getClass();
                int count = emitter.count;
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    emitter.emit(this.number + i);
                }
                return Unit.INSTANCE;
            }
            case 5:
                Integer currentPage = (Integer) this.target;
                Extras extras = (Extras) obj;
                // Both values are stored as strings; a null currentPage is written as "null".
                extras.putAttribute("currentPage", String.valueOf(currentPage));
                extras.putAttribute("lastPageLoaded", String.valueOf(this.number));
                return Unit.INSTANCE;
            case 6:
                ((LazyScope) obj).getClass();
                List list = (List) this.target;
                // Looks at the entry after index number; getOrNull returns null for the last index
                // and for any out-of-range value, so nothing is released then.
                ComposeModifier2 composeModifier2 = (ComposeModifier2) CollectionsKt.getOrNull(list, this.number + 1);
                if (composeModifier2 != null) {
                    try {
                        // An IllegalStateException from release is caught, so the callback still
                        // returns Unit.
                        ComposeModifier2.release(composeModifier2);
                    } catch (IllegalStateException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Returns the helper's result instead of Unit.
                return RawWebSocketCommonKt.a(this.number, (BufferedByteSource) this.target, (byte[]) obj);
            // Any kind outside 0 to 7 ends up here.
            default:
                ((LazyScope) obj).getClass();
                ComposeComponents2.requestFocusAt((androidx.compose.ui.focus.b) this.target, this.number);
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns target; kind 2 uses it, with target holding the function to call.
     */
    private Object c() {
        return this.target;
    }
}

/*
 * A single Function1 whose behaviour is chosen by kind. Some kinds store the incoming value in the
 * shared ValueSetter and forward it to callback. Others turn an Offset into a character index,
 * using the layout of the holder currently stored, and forward that index. Kind 1 and the default
 * kind only read state, so they act only once a holder has been stored there, and they skip the
 * callback while state holds null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler implements Function1 {
    public final ValueSetter state;
    public final Function1 callback;
    public final int kind;

    /**
     * The two-argument form fixes kind to 2, the TextFieldValue case.
     */
    public StateUpdateHandler(ValueSetter state, Function1 callback) {
        this.kind = 2;
        this.callback = callback;
        this.state = state;
    }

    public StateUpdateHandler(int kind, ValueSetter state, Function1 callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 3 both store the holder and forward it, but only kind 3 rejects null
            // first.
            case 0: {
                TextFieldValueHolder2 h = (TextFieldValueHolder2) obj;
                state.setValue(h);
                callback.invoke(h);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 maps the position to a character offset through the stored holder's
                // layout, and it skips the callback when nothing is stored.
                long pointOffset = ((Offset) obj).a;
                TextFieldValueHolder2 h = (TextFieldValueHolder2) state.getValue();
                if (h != null) {
                    callback.invoke(Integer.valueOf(h.layout.offsetAt(pointOffset)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The whole TextFieldValue is stored, but callback receives only tfv.a.e.
                TextFieldValue tfv = (TextFieldValue) obj;
                tfv.getClass();
                state.setValue(tfv);
                callback.invoke(tfv.a.e);
                return Unit.INSTANCE;
            }
            case 3: {
                TextFieldValueHolder2 h = (TextFieldValueHolder2) obj;
                h.getClass();
                state.setValue(h);
                callback.invoke(h);
                return Unit.INSTANCE;
            }
            default: {
                // Default kind: if the point's x falls strictly inside a non-null segment, the
                // point is moved just past that segment's end before the lookup.
                long offset = ((Offset) obj).a;
                TextFieldValueHolder2 h = (TextFieldValueHolder2) state.getValue();
                if (h != null) {
                    List segments = h.segments;
                    if (segments != null) {
                        List filtered = CollectionsKt.filterNotNull((Iterable) segments);
                        if (filtered != null) {
                            Iterator it = ((Iterable) filtered).iterator();
                            Object found;
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                                PayloadData seg = (PayloadData) found;
                                // The x coordinate sits in the upper 32 bits as float bits. The
                                // first segment with start x < point x < end x wins, so a point
                                // exactly on a boundary matches nothing.
                                if (Float.intBitsToFloat((int)(offset >> 32)) > Float.intBitsToFloat((int)(seg.startPosition() >> 32))) {
                                    if (Float.intBitsToFloat((int)(offset >> 32)) < Float.intBitsToFloat((int)(seg.endPosition() >> 32))) {
                                        break;
                                    }
                                }
                            }
                            PayloadData match = (PayloadData) found;
                            if (match != null) {
                                long adjusted = match.endPosition();
                                // Example: a point at x 50 inside a segment spanning 40 to 60 gets
                                // x 60.1, taken from the end position, so the lookup lands after
                                // the segment.
                                float x = Float.intBitsToFloat((int)(adjusted >> 32)) + 0.1f;
                                offset = Offset.a(adjusted, x, 0.0f, 2);
                            }
                        }
                    }
                }
                TextFieldValueHolder2 cur = (TextFieldValueHolder2) state.getValue();
                if (cur != null) {
                    // One is subtracted from the layout offset, so a point that resolves to offset
                    // 8 reports 7.
                    int cursorPos = cur.layout.offsetAt(offset) - 1;
                    callback.invoke(Integer.valueOf(cursorPos));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

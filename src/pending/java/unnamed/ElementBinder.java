/*
 * Stateless renderer singleton whose draw step reads the context's first value as a TimedValue and
 * adds that same object to both the queue and the buffer of the given state.
 */
package unnamed;

public final class ElementBinder extends BaseRenderer {
    public static final ElementBinder INSTANCE = new ElementBinder(0, 1, 1);

    @Override
    public final void draw(DrawContext dc, Canvas2 seq, OperationContext extension, OperationState sequence, ItemSource3 offset) {
        TimedValue object = (TimedValue) dc.getValue(0);
        sequence.queue.add(object);
        sequence.buffer.insert(object);
    }

    public ElementBinder(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

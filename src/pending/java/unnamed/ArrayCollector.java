/*
 * A renderer whose draw step forwards every element of the array in the draw context's first
 * object slot to the canvas.
 */
package unnamed;

public final class ArrayCollector extends BaseRenderer {
    public static final ArrayCollector DEFAULT = new ArrayCollector(0, 1, 1);

    @Override // unnamed.BaseRenderer
    public final void draw(DrawContext drawContext, Canvas2 canvas2, TokenBuffer tokenBuffer, OperationState operationState, ItemSource3 itemSource3) {
        // Slot 0 must hold an Object[]; any other type fails the cast. Elements are recorded in
        // array order.
        for (Object obj : (Object[]) drawContext.getObject(0)) {
            canvas2.record(obj);
        }
    }

    public ArrayCollector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

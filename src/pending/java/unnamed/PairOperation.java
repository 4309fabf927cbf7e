/*
 * One shared instance serves as a drawing operation. It removes from the canvas using the two ints
 * at positions 0 and 1 of the draw context and ignores its other inputs.
 */
package unnamed;

public final class PairOperation extends BaseRenderer {
    public static final PairOperation INSTANCE;

    @Override
    public final void draw(final DrawContext context, final Canvas2 canvas, final OperationContext operationContext, final OperationState state, final ItemSource3 source) {
        canvas.remove(context.getInt(0), context.getInt(1));
    }

    public PairOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    static {
        INSTANCE = new PairOperation(2, 0, 2);
    }
}

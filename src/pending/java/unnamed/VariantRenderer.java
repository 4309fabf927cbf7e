/*
 * Renderer with four shared variants, chosen by kind 0 to 3, each passing int and object slot
 * counts to BaseRenderer. draw takes its inputs from DrawContext slots. Kind 0 creates a node and
 * inserts it top-down. Kind 1 moves up and inserts a stored node bottom-up. Kinds 2 and 3 write a
 * value into a slot, stop tracking the new value if it is a RememberedHolder, and discard or
 * release the value it replaced. createSpec returns the LocationHolder that draw uses for kinds 0
 * and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VariantRenderer extends BaseRenderer {
    /**
     * The arguments are (intCount, objectCount, kind), and each variant's counts match the slots
     * its draw branch reads. For example, SECOND_VARIANT reads only int 0 and object 0, hence (1,
     * 1), while FIRST_VARIANT also reads object 1.
     */
    public static final VariantRenderer FIRST_VARIANT = new VariantRenderer(1, 2, 0);
    public static final VariantRenderer SECOND_VARIANT = new VariantRenderer(1, 1, 1);
    public static final VariantRenderer THIRD_VARIANT = new VariantRenderer(1, 2, 2);
    public static final VariantRenderer FOURTH_VARIANT = new VariantRenderer(1, 1, 3);
    public final int kind;

    public VariantRenderer(int intCount, int objectCount, int kind) {
        super(intCount, objectCount);
        this.kind = kind;
    }

    @Override
    public LocationHolder createSpec(DrawContext ctx) {
        // Kind 0 keeps its location in object slot 1 and kind 1 in slot 0; kinds 2 and 3 defer to
        // BaseRenderer.
        switch (this.kind) {
            case 0:
                return (LocationHolder) ctx.getObject(1);
            case 1:
                return (LocationHolder) ctx.getObject(0);
            default:
                return super.createSpec(ctx);
        }
    }

    @Override
    public final void draw(DrawContext ctx, Canvas2 canvas, OperationContext ctx2, OperationState state, ItemSource3 items) {
        switch (this.kind) {
            case 0:
                // Object 0 is a factory called on each draw to make the node. The node is stored
                // at the location's index in ctx2 before the canvas inserts it and moves down into
                // it.
                Object obj1 = ((Function0) ctx.getObject(0)).invoke();
                LocationHolder loc = (LocationHolder) ctx.getObject(1);
                int idx = ctx.getInt(0);
                int path = ctx2.indexOf(loc);
                ctx2.setNode(path, obj1);
                canvas.insertTopDown(idx, obj1);
                canvas.down(obj1);
                return;
            case 1:
                LocationHolder loc2 = (LocationHolder) ctx.getObject(0);
                int idx2 = ctx.getInt(0);
                // The canvas moves up one level before the node stored at loc2's index is inserted
                // bottom-up at idx2.
                canvas.up();
                int path2 = ctx2.indexOf(loc2);
                Object obj2 = ctx2.getNode(path2);
                canvas.insertBottomUp(idx2, obj2);
                return;
            case 2:
                Object obj3 = ctx.getObject(0);
                LocationHolder loc3 = (LocationHolder) ctx.getObject(1);
                int idx3 = ctx.getInt(0);
                // A RememberedHolder being stored is removed from state's tracked set and dropped
                // from pending before the slot write.
                if (obj3 instanceof RememberedHolder) {
                    RememberedHolder state2 = (RememberedHolder) obj3;
                    OperationState s = state;
                    s.tracked.remove(state2);
                    s.pending.drop(state2);
                }
                int path3 = ctx2.indexOf(loc3);
                // setSlot returns the value it replaced. A replaced RememberedHolder goes to
                // state.discard, a ReleasableScope is released, and anything else is left alone.
                Object obj4 = ctx2.setSlot(path3, idx3, obj3);
                if (obj4 instanceof RememberedHolder) {
                    state.discard((RememberedHolder) obj4);
                    return;
                } else if (obj4 instanceof ReleasableScope) {
                    ((ReleasableScope) obj4).release();
                    return;
                } else {
                    return;
                }
            default:
                Object obj5 = ctx.getObject(0);
                int idx4 = ctx.getInt(0);
                if (obj5 instanceof RememberedHolder) {
                    RememberedHolder state3 = (RememberedHolder) obj5;
                    OperationState s2 = state;
                    s2.tracked.remove(state3);
                    s2.pending.drop(state3);
                }
                // Kind 3 differs from kind 2 only in writing into ctx2's currentGroup rather than
                // into a group found from a location.
                int t = ctx2.currentGroup;
                Object obj6 = ctx2.setSlot(t, idx4, obj5);
                if (obj6 instanceof RememberedHolder) {
                    state.discard((RememberedHolder) obj6);
                    return;
                } else if (obj6 instanceof ReleasableScope) {
                    ((ReleasableScope) obj6).release();
                    return;
                } else {
                    return;
                }
        }
    }
}

/*
 * Drawing operation built with zero int arguments, two object arguments and id 1. draw passes
 * object 0, and object 1 cast to Function2, to canvas2.apply.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CollectOperator extends OperationBase {
    public static final CollectOperator DEFAULT = new CollectOperator(0, 2, 1);

    @Override
    public final void draw(OperationArgs args, Canvas2 canvas2, SlotEditor slotEditor, OperationState operation, ItemSource3 itemSource) {
        canvas2.apply(args.getObject(0), (Function2) args.getObject(1));
    }

    public CollectOperator(int intArgs, int objectArgs, int id) {
        super(intArgs, objectArgs, id);
    }
}

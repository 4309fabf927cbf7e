/*
 * One Function1 with two behaviours, fixed by the constructor used: the SolidColorPainter
 * constructor sets kind 0 and draws, and the string-and-bytes constructor sets kind 1 and binds
 * statement arguments. The Object fields are cast back according to kind, so each must hold the
 * values from its own constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskInvoker implements Function1 {
    public final int kind;
    public final Object context;
    public final long flags;
    public final long flags2;
    public final Object task;

    public TaskInvoker(String task, byte[] context, long flags, long flags2) {
        this.kind = 1;
        this.task = task;
        this.flags = flags;
        this.context = context;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                // Kind 0 draws the scope's content first, then the painter from task, using both
                // long values and the DrawStyle from context.
                LayoutParams scope = (LayoutParams) argument;
                scope.drawContent();
                DrawScopeHelper.drawImageDefaults(scope, (Drawer) this.task, this.flags, this.flags2, 0.0f, (DrawStyle) this.context, 104);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 binds the task string at index 0, flags at 1 and flags2 at 3, with the
                // byte array passed through bindBlob.
                ArgsHolder2 argsHolder2 = (ArgsHolder2) argument;
                argsHolder2.getClass();
                argsHolder2.bindString(0, (String) this.task);
                argsHolder2.bindLong(1, this.flags);
                argsHolder2.bindBlob((byte[]) this.context);
                argsHolder2.bindLong(3, this.flags2);
                return Unit.INSTANCE;
            }
        }
    }

    public TaskInvoker(SolidColorPainter solidColorPainter, long flags, long flags2, DrawStyle drawStyle) {
        this.kind = 0;
        this.task = solidColorPainter;
        this.flags = flags;
        this.flags2 = flags2;
        this.context = drawStyle;
    }
}

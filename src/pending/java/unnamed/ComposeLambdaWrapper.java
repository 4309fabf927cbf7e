/*
 * Calls ComposableWidgets.AttachmentItem again with the arguments captured at construction, taking
 * the Composer from the first argument. The second argument is only cast to Integer and is
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final FileItem state;
    public final ComposeModifier modifier;
    public final long startTime;
    public final long endTime;
    public final long seed;
    public final int changed;
    public final int changedFlags;

    public ComposeLambdaWrapper(FileItem state, ComposeModifier modifier, long startTime, long endTime, long seed, int changed, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.seed = seed;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // The low bit is forced on before mixing: changed 4 becomes 5, and changed 5 stays 5.
        // changedFlags is passed on unchanged.
        int flags = ComposeHelpers2.mixBits(changed | 1);
        ComposableWidgets.AttachmentItem(state, modifier, startTime, endTime, seed, composer, flags, changedFlags);
        return Unit.INSTANCE;
    }
}

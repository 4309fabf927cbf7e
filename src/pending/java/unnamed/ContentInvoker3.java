/*
 * Two-argument function that captures a modifier, two long ids, a content lambda and flags. On
 * each call it passes them, together with the given composer, to FontResources.renderContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker3 implements Function2 {
    public final ComposeModifier stateHolder;
    public final long firstId;
    public final long secondId;
    public final Function3 content;
    public final int flags;

    public ContentInvoker3(ComposeModifier stateHolder, long firstId, long secondId, Function3 content, int flags) {
        this.stateHolder = stateHolder;
        this.firstId = firstId;
        this.secondId = secondId;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer2 and the second an Integer; the integer is only
        // cast and null-checked, never used.
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before mixBits, so captured flags of 4 go in as 5.
        int mixedFlags = ComposeHelpers2.mixBits(this.flags | 1);
        FontResources.renderContent(this.stateHolder, this.firstId, this.secondId, this.content, composer, mixedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures two longs, a boolean, a content lambda and change flags, so that
 * FlagsComposables.flagsContent can run again later through a Kotlin Function2 with a new
 * Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsCompositionLambda implements Function2 {
    public final long first;
    public final long second;
    public final boolean flag;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;

    public FlagsCompositionLambda(long j, long j2, boolean z, androidx.compose.runtime.internal.a content, int i) {
        this.first = j;
        this.second = j2;
        this.flag = z;
        this.content = content;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured flags is set before mixBits; the Integer passed in is only
        // null-checked and otherwise unused.
        int flags = ComposeHelpers2.mixBits(this.changed | 1);
        FlagsComposables.flagsContent(this.first, this.second, this.flag, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}

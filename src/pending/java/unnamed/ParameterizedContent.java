/*
 * Restartable composable lambda that repeats a content call with its saved key, text style and
 * content. Both kinds set bit 0 of the saved changed flags and pass the result through
 * ComposeHelpers2.mixBits. Kind 0 calls UiHelpers6.provideContentColorTextStyle; any other kind
 * calls androidx.compose.material3.internal.b.b with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final int kind;
    public final long key;
    public final TextStyle2 style;
    public final Function2 content;
    public final int changedFlags;

    public ParameterizedContent(long j, TextStyle2 textStyle2, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.key = j;
        this.style = textStyle2;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 first means, for example, that changedFlags 6 becomes 7 before
                // mixing.
                int mixBits = ComposeHelpers2.mixBits(this.changedFlags | 1);
                UiHelpers6.provideContentColorTextStyle(this.key, this.style, this.content, composer, mixBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits2 = ComposeHelpers2.mixBits(this.changedFlags | 1);
                androidx.compose.material3.internal.b.b(this.key, this.style, this.content, composer2, mixBits2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replays one of two Material3 sheet composables with the same captured arguments: b.d for kind 0
 * and b.a for any other kind. The stored changed flags get bit 0 set before mixBits, and the
 * result is passed with the composer that invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda3 implements Function2 {
    public final ColorSchemeValues colorScheme;
    public final androidx.compose.runtime.internal.a state;
    public final ScreenState2 screenState;
    public final Function2 content;
    public final Function3 headerContent;
    public final float elevation;
    public final ComposeModifier modifier;
    public final ButtonColors colors;
    public final int changed;
    public final int kind;

    /**
     * Parameters arrive in a different order from the field declarations; the last int picks which
     * sheet function invoke calls.
     */
    public SheetContentLambda3(androidx.compose.runtime.internal.a state, ComposeModifier modifier, Function2 function2, Function3 function3, float f, ButtonColors buttonColors, ColorSchemeValues colorSchemeValues, ScreenState2 screenState, int i, int i2) {
        this.kind = i2;
        this.state = state;
        this.modifier = modifier;
        this.content = function2;
        this.headerContent = function3;
        this.elevation = f;
        this.colors = buttonColors;
        this.colorScheme = colorSchemeValues;
        this.screenState = screenState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Bit 0 is set before mixBits; for example a captured changed of 6 becomes 7.
        int i2 = this.changed;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                androidx.compose.material3.b.d(this.state, this.modifier, this.content, this.headerContent, this.elevation, this.colors, this.colorScheme, this.screenState, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                androidx.compose.material3.b.a(this.state, this.modifier, this.content, this.headerContent, this.elevation, this.colors, this.colorScheme, this.screenState, (Composer) obj, ComposeHelpers2.mixBits(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds the arguments for ScheduleState.renderFilterChip and replays them when invoked as a
 * two-argument Kotlin function whose first argument is the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeToggleLambda implements Function2 {
    public final ComposeModifier modifier;
    public final Function0 onClick;
    /**
     * Despite its name, this field holds the Icon2 passed as icon, which is forwarded as the
     * chip's second argument.
     */
    public final Icon2 state;
    public final boolean enabled;
    public final boolean selected;
    public final long color;
    public final float elevation;
    public final String title;
    public final String subtitle;

    public ComposeToggleLambda(Function0 onClick, Icon2 icon, String title, String subtitle, long color, boolean enabled, boolean selected, float elevation, ComposeModifier modifier, int flags) {
        this.onClick = onClick;
        this.state = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).getClass();
        // The mixed bits come from the constant 1, not from anything stored, and the Integer
        // argument is only type-checked and null-checked.
        int mixedBits = ComposeHelpers2.mixBits(1);
        long color = this.color;
        ScheduleState.renderFilterChip(this.onClick, this.state, this.title, this.subtitle, color, this.enabled, this.selected, this.elevation, this.modifier, composer2, mixedBits);
        return Unit.INSTANCE;
    }
}

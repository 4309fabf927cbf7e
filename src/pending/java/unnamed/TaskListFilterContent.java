/*
 * Compose restart lambda that calls AppUiUtils2.OverdueFilterChip again with the arguments
 * captured at the original call. The first argument is the Composer, and the second is an Integer
 * that is only checked for null. The captured changed bits are ORed with 1 and passed through
 * ComposeHelpers2.mixBits before the call, while flags and changedMask pass through unchanged. All
 * captured fields are final, so every restart replays the same values.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskFilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskListFilterContent implements Function2 {
    public final boolean enabled;
    public final TaskFilters filters;
    public final boolean checked;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final ComposeModifier state;
    public final int flags;
    public final int changed;
    public final int changedMask;

    public TaskListFilterContent(boolean enabled, TaskFilters filters, boolean checked, Function0 onClick, Function1 onChange, Function0 onDismiss, ComposeModifier state, int flags, int changed, int changedMask) {
        this.enabled = enabled;
        this.filters = filters;
        this.checked = checked;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.state = state;
        this.flags = flags;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer)object;
        ((Integer)object1).getClass();
        int mixedChanged = ComposeHelpers2.mixBits(this.changed | 1);
        AppUiUtils2.OverdueFilterChip(this.enabled, this.filters, this.checked, this.onClick, this.onChange, this.onDismiss, this.state, this.flags, composer, mixedChanged, this.changedMask);
        return Unit.INSTANCE;
    }
}

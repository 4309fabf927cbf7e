/*
 * Renders one task row inside a composable lambda. invoke takes the composer and flags from its
 * second and third arguments, and the first argument is not read. It either skips the group, or
 * builds a background and click modifier, attaches remembered semantics and draws TaskItem. The
 * semantics builder is cached in the composer's remembered slot and rebuilt only when one of its
 * inputs changes.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaskListContent implements Function3 {
    public final ThemeColors state;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final TaskRowA11yContext viewModel;
    public final TaskRowA11yStrings data;
    public final String title;
    public final Function1 onSelect;
    public final Task3 item;
    public final boolean showBadge;

    public TaskListContent(
            ThemeColors state,
            Function0 onRetry,
            Function0 onCancel,
            TaskRowA11yContext viewModel,
            TaskRowA11yStrings data,
            String title,
            Function1 onSelect,
            Task3 item,
            boolean showBadge
    ) {
        this.state = state;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.data = data;
        this.title = title;
        this.onSelect = onSelect;
        this.item = item;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RuntimeComposer composer = (RuntimeComposer) o1;
        int flags = (Integer) o2;
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. So flags
        // 16 gives false, while 0 and 17 give true.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            long color = this.state.primaryColor;
            OutlineShape shape = ComposeComponents2.FOCUS_FACTORY;
            UiModifier background = UiHelpers2.withBackgroundColor(EmptyModifier.INSTANCE, color, shape);
            Function0 onRetry = this.onRetry;
            Function0 onCancel = this.onCancel;
            // onRetry and onCancel are passed, with 239, to e.e on top of the background modifier.
            UiModifier clickable = androidx.compose.foundation.e.e(background, false, null, null, onRetry, onCancel, 239);
            // Every check runs so the composer records each input.
            boolean changed = composer.changed(this.viewModel)
                    | composer.changed(this.data)
                    | composer.changedInstance(this.title)
                    | composer.changedInstance(onCancel)
                    | composer.changedInstance(this.onSelect)
                    | composer.changed(this.item)
                    | composer.changedInstance(onRetry);
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.Empty marks a slot never written, so the first composition always
            // builds the lambda even when no input reports a change.
            if (changed || remembered == ComposerEmpty.Empty) {
                remembered = new TaskRowA11yBuilder(this.viewModel, this.data, this.title, onCancel, this.onSelect, this.item, onRetry, 7);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is cast to Function1 for the semantics modifier, and the row
            // receives the onSelect and showBadge values stored at construction.
            TaskListComponents.TaskItem(this.item, ModifierSemantics.withSemantics(clickable, (Function1) remembered), this.showBadge, this.onSelect, composer, 0);
        } else {
            // Skipping keeps this group's previous output when the composer reports that no work
            // is needed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function3 body for a task-list quick-filter menu, chosen by kind. Kind 0 draws a titled section
 * whose content is a remembered copy of this object with kind 1. Kind 1 emits five dropdown items:
 * to-do, completed, assigned to me, time-sensitive and more filters. The first four call
 * onFilterChange through a FilterClickAction with their own tag, while the last calls
 * onMoreFilters directly.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TaskFilterContent implements Function3 {
    public final int kind;

    public final TaskFilters filters;
    public final Function1 onFilterChange;
    public final boolean showCompleted;
    public final boolean assignedToMe;
    public final DropdownMenuItemNotification assignee;
    public final Function0 onMoreFilters;

    /**
     * All fields pass unchanged to the kind 1 copy built in kind 0, so both kinds read the same
     * filters and callbacks.
     */
    public TaskFilterContent(TaskFilters taskFilters, Function1 function1, boolean z, boolean z2, DropdownMenuItemNotification dropdownMenuItemNotification, Function0 function0, int i) {
        this.kind = i;
        this.filters = taskFilters;
        this.onFilterChange = function1;
        this.showCompleted = z;
        this.assignedToMe = z2;
        this.assignee = dropdownMenuItemNotification;
        this.onMoreFilters = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer2 composer = (Composer2) obj2;
        boolean z = true;
        switch (this.kind) {
            case 0:
                NoOpMarker noOpMarker = (NoOpMarker) obj;
                int intValue = ((Integer) obj3).intValue();
                noOpMarker.getClass();
                // Bits 1 and 2 are zero when the caller did not say whether the scope changed, so
                // the composer is asked and 4 (changed) or 2 (same) is ORed in. The section then
                // runs only if shouldExecute agrees; otherwise skipToGroupEnd keeps the previous
                // output.
                if ((intValue & 6) == 0) {
                    int i = 2;
                    if (composer.changed(noOpMarker)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // intValue & 14 forwards the scope's change bits to sectionWithTitle.
                    HomeComposablesKt.sectionWithTitle(noOpMarker, null, null, false, ConversationUiUtils.rememberComposableLambda(245763646, new TaskFilterContent(this.filters, this.onFilterChange, this.showCompleted, this.assignedToMe, this.assignee, this.onMoreFilters, 1), composer), composer, 0x6000 | (intValue & 14), 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                DropdownMenuScope menuScope = (DropdownMenuScope) obj;
                int intValue2 = ((Integer) obj3).intValue();
                menuScope.getClass();
                // Same mask completion as kind 0, with z cleared when the menu scope is unchanged.
                if ((intValue2 & 6) == 0) {
                    if (!composer.changed(menuScope)) {
                        z = false;
                    }
                    intValue2 |= z ? 4 : 2;
                }
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String todoLabel = UiHelpers6.getStringResource(com.telmelia.R.string.task_filter_todo, composer);
                    Icon icon = Icon.ConversationActive;
                    TaskList$QuickFilter taskList$QuickFilter = TaskList$QuickFilter.ToDo;
                    TaskFilters taskFilters = this.filters;
                    boolean z2 = taskList$QuickFilter == taskFilters.selectedStatus;
                    Function1 function1 = this.onFilterChange;
                    Function1<Object, Unit> function12 = function1;
                    boolean changed = composer.changed(function12);
                    ComposerEmptyValue empty = ComposerEmpty.empty;
                    // The four click actions occupy remembered slots in this fixed order, and each
                    // is rebuilt only when onFilterChange changes, so a stable callback keeps the
                    // same action objects across recompositions. Tags 8 to 11 tell the four
                    // actions apart.
                    Object todoAction = composer.rememberedValue();
                    if (changed || todoAction == empty) {
                        Object action = new FilterClickAction(8, function1);
                        composer.updateRememberedValue(action);
                        todoAction = action;
                    }
                    CallCommands.dropdownMenuItem(menuScope, todoLabel, (Function0) todoAction, null, icon, null, true, z2, false, null, false, false, composer, 0x186000 | (intValue2 & 14), 0, 1940);
                    String completedLabel = UiHelpers6.getStringResource(com.telmelia.R.string.task_filter_completed, composer);
                    Icon icon2 = Icon.ConversationDone;
                    Function1<Object, Unit> function13 = function1;
                    boolean changed2 = composer.changed(function13);
                    Object completedAction = composer.rememberedValue();
                    if (changed2 || completedAction == empty) {
                        Object action2 = new FilterClickAction(9, function1);
                        composer.updateRememberedValue(action2);
                        completedAction = action2;
                    }
                    // Completed takes its selected state from showCompleted rather than from
                    // filters.
                    CallCommands.dropdownMenuItem(menuScope, completedLabel, (Function0) completedAction, null, icon2, null, true, this.showCompleted, false, null, true, false, composer, (intValue2 & 14) | 0x186000, 6, 1428);
                    String assignedLabel = UiHelpers6.getStringResource(com.telmelia.R.string.task_filter_assigned_to_me, composer);
                    Icon icon3 = Icon.Assigned;
                    Function1<Object, Unit> function15 = function1;
                    boolean changed3 = composer.changed(function15);
                    Object assignedAction = composer.rememberedValue();
                    if (changed3 || assignedAction == empty) {
                        Object action3 = new FilterClickAction(10, function1);
                        composer.updateRememberedValue(action3);
                        assignedAction = action3;
                    }
                    // Assigned to me is the only item given assignee, in the slot the other items
                    // leave null.
                    CallCommands.dropdownMenuItem(menuScope, assignedLabel, (Function0) assignedAction, null, icon3, null, true, this.assignedToMe, false, this.assignee, false, false, composer, (intValue2 & 14) | 0x186000, 0, 1684);
                    boolean isTimeSensitive = taskFilters.isTimeSensitive;
                    String timeSensitiveLabel = UiHelpers6.getStringResource(com.telmelia.R.string.task_filter_time_sensitive, composer);
                    Icon icon4 = Icon.StandardClock;
                    boolean z3 = this.showCompleted;
                    Function1<Object, Unit> function17 = function1;
                    boolean changed4 = composer.changed(function17);
                    Object timeSensitiveAction = composer.rememberedValue();
                    if (changed4 || timeSensitiveAction == empty) {
                        Object action4 = new FilterClickAction(11, function1);
                        composer.updateRememberedValue(action4);
                        timeSensitiveAction = action4;
                    }
                    // Time-sensitive takes its selection from filters.isTimeSensitive and receives
                    // !showCompleted as its last flag, so that flag flips whenever showCompleted
                    // does.
                    CallCommands.dropdownMenuItem(menuScope, timeSensitiveLabel, (Function0) timeSensitiveAction, null, icon4, null, true, isTimeSensitive, false, null, true, !z3, composer, (intValue2 & 14) | 0x186000, 6, 404);
                    // More filters uses no remembered action and calls onMoreFilters directly; it
                    // is never shown as selected.
                    CallCommands.dropdownMenuItem(menuScope, UiHelpers6.getStringResource(com.telmelia.R.string.task_filter_more_filters, composer), this.onMoreFilters, null, Icon.Filter, null, true, false, false, null, false, false, composer, (intValue2 & 14) | 0x186000, 0, 2004);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

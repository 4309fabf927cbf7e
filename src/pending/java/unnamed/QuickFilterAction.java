/*
 * A Function0 click action for task list filters. Each mode reads the current Function1 from the
 * ValueSetter at call time and derives a new TaskFilters from the state's filters. It then passes
 * that TaskFilters to the callback wrapped in ApplyMoreFilters.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickFilterAction implements Function0 {
    public final int mode;
    public final TaskListState3 state;
    public final ValueSetter callback;

    public QuickFilterAction(TaskListState3 taskListState, ValueSetter function1, int i) {
        this.mode = i;
        this.state = taskListState;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TaskFilters copy;

        switch (this.mode) {
            case 0:
                // getValue is read on each invoke, so the latest callback is always the one used.
                Function1 value = (Function1) this.callback.getValue();
                TaskFilters taskFilters = this.state.filters;
                taskFilters.getClass();
                // The last argument follows Kotlin's default-argument mask: a set bit keeps the
                // current field, and a cleared bit uses the given argument. 61 is 63 with bit 1
                // cleared, so only the second field is replaced, here by null. In the modes below,
                // 59 and 55 clear bits 2 and 3 in the same way.
                copy = TaskFilters.copy(taskFilters, null, null, null, null, null, false, 61);
                value.invoke(new ApplyMoreFilters(copy));
                return Unit.INSTANCE;
            case 1:
                Function1 value2 = (Function1) this.callback.getValue();
                // This mode uses the filters' own reset rather than a masked copy.
                TaskFilters reset = this.state.filters.reset();
                value2.invoke(new ApplyMoreFilters(reset));
                return Unit.INSTANCE;
            case 2:
                Function1 value3 = (Function1) this.callback.getValue();
                TaskFilters taskFilters2 = this.state.filters;
                taskFilters2.getClass();
                copy = TaskFilters.copy(taskFilters2, null, null, null, null, null, false, 59);
                value3.invoke(new ApplyMoreFilters(copy));
                return Unit.INSTANCE;
            case 3:
                Function1 value4 = (Function1) this.callback.getValue();
                TaskFilters taskFilters3 = this.state.filters;
                taskFilters3.getClass();
                copy = TaskFilters.copy(taskFilters3, null, null, null, null, null, false, 55);
                value4.invoke(new ApplyMoreFilters(copy));
                return Unit.INSTANCE;
            case 4:
                Function1 value5 = (Function1) this.callback.getValue();
                TaskFilters taskFilters4 = this.state.filters;
                taskFilters4.getClass();
                // Mask 47 clears bit 4, so the fifth field becomes an empty set and the others
                // stay.
                copy = TaskFilters.copy(taskFilters4, null, null, null, null, SetsKt.emptySet(), false, 47);
                value5.invoke(new ApplyMoreFilters(copy));
                return Unit.INSTANCE;
            default:
                Function1 value6 = (Function1) this.callback.getValue();
                TaskFilters taskFilters5 = this.state.filters;
                taskFilters5.getClass();
                copy = TaskFilters.copy(taskFilters5, TaskList$QuickFilter.ToDo, null, null, null, null, false, 62);
                value6.invoke(new ApplyMoreFilters(copy));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Counts how many task list filters are active in a TaskFilters value. When invoked, it returns
 * the count boxed as an Integer.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class TaskFilterCounter implements Function0 {

    /**
     * Selects a switch branch: 0 takes the first branch and any other value takes the second. Both
     * branches count the same six conditions in the same way.
     */
    public final int kind;

    public final TaskFilters filters;

    public TaskFilterCounter(final TaskFilters filters, final int kind) {
        super();

        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        int count = 0;
        int count2 = 0;
        final int kind = this.kind;

        final TaskFilters filters = this.filters;

        // Each active condition adds one, so the result ranges from 0 to 6. The conditions are a
        // Completed status, time-sensitive set, an assignee, a conversation, a due date selection,
        // and at least one inbox.
        switch (kind) {
            case 0:
                final TaskList$QuickFilter appliedViewFilter = filters.selectedStatus;

                // Only the Completed status counts; any other value, including null, starts the
                // count at 0.
                if (appliedViewFilter == TaskList$QuickFilter.Completed) {
                    count = 1;
                } else {
                    count = 0;
                }

                if (filters.isTimeSensitive) {
                    count += 1;
                }

                if (filters.assignee != null) {
                    count += 1;
                }

                if (filters.conversation != null) {
                    count += 1;
                }

                if (filters.dueDateSelection != null) {
                    count += 1;
                }

                // XOR with true negates isEmpty, so a non-empty inboxes collection counts once,
                // however many inboxes it holds.
                if (((Collection) filters.inboxes).isEmpty() ^ true) {
                    count += 1;
                }

                // For example, a Completed status, an assignee and two inboxes, with everything
                // else unset, gives 1 + 1 + 1 = 3.
                return Integer.valueOf(count);
            default:
                final TaskList$QuickFilter statusFilter = filters.selectedStatus;
                if (statusFilter == TaskList$QuickFilter.Completed) {
                    count2 = 1;
                } else {
                    count2 = 0;
                }

                if (filters.isTimeSensitive) {
                    count2 += 1;
                }

                if (filters.assignee != null) {
                    count2 += 1;
                }

                if (filters.conversation != null) {
                    count2 += 1;
                }

                if (filters.dueDateSelection != null) {
                    count2 += 1;
                }

                if (((Collection) filters.inboxes).isEmpty() ^ true) {
                    count2 += 1;
                }

                return Integer.valueOf(count2);
        }
    }

}

package com.telmelia.featurev2.tasklist

import kotlinx.serialization.Serializable

/** The task list screen's types, with the members its callers in the build use. */
object TaskList {
    /** The quick filters above a task list; TaskFilters.withQuickFilter says what each does. */
    @Serializable
    enum class QuickFilter {
        ToDo,
        Completed,
        TimeSensitive,
        AssignedToMe,
    }

    /** The order of a task list's rows: by due date. */
    enum class Order {
        DueDate,
    }

    /** What an empty list says: that no task matches its filters, or that there are no tasks. */
    enum class EmptyListState {
        Filtered,
        Unfiltered,
    }
}

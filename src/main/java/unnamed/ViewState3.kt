package unnamed

import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList.QuickFilter

/**
 * Immutable screen state. Change a field with copy() so the others are kept.
 */
data class ViewState3(
    @JvmField
    val state: ConversationsState,
    val homeToolbarState: HomeToolbarState,
    val homeTabsState: HomeTabsState,
    val filterList: SelectedFilters,
    val isTaskFiltersMenuVisible: Boolean,
    val selectedStatus: QuickFilter,
    val showMoreTaskFilters: MoreTaskFilters?,
    val appliedMoreFilters: TaskFilters,
    /** A message for the screen's snackbar (HomeFragmentLambda shows it): the action that waits for its undo. */
    val message: String? = null,
)

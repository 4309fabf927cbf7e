package unnamed

import com.telmelia.featurev2.home.Home

/**
 * A state of the [Home.Tab.Tasks] tab
 */
public data class TasksHomeTab(
    val state: TaskListState,
) :
    HomeTabProvider {
    /**
     * Fixed for every instance; the tab never depends on state.
     */
    override val homeTab: Home.Tab = Home.Tab.Tasks

    /**
     * Prints as "Tasks", not the class name.
     */
    override fun toString(): String = "Tasks(state=$state)"
}

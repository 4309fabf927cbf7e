package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.LazyPagingItems
import com.slack.circuit.runtime.CircuitUiState
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList
import com.telmelia.featurev2.tasklist.TaskListEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/*
 * Names that the task list's presenter and state producer call, over the build's classes.
 */

/** The query a task list pages through: its filter, as TaskFilterMapper.buildTaskQuery gives it. */
typealias TaskQuery = TaskListFilter

/**
 * The key a task list's pages load under: its query. Two keys are equal when their queries are
 * equal leaving out an upper due-date bound that the clock gave, though not whether there is one:
 * one pager serves while the filter stays the same. A bound the user chose is the last instant of
 * its day (TaskFilterMapper.buildTaskQuery); a time-sensitive filter's bound is now where now comes
 * first.
 */
class TaskPagingQuery(val query: TaskQuery) {
    private val key: Any
        get() {
            val bound = query.dueDateBefore ?: return query
            val time = java.time.Instant.ofEpochSecond(bound.epochSeconds, bound.nanosecondsOfSecond.toLong())
                .atZone(java.time.ZoneId.systemDefault()).toLocalTime()
            return if (time == java.time.LocalTime.MAX) query else query.copy(dueDateBefore = null) to true
        }

    override fun equals(other: Any?): Boolean = other is TaskPagingQuery && key == other.key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "TaskPagingQuery(query=$query)"
}

/** A task list's page size and the size of its first load. */
fun PageSizeConfig(pageSize: Int, initialLoadSize: Int): PagingConfig = PageConfig(pageSize, initialLoadSize)

/** Builds the source of a task list's pages for its paging query, through [factory] (the merged page fetcher's case [caseIndex]). */
class TaskPageFetcher(val caseIndex: Int, private val factory: PagingSourceFactory) : (Any?) -> PagingSource<PageCursor, Any> {
    override fun invoke(query: Any?): PagingSource<PageCursor, Any> = factory(query)
}

/** A picker a task row asked for (which pickers there are, the compiled list UI alone shows). */
interface PendingPicker

/** The loaded pages of a task list. */
class TaskPage(val pages: LazyPagingItems<Any>) {
    /** The items loaded so far. */
    val items: List<Any>
        get() = pages.itemSnapshotList.items
}

/**
 * A task list's screen: its pages, order, quick filter, whether its filters include the signed-in
 * user, whether it is loading again, the create sheet and the picker asked for, the flash message,
 * its filters, whether it lists several users' tasks, what an empty list says, and its event sink;
 * the global list adds the filters shown, its "N of M" count, the overdue count, the more-filters
 * sheet, where the sheet's filters go and the signed-in user the quick filters apply.
 */
data class TaskListState(
    val tasks: TaskPage,
    val order: TaskList.Order,
    val quickFilter: TaskList.QuickFilter,
    val includesCurrentUser: Boolean,
    val isRefreshing: Boolean,
    val showCreateTask: Boolean,
    val pendingPicker: PendingPicker?,
    val flashMessage: FlashMessage?,
    val filters: TaskFilters,
    val isMultiUser: Boolean,
    val emptyListState: TaskList.EmptyListState,
    val eventSink: (TaskListEvent) -> Unit,
    val selectedFilters: TaskFilters = filters,
    val tasksMatchesOfTotal: String? = null,
    val overdueTaskCount: Int? = null,
    val showMoreFilters: Boolean = false,
    val onApplyFilters: (TaskFilters) -> Unit = {},
    val currentUser: com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User? = null,
) : CircuitUiState

/** The global task list's screen: the list's state and the screen's own event sink. */
data class GlobalTaskListUiState(val state: TaskListState, val eventSink: (Any) -> Unit) : CircuitUiState

/** Whether the pages are loading again from the start. */
fun LazyPagingItems<*>.isRefreshing(): Boolean = loadState.refresh is LoadState.Loading

/** A state producer's own scope, on the main dispatcher of [dispatchers]; cancelled when it leaves. */
@Composable
fun rememberChildScope(dispatchers: CoroutineDispatchers): CoroutineScope = rememberScope(dispatchers)

/** The task list's delayed refresh: the wait [interval] (and [initialDelay]) before the pages load again. */
data class RefreshDelay(val interval: Duration, val initialDelay: Duration)

/** The delay of the task list's refresh, as its state producer names it. */
fun Interval(interval: Duration, initialDelay: Duration): RefreshDelay = RefreshDelay(interval, initialDelay)

/**
 * A presenter's traced state kept across recreation of its screen: the holder's value is saved
 * (null saves nothing), and a recreated screen starts from the saved value in a new holder of the
 * composition's registry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberSaveableHolder(vararg inputs: Any?, init: () -> PropertyHolder<T>): PropertyHolder<T> {
    val registry = LocalTraceableStateRegistry.current
    val saver = Saver<PropertyHolder<T>, Any>(save = { it.value }, restore = { PropertyHolder(it as T, registry) })
    return rememberSaveable(*inputs, saver = saver, init = init)
}

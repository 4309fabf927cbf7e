/*
 * Draws the legacy Home tab screen for callers that pass their composer and changed word directly.
 * render wraps the private HomeScreen composable in a lambda and runs it in the given composer.
 * HomeScreen reads ViewState3's toolbar, tabs and state; the selected tab decides the floating
 * button, the filter menu, the task chips and which content slot is drawn. Every user action goes
 * out through a callback unchanged, and the only state held here is the remembered list positions.
 * TaskQuickFilterChips draws one chip per quick filter.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.featurev2.tasklist.TaskList
import unnamed.HomeTabsState.Tab as HomeTab

/**
 * The legacy Home tab's screen, as HomeFragmentLambda calls it (compiled form: its composer and
 * changed bits last): the top bar (avatar, the selected inbox's name and number, the inbox filter
 * menu, search), the welcome tooltip, the chats/calls/tasks tabs (the tasks tab with its open tasks' count), the task quick filters, the
 * selected tab's content slot, the new-conversation button, the upgrade-to-Scale dialog and the
 * snackbar.
 */
object HomeScreenUi {
    /**
     * Parameters keep this order so positional callers line up. The three content slots arrive
     * untyped and are cast to their composable types inside the lambda; tasksContent and modifier
     * may be null.
     */
    @JvmStatic
    fun render(
        viewState: ViewState3,
        onNewConversationClick: () -> Unit,
        welcomeTooltipViewState: ViewState2?,
        onConversationFilterIconClick: () -> Unit,
        onFilterClick: (Any?) -> Unit,
        onDropdownMenuFilterDismiss: () -> Unit,
        onAvatarClick: () -> Unit,
        onSearchClick: () -> Unit,
        onCompleteAccountClick: () -> Unit,
        onNotNowClick: () -> Unit,
        onChatsTabClick: () -> Unit,
        onCallsTabClick: () -> Unit,
        onTasksTabClick: () -> Unit,
        onUpgradeToScaleDialogDismissed: () -> Unit,
        applyTaskFilter: (Any?) -> Unit,
        showMoreTaskFilters: () -> Unit,
        snackbarHostState: SnackbarHostState,
        chatsContent: Any,
        callsContent: Any,
        tasksContent: Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The lambda closes over every argument. A null modifier becomes the empty Modifier, so
        // HomeScreen always gets one.
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            HomeScreen(
                viewState, onNewConversationClick, welcomeTooltipViewState, onConversationFilterIconClick,
                onFilterClick, onDropdownMenuFilterDismiss, onAvatarClick, onSearchClick, onCompleteAccountClick,
                onNotNowClick, onChatsTabClick, onCallsTabClick, onTasksTabClick, onUpgradeToScaleDialogDismissed,
                applyTaskFilter, showMoreTaskFilters, snackbarHostState,
                slot<@Composable ColumnScope.(LazyListState) -> Unit>(chatsContent),
                slot<@Composable ColumnScope.(LazyListState) -> Unit>(callsContent),
                slot<(@Composable () -> Unit)?>(tasksContent),
                modifier ?: Modifier,
            )
        }
        // At run time a @Composable () -> Unit takes the composer and a changed word, so this cast
        // runs the lambda inside the caller's composition with a changed word of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The slots come as tracked composable lambdas (ComposableLambda), which a checked cast to a
     * function type would refuse (their first function interface has another arity).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(content: Any?): T = content as T

    @Composable
    private fun HomeScreen(
        viewState: ViewState3,
        onNewConversationClick: () -> Unit,
        welcomeTooltipViewState: ViewState2?,
        onConversationFilterIconClick: () -> Unit,
        onFilterClick: (Any?) -> Unit,
        onDropdownMenuFilterDismiss: () -> Unit,
        onAvatarClick: () -> Unit,
        onSearchClick: () -> Unit,
        onCompleteAccountClick: () -> Unit,
        onNotNowClick: () -> Unit,
        onChatsTabClick: () -> Unit,
        onCallsTabClick: () -> Unit,
        onTasksTabClick: () -> Unit,
        onUpgradeToScaleDialogDismissed: () -> Unit,
        applyTaskFilter: (Any?) -> Unit,
        showMoreTaskFilters: () -> Unit,
        snackbarHostState: SnackbarHostState,
        chatsContent: @Composable ColumnScope.(LazyListState) -> Unit,
        callsContent: @Composable ColumnScope.(LazyListState) -> Unit,
        tasksContent: (@Composable () -> Unit)?,
        modifier: Modifier,
    ) {
        // viewState is read once per composition for three things: the toolbar's text and icons,
        // the tab row's visibility and count, and the selected tab that the rest of the body
        // branches on.
        val toolbar = viewState.homeToolbarState
        val tabs = viewState.homeTabsState
        val selectedTab = viewState.state.selectedTab
        Scaffold(
            modifier = modifier,
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                if (selectedTab == HomeTab.CHATS && viewState.state.isNewConversationButtonEnabled) {
                    FloatingActionButton(onClick = onNewConversationClick) {
                        Icon(painterResource(R.drawable.ic_new_conversation), null)
                    }
                }
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onAvatarClick) { Icon(painterResource(R.drawable.ic_avatar), null) }
                    Column(Modifier.weight(1f)) {
                        Text(toolbar.title)
                        Text(toolbar.subtitle)
                    }
                    // The filter icon and its menu are left out on the tasks tab, which filters
                    // through the chips below instead.
                    if (selectedTab != HomeTab.TASKS) {
                        IconButton(onClick = onConversationFilterIconClick) {
                            Icon(painterResource(toolbar.filterIcon.icon), null)
                        }
                        // The menu is driven by state: a dismiss or a pick only calls back, and
                        // the menu stays open until the state sets isDropdownMenuExpanded to
                        // false.
                        DropdownMenu(
                            expanded = viewState.state.conversationFilter.isDropdownMenuExpanded,
                            onDismissRequest = onDropdownMenuFilterDismiss,
                        ) {
                            for (filter in viewState.filterList.filters) {
                                // Each item is labelled with the filter's toString and passes that
                                // same filter object to onFilterClick.
                                DropdownMenuItem(text = { Text(filter.toString()) }, onClick = { onFilterClick(filter) })
                            }
                        }
                    }
                    // Search shows only when the toolbar state marks it visible.
                    if (toolbar.isSearchVisible) {
                        IconButton(onClick = onSearchClick) { Icon(Icons.Filled.Search, null) }
                    }
                }
                // The == true check treats a null tooltip state as hidden.
                if (welcomeTooltipViewState?.isVisible == true) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.welcome_tooltip_title))
                        Text(stringResource(R.string.welcome_tooltip_subtitle))
                        Row {
                            TextButton(onClick = onNotNowClick) { Text(stringResource(R.string.not_now)) }
                            TextButton(onClick = onCompleteAccountClick) { Text(stringResource(R.string.complete_account)) }
                        }
                    }
                }
                if (tabs.isVisible) {
                    // The row marks the tab at the enum's ordinal, so HomeTab's declaration order
                    // must match the order of the three tabs below. CHATS, CALLS, TASKS gives
                    // indexes 0, 1, 2.
                    TabRow(selectedTabIndex = selectedTab.ordinal) {
                        Tab(selectedTab == HomeTab.CHATS, onChatsTabClick, text = { Text(stringResource(R.string.home_screen_chats_tab)) })
                        Tab(selectedTab == HomeTab.CALLS, onCallsTabClick, text = { Text(stringResource(R.string.home_screen_calls_tab)) })
                        Tab(selectedTab == HomeTab.TASKS, onTasksTabClick, text = {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(stringResource(R.string.home_screen_tasks_tab))
                                // The open tasks' count under the title, as the compiled HomeTabs shows it.
                                tabs.openTasksCount?.let { Text(stringResource(R.string.home_screen_tasks_todo_count, it)) }
                            }
                        })
                    }
                }
                // The when covers all three tabs, so a new HomeTab value needs a branch here. Each
                // lazy list state is remembered inside its own branch. Leaving a tab forgets its
                // scroll position, and returning starts again at the top.
                when (selectedTab) {
                    HomeTab.CHATS -> chatsContent(rememberLazyListState())
                    HomeTab.CALLS -> callsContent(rememberLazyListState())
                    HomeTab.TASKS -> {
                        Row {
                            // The chips mark viewState.selectedStatus, and the more-filters button
                            // sits beside them; both only call back.
                            TaskQuickFilterChips(viewState.selectedStatus, applyTaskFilter)
                            TextButton(onClick = showMoreTaskFilters) { Text(stringResource(R.string.task_filter_more_filters)) }
                        }
                        // With no tasks content, the tasks tab shows only the filter row.
                        tasksContent?.invoke()
                    }
                }
            }
            // The dialog sits outside the Column and covers the whole screen. Dismissing it and
            // tapping its not-now button both call onUpgradeToScaleDialogDismissed, which must
            // clear the visible flag for the dialog to close.
            if (viewState.state.isUpgradeToScaleDialogVisible) {
                AlertDialog(
                    onDismissRequest = onUpgradeToScaleDialogDismissed,
                    confirmButton = {
                        TextButton(onClick = onUpgradeToScaleDialogDismissed) { Text(stringResource(R.string.not_now)) }
                    },
                    title = { Text(stringResource(R.string.upgrade_to_scale_title)) },
                    text = { Text(stringResource(R.string.upgrade_to_scale_description)) },
                )
            }
        }
    }
}

/** The task lists' quick filter chips (to do, completed, time sensitive, assigned to me), [selected] marked; a tap hands its filter to [onSelect]. */
@Composable
internal fun TaskQuickFilterChips(selected: TaskList.QuickFilter, onSelect: (TaskList.QuickFilter) -> Unit) {
    // Chips follow the enum's declaration order. Since selected is always one of the entries,
    // exactly one chip is marked.
    for (filter in TaskList.QuickFilter.entries) {
        FilterChip(
            selected = selected == filter,
            onClick = { onSelect(filter) },
            label = {
                Text(
                    stringResource(
                        when (filter) {
                            // The when covers every entry, so a new QuickFilter value needs a
                            // label here.
                            TaskList.QuickFilter.ToDo -> R.string.task_filter_todo
                            TaskList.QuickFilter.Completed -> R.string.task_filter_completed
                            TaskList.QuickFilter.TimeSensitive -> R.string.task_filter_time_sensitive
                            TaskList.QuickFilter.AssignedToMe -> R.string.task_filter_assigned_to_me
                        },
                    ),
                )
            },
        )
    }
}

/*
 * Turns each home filter event into changes to the chat, call and task filter stores, the filters
 * menu, the filter screen and sheet state, screen navigation, a query send or analytics logging.
 * handle is the single entry point. A when over the event picks one branch. That branch reads the
 * current filters through HomeFiltersState, builds the new value and writes it back, then logs an
 * event whose name follows from the event or the result. Many branches wrap their writes in
 * Snapshot.withMutableSnapshot so that observers see them applied together. The tab given at
 * construction decides which filter set the tab-wide events touch.
 */
package com.telmelia.featurev2.home

import kotlin.properties.ReadWriteProperty

import androidx.compose.runtime.snapshots.Snapshot

import com.telmelia.featurev2.home.calllist.CallList
import com.telmelia.featurev2.home.chatlist.ChatList
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.TaskList
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen
import com.telmelia.featurev2.tasklist.filters.TaskFilterProperty
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.navigation.CallTagFilterScreen
import com.telmelia.navigation.CompanyFilterResult
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactTagFilterResult
import com.telmelia.navigation.ContactTagFilterScreen

import unnamed.AppLogger
import unnamed.ApplyCallConversationState
import unnamed.ApplyCallDirection
import unnamed.ApplyCallFilter
import unnamed.ApplyCallFilterAction
import unnamed.ApplyChatConversationState
import unnamed.ApplyChatFilter
import unnamed.ApplyCompanyFilter
import unnamed.ApplyMoreTaskFilters
import unnamed.ApplyTaskQuickFilter
import unnamed.CallFilters
import unnamed.CallTagsSelected
import unnamed.ClearAllFilters
import unnamed.ClearCallConversationState
import unnamed.ClearCallDirection
import unnamed.ClearCallTags
import unnamed.ClearTabFilters
import unnamed.ClearTaskAssignee
import unnamed.ClearTaskDueDate
import unnamed.ClearTaskInbox
import unnamed.ClearTaskQuickFilter
import unnamed.ClearTaskScreen
import unnamed.ClearTaskStatus
import unnamed.CloseFilterSheet
import unnamed.CloseTaskFilterScreen
import unnamed.CollapseFilters
import unnamed.ContactFilterParams
import unnamed.ContactTagFilterSelected
import unnamed.EventFilterAnalyticsProperties
import unnamed.ExpandFiltersAction
import unnamed.FilterAnalyticsProperties
import unnamed.FiltersState
import unnamed.HomeFiltersEvent
import unnamed.HomeFiltersState
import unnamed.MultiCaseFunction
import unnamed.MultiCaseLambda
import unnamed.OpenCallsMenu
import unnamed.OpenChatScreenFilterAction
import unnamed.OpenTasksMenu
import unnamed.PreferenceProperty
import unnamed.ReadObserverState
import unnamed.RemoveCallFilter
import unnamed.RemoveChatFilter
import unnamed.ScreenNavigator
import unnamed.SelectCallTags
import unnamed.TraceableState

/**
 * Handles the home filter events: the filters menu, the chat, call and task filters
 * and the filter screens opened from them.
 */
class HomeFiltersEventHandler(
    private val state: HomeFiltersState,
    private val phoneChannelId: String?,
    private val navigator: ScreenNavigator,
    private val menuState: TraceableState,
    private val tab: Home.Tab,
    private val chatFiltersProperty: ReadWriteProperty<Any?, FiltersState>,
    private val callFiltersProperty: ReadWriteProperty<Any?, CallFilters>,
    private val taskFiltersProperty: PreferenceProperty,
    private val screenState: TraceableState,
    private val sheetVisibleState: TraceableState,
    private val contactTags: ReadObserverState,
    private val user: PhoneUserPicker.User?,
    private val taskScreenState: TraceableState,
) {

    /**
     * Object events are matched by equality and class events by an is-check. Each branch reads the
     * current stored filters at the moment it runs, so the outcome of a toggle depends on the
     * events handled before it.
     */
    fun handle(event: HomeFiltersEvent) {
        when (event) {
            // Only the menu state is reset here; the stored chat, call and task filters are left
            // as they are.
            ClearAllFilters -> {
                Snapshot.withMutableSnapshot {
                    // Writes null through the delegated property at index 0, the same slot
                    // ClearTabFilters resets after clearing a tab.
                    menuState.setValue(null, HomeFiltersState.delegatedProperties[0])
                }
            }
            // Resets only the filter set of the tab this handler was built for, then closes the
            // menu, all in one snapshot so observers never see the cleared filters with the menu
            // still open.
            ClearTabFilters -> {
                Snapshot.withMutableSnapshot {
                    when (tab) {
                        Home.Tab.Chats -> {
                            HomeFiltersState.setChatFiltersState(
                                property = chatFiltersProperty,
                                value = FiltersState()
                            )
                            AppLogger.logEvent(
                                name = "inbox_filter_cleared",
                                properties = FilterAnalyticsProperties(chatFiltersProperty, 0)
                            )
                        }
                        Home.Tab.Calls -> {
                            HomeFiltersState.setCallFiltersState(
                                property = callFiltersProperty,
                                value = CallFilters()
                            )
                            AppLogger.logEvent(
                                name = "call_views_filter_cleared",
                                properties = FilterAnalyticsProperties(callFiltersProperty, 8)
                            )
                        }
                        // The task reset writes default TaskFilters and, unlike the chat and call
                        // branches, logs no analytics event.
                        Home.Tab.Tasks -> HomeFiltersState.setTaskFiltersState(
                            property = taskFiltersProperty,
                            value = TaskFilters()
                        )
                    }
                    // Runs after whichever tab branch was taken, so the menu is closed on all
                    // three tabs.
                    menuState.setValue(null, HomeFiltersState.delegatedProperties[0])
                }
            }
            ExpandFiltersAction -> {
                Snapshot.withMutableSnapshot {
                    // Opens the menu that matches the constructor's tab; the when is an
                    // expression, so every tab value must map to a menu.
                    HomeFiltersState.expandFiltersMenu(
                        menuState,
                        when (tab) {
                            Home.Tab.Chats -> HomeFilters.FiltersMenu.Chat
                            Home.Tab.Calls -> HomeFilters.FiltersMenu.Call
                            Home.Tab.Tasks -> HomeFilters.FiltersMenu.Task
                        }
                    )
                    // Expanding is logged only on the Chats tab; the other tabs open their menu
                    // silently.
                    if (tab == Home.Tab.Chats) {
                        AppLogger.logEvent(
                            name = "inbox_filters_expanded",
                            properties = FilterAnalyticsProperties(chatFiltersProperty, 1)
                        )
                    }
                }
            }
            CollapseFilters -> {
                // The current menu is read before selectFiltersMenu below, so the collapse is
                // logged only when Chat was open; read afterwards it would always be Chat.
                if (HomeFiltersState.getFiltersMenu(menuState) == HomeFilters.FiltersMenu.Chat) {
                    AppLogger.logEvent(
                        name = "inbox_filters_collapsed",
                        properties = FilterAnalyticsProperties(chatFiltersProperty, 2)
                    )
                }
                // Collapsing leaves the Chat menu selected whatever was open before; this branch
                // is not wrapped in a mutable snapshot.
                HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Chat)
            }

            is ApplyChatFilter -> {
                // Selecting the menu, toggling the filter, writing it and logging all happen in
                // one snapshot.
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Chat)
                    // toggleFilter receives the state and the current chat filters and returns the
                    // new FiltersState that is written back next.
                    val applied = HomeFiltersState.toggleFilter(
                        state = state,
                        filters = HomeFiltersState.readChatFiltersState(chatFiltersProperty),
                        chatFilterState = event.chatFilterState
                    )
                    HomeFiltersState.setChatFiltersState(
                        property = chatFiltersProperty,
                        value = applied
                    )
                    // Reads the stored value back after the write. Inside the mutable snapshot
                    // this sees the new value, so the log name reflects what toggleFilter
                    // produced: the filter still present gives inbox_filtered, absent gives
                    // inbox_filter_cleared.
                    val isEnabled = HomeFiltersState.readChatFiltersState(chatFiltersProperty)
                        .appliedFilters.contains(event.chatFilterState)
                    AppLogger.logEvent(
                        name = if (isEnabled) "inbox_filtered" else "inbox_filter_cleared",
                        properties = EventFilterAnalyticsProperties(event, chatFiltersProperty, 0)
                    )
                }
            }

            is RemoveChatFilter -> {
                // Removes the event's filter from appliedFilters with the minus operator, reading
                // the current filters twice before the write. Removing a filter that is not
                // applied leaves the collection unchanged, and the cleared event is still logged.
                HomeFiltersState.setChatFiltersState(
                    property = chatFiltersProperty,
                    value = FiltersState.withAppliedFilters(
                        HomeFiltersState.readChatFiltersState(chatFiltersProperty),
                        HomeFiltersState.readChatFiltersState(chatFiltersProperty).appliedFilters - event.chatFilterState
                    )
                )
                AppLogger.logEvent(
                    name = "inbox_filter_cleared",
                    properties = EventFilterAnalyticsProperties(event, chatFiltersProperty, 1)
                )
            }

            is ApplyChatConversationState -> {
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Chat)
                    val applied = HomeFiltersState.toggleConversationState(
                        state = state,
                        filters = HomeFiltersState.readChatFiltersState(chatFiltersProperty),
                        conversationState = event.conversationState
                    )
                    HomeFiltersState.setChatFiltersState(
                        property = chatFiltersProperty,
                        value = applied
                    )
                    // Unlike ApplyChatFilter, the log name comes from the event rather than the
                    // stored result: choosing Open is logged as a clear, any other conversation
                    // state as a filter.
                    val isEnabled = event.conversationState != ChatList.ConversationState.Open
                    AppLogger.logEvent(
                        name = if (isEnabled) "inbox_filtered" else "inbox_filter_cleared",
                        properties = FilterAnalyticsProperties(chatFiltersProperty, 3)
                    )
                }
            }

            OpenChatScreenFilterAction -> {
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Chat)
                    // Sets the screen slot (index 2) to null and the sheet to visible in the same
                    // snapshot, after switching the menu to Chat.
                    screenState.setValue(null, HomeFiltersState.delegatedProperties[2])
                    HomeFiltersState.setSheetVisible(sheetVisibleState, true)
                }
            }

            CloseFilterSheet -> {
                Snapshot.withMutableSnapshot {
                    // Clears the screen slot and hides the sheet together; the stored filters are
                    // not touched.
                    screenState.setValue(null, HomeFiltersState.delegatedProperties[2])
                    HomeFiltersState.setSheetVisible(sheetVisibleState, false)
                }
            }

            is ContactTagFilterSelected -> {
                // Finds the tag option whose key matches the event. With duplicate keys the first
                // one wins, and an unknown key makes the whole event a no-op.
                val tag = HomeFiltersState.getContactTagOptions(contactTags)
                    .firstOrNull { tag -> tag.key == event.tagKey }
                if (tag != null) {
                    val key = tag.key
                    Snapshot.withMutableSnapshot {
                        // The screen receives the values already stored for this key in the
                        // current chat filters, along with the tag's key and name.
                        screenState.setValue(
                            ContactTagFilterScreen(
                                filterKey = key,
                                filterTitle = tag.name,
                                filterValues = HomeFiltersState.readChatFiltersState(chatFiltersProperty)
                                    .getFilterValues(key)
                            ),
                            HomeFiltersState.delegatedProperties[2]
                        )
                        HomeFiltersState.setSheetVisible(sheetVisibleState, true)
                    }
                }
            }

            ApplyCompanyFilter -> {
                Snapshot.withMutableSnapshot {
                    // Opens the company screen seeded with firstFilterValues of the current chat
                    // filters and shows the sheet in the same snapshot.
                    screenState.setValue(
                        CompanyFilterScreen(
                            initiallySelectedCompanies = HomeFiltersState.readChatFiltersState(chatFiltersProperty)
                                .firstFilterValues
                        ),
                        HomeFiltersState.delegatedProperties[2]
                    )
                    HomeFiltersState.setSheetVisible(sheetVisibleState, true)
                }
            }

            is ContactFilterParams -> {
                Snapshot.withMutableSnapshot {
                    // A result of any type other than the two handled leaves the filters
                    // unchanged; the screen slot below is still cleared.
                    when (val result = event.result) {
                        is CompanyFilterResult -> {
                            HomeFiltersState.setChatFiltersState(
                                property = chatFiltersProperty,
                                value = HomeFiltersState.updateCompanies(
                                    state = state,
                                    filters = HomeFiltersState.readChatFiltersState(chatFiltersProperty),
                                    companyFilterValues = result.companies
                                )
                            )
                            // An empty company list is logged as a clear, a non-empty one as a
                            // filter.
                            AppLogger.logEvent(
                                name = if (result.companies.isNotEmpty()) "inbox_filtered" else "inbox_filter_cleared",
                                properties = FilterAnalyticsProperties(chatFiltersProperty, 4)
                            )
                        }
                        is ContactTagFilterResult -> {
                            // The result's key, title and chosen values are passed to
                            // updateContactFilterValues together with the current chat filters.
                            HomeFiltersState.setChatFiltersState(
                                property = chatFiltersProperty,
                                value = HomeFiltersState.updateContactFilterValues(
                                    state = state,
                                    filters = HomeFiltersState.readChatFiltersState(chatFiltersProperty),
                                    chatFilterState = result.filterKey,
                                    chatFilterGroup = result.filterTitle,
                                    values = result.filterValues
                                )
                            )
                            // As with companies, an empty value list is logged as a clear.
                            AppLogger.logEvent(
                                name =
                                    if (result.filterValues.isNotEmpty())
                                        "inbox_filtered"
                                    else
                                        "inbox_filter_cleared",
                                properties = FilterAnalyticsProperties(chatFiltersProperty, 5)
                            )
                        }
                    }
                    // Clears the screen slot after either result in the same snapshot as the
                    // filter write; the sheet visibility is left as it was.
                    screenState.setValue(null, HomeFiltersState.delegatedProperties[2])
                }
            }

            ApplyCallFilter -> {
                // Only sends the query operation taken from state, with Unit as its argument; no
                // filter, menu or screen state changes here.
                QueryOperation.send(HomeFiltersState.getOperation(state), Unit)
            }

            OpenCallsMenu -> {
                // Switches the menu to Call without touching the call filters.
                HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Call)
            }

            is ApplyCallFilterAction -> {
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Call)
                    val applied = HomeFiltersState.toggleCallFilter(
                        state = state,
                        filters = HomeFiltersState.readCallFiltersState(callFiltersProperty),
                        callFilter = event.callFilter
                    )
                    HomeFiltersState.setCallFiltersState(
                        property = callFiltersProperty,
                        value = applied
                    )
                    // As for chats, the result is read back after the write, so a filter that
                    // toggleCallFilter removed is logged as call_views_filter_cleared.
                    val isEnabled = HomeFiltersState.readCallFiltersState(callFiltersProperty)
                        .selectedFilters.contains(event.callFilter)
                    AppLogger.logEvent(
                        name =
                            if (isEnabled)
                                "call_views_filtered"
                            else
                                "call_views_filter_cleared",
                        properties = EventFilterAnalyticsProperties(event, callFiltersProperty, 2)
                    )
                }
            }

            is RemoveCallFilter -> {
                // The copy replaces only selectedFilters, keeping the direction, conversation
                // state and tags; this branch runs outside a mutable snapshot.
                HomeFiltersState.setCallFiltersState(
                    property = callFiltersProperty,
                    value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                        selectedFilters = HomeFiltersState.readCallFiltersState(callFiltersProperty)
                            .selectedFilters - event.callFilter
                    )
                )
                AppLogger.logEvent(
                    name = "call_views_filter_cleared",
                    properties = EventFilterAnalyticsProperties(event, callFiltersProperty, 3)
                )
            }

            is ApplyCallDirection -> {
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Call)
                    // Toggles the direction: picking the one already stored gives null, which
                    // clears it, while picking a different one replaces it. For example, a stored
                    // direction D followed by an event carrying D leaves the direction null and
                    // logs call_views_filter_cleared.
                    val direction =
                        if (HomeFiltersState.readCallFiltersState(callFiltersProperty).direction == event.direction)
                            null
                        else
                            event.direction
                    // The filters are read again for the copy, so only the direction field
                    // changes.
                    HomeFiltersState.setCallFiltersState(
                        property = callFiltersProperty,
                        value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                            direction = direction
                        )
                    )
                    AppLogger.logEvent(
                        name =
                            if (direction != null)
                                "call_views_filtered"
                            else
                                "call_views_filter_cleared",
                        properties = EventFilterAnalyticsProperties(event, callFiltersProperty, 4)
                    )
                }
            }

            ClearCallDirection -> {
                // Captures the direction before the reset so the logged properties carry the value
                // that was cleared; read after the write it would be null.
                val direction = HomeFiltersState.readCallFiltersState(callFiltersProperty).direction
                HomeFiltersState.setCallFiltersState(
                    property = callFiltersProperty,
                    value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                        direction = null
                    )
                )
                AppLogger.logEvent(
                    name = "call_views_filter_cleared",
                    properties = MultiCaseLambda(13, direction, callFiltersProperty)
                )
            }

            is ApplyCallConversationState -> {
                Snapshot.withMutableSnapshot {
                    HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Call)
                    // The previous conversation state is taken before the toggle so the analytics
                    // properties can include both it and the event.
                    val previous = HomeFiltersState.readCallFiltersState(callFiltersProperty).conversationState
                    val applied = HomeFiltersState.toggleCallConversationState(
                        state = state,
                        filters = HomeFiltersState.readCallFiltersState(callFiltersProperty),
                        conversationState = event.conversationState
                    )
                    HomeFiltersState.setCallFiltersState(
                        property = callFiltersProperty,
                        value = applied
                    )
                    // Choosing Open is logged as a clear and anything else as a filter. This
                    // matches the chat branch, although the flag here is true for Open.
                    val isEnabled = event.conversationState == CallList.ConversationState.Open
                    AppLogger.logEvent(
                        name =
                            if (isEnabled)
                                "call_views_filter_cleared"
                            else
                                "call_views_filtered",
                        properties = MultiCaseFunction(isEnabled, previous, event, callFiltersProperty, 1)
                    )
                }
            }

            ClearCallConversationState -> {
                // The reset value is Open, not null; the earlier value is kept for the log as in
                // ClearCallDirection.
                val previous = HomeFiltersState.readCallFiltersState(callFiltersProperty).conversationState
                HomeFiltersState.setCallFiltersState(
                    property = callFiltersProperty,
                    value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                        conversationState = CallList.ConversationState.Open
                    )
                )
                AppLogger.logEvent(
                    name = "call_views_filter_cleared",
                    properties = MultiCaseLambda(14, previous, callFiltersProperty)
                )
            }

            SelectCallTags -> {
                // The Call menu is selected even when there is no phone channel; navigation to the
                // tag screen happens only when phoneChannelId is set.
                HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Call)
                if (phoneChannelId != null) {
                    navigator.goTo(CallTagFilterScreen(phoneChannelId))
                }
            }

            is CallTagsSelected -> {
                val tags = event.tags
                // Stores the tags as a set, so duplicate tags from the event collapse; an empty
                // list clears the tag filter and is logged as call_views_filter_cleared.
                HomeFiltersState.setCallFiltersState(
                    property = callFiltersProperty,
                    value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                        callTags = tags.toSet()
                    )
                )
                AppLogger.logEvent(
                    name =
                        if (tags.isNotEmpty())
                            "call_views_filtered"
                        else
                            "call_views_filter_cleared",
                    properties = FilterAnalyticsProperties(callFiltersProperty, 6)
                )
            }

            ClearCallTags -> {
                // Empties the tags while keeping the rest of the call filters.
                HomeFiltersState.setCallFiltersState(
                    property = callFiltersProperty,
                    value = HomeFiltersState.readCallFiltersState(callFiltersProperty).copy(
                        callTags = emptySet()
                    )
                )
                AppLogger.logEvent(
                    name = "call_views_filter_cleared",
                    properties = FilterAnalyticsProperties(callFiltersProperty, 7)
                )
            }

            OpenTasksMenu -> {
                // Switches the menu to Task without touching the task filters.
                HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Task)
            }

            is ApplyTaskQuickFilter -> {
                Snapshot.withMutableSnapshot {
                    // The quick filter is applied through withQuickFilter together with the
                    // handler's user, which may be null.
                    HomeFiltersState.setTaskFiltersState(
                        property = taskFiltersProperty,
                        value = HomeFiltersState.currentTaskFilters(taskFiltersProperty)
                            .withQuickFilter(event.quickFilter, user)
                    )
                }
            }

            ClearTaskAssignee -> {
                // The assignee is reset through resetAssignee on the current task filters rather
                // than by copying a single field.
                HomeFiltersState.setTaskFiltersState(
                    property = taskFiltersProperty,
                    value = HomeFiltersState.currentTaskFilters(taskFiltersProperty).resetAssignee()
                )
            }

            ClearTaskQuickFilter -> {
                HomeFiltersState.setTaskFiltersState(
                    property = taskFiltersProperty,
                    value = HomeFiltersState.currentTaskFilters(taskFiltersProperty).copy(
                        selectedStatus = TaskList.QuickFilter.ToDo
                    )
                )
            }

            ClearTaskDueDate -> {
                HomeFiltersState.setTaskFiltersState(
                    property = taskFiltersProperty,
                    value = HomeFiltersState.currentTaskFilters(taskFiltersProperty).copy(
                        dueDate = null
                    )
                )
            }

            ClearTaskInbox -> {
                HomeFiltersState.setTaskFiltersState(
                    property = taskFiltersProperty,
                    value = HomeFiltersState.currentTaskFilters(taskFiltersProperty).copy(
                        inbox = null
                    )
                )
            }

            ClearTaskStatus -> {
                HomeFiltersState.setTaskFiltersState(
                    property = taskFiltersProperty,
                    value = HomeFiltersState.currentTaskFilters(taskFiltersProperty).copy(
                        status = null
                    )
                )
            }

            ClearTaskScreen -> {
                // Selects the Task menu in every case. Only when phoneChannelId is set does it
                // open the inbox task filter screen, showing conversation, assignee and due date,
                // with the current task filters as its applied values.
                HomeFiltersState.selectFiltersMenu(menuState, HomeFilters.FiltersMenu.Task)
                if (phoneChannelId != null) {
                    taskScreenState.setValue(
                        InboxTaskFiltersScreen(
                            phoneChannelId = phoneChannelId,
                            displayedProperties = listOf(TaskFilterProperty.Conversation, TaskFilterProperty.Assignee, TaskFilterProperty.DueDate),
                            appliedFilters = HomeFiltersState.currentTaskFilters(taskFiltersProperty)
                        ),
                        HomeFiltersState.delegatedProperties[3]
                    )
                }
            }

            is ApplyMoreTaskFilters -> {
                Snapshot.withMutableSnapshot {
                    val filters = event.filters
                    // A Completed status drops the assignee through resetAssignee before storing;
                    // any other status stores the filters as given.
                    HomeFiltersState.setTaskFiltersState(
                        property = taskFiltersProperty,
                        value = if (filters.selectedStatus == TaskList.QuickFilter.Completed)
                            filters.resetAssignee()
                        else
                            filters
                    )
                    // The task screen slot is cleared in the same snapshot, so the new filters and
                    // the closed screen appear together.
                    taskScreenState.setValue(null, HomeFiltersState.delegatedProperties[3])
                }
            }

            // Closes the task filter screen without changing the stored task filters.
            CloseTaskFilterScreen ->
                taskScreenState.setValue(null, HomeFiltersState.delegatedProperties[3])
        }
    }
}

/*
 * Builds the home screen state on every composition pass from remembered dialog and tab flags,
 * values read from the summary, to-do, phone number and user queries, filter states tied to the
 * selected phone number, and the state returned by the presenter for the selected tab. The filter
 * part runs first and yields a HomeFiltersState, which goes into the tab presenter through
 * TabContent and into the final HomeScreenState, so it must exist before the tab switch. Stored
 * objects are rebuilt only when their change checks are true or composer.P() returns e33.a. Tabs
 * are addressed by ordinal: 0 chats, 1 calls, 2 tasks.
 */
package com.telmelia.featurev2.home

import com.telmelia.di.kotlininject.ComponentScope
import com.telmelia.featurev2.home.calllist.CallListPresenter
import com.telmelia.featurev2.home.chatlist.ChatListPresenter
import com.telmelia.featurev2.home.data.TodoTasksRepository
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.featurev2.tasklist.filters.TaskFiltersScreen
import com.telmelia.navigation.HomeScreen
import com.telmelia.traceable.circuit.TraceContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CallFilters
import unnamed.CallsTabState
import unnamed.ChatFilters
import unnamed.ChatsTabState
import unnamed.ComposeWhen
import unnamed.CoroutineLocals
import unnamed.DispatcherProvider
import unnamed.EventTracker
import unnamed.ExceptionReporter
import unnamed.FilterCounts
import unnamed.FilterSheet
import unnamed.FilterStates
import unnamed.FlashMessage
import unnamed.HomeFiltersState
import unnamed.HomeFiltersStateProducer
import unnamed.HomeRepository
import unnamed.HomeScreenState
import unnamed.HomeSummary
import unnamed.HomeTabState
import unnamed.LoadingStatus
import unnamed.NoBranch
import unnamed.ObservableQuery
import unnamed.OperationStatus
import unnamed.PresenterHosts
import unnamed.PresenterScopes
import unnamed.ScopeFactory
import unnamed.StateInitializer
import unnamed.TabContent
import unnamed.TasksTabState
import unnamed.TodoTaskSummary
import unnamed.TraceableLocals
import unnamed.TraceableMutableState
import unnamed.TraceableScopes
import unnamed.TraceableStateInitializer
import unnamed.TracedEventSink
import unnamed.UnreadCountsInvalidator
import unnamed.UserFiltersRepository
import unnamed.e33
import unnamed.fph
import unnamed.gq6
import unnamed.j4g
import unnamed.rta
import unnamed.ukc
import unnamed.ur2
import unnamed.zo7
import unnamed.zza

/**
 * Constructor values that a does not read directly stay reachable through this, which is handed to
 * StateInitializer, each TabContent, the three keyed blocks and the home event sink.
 */
class HomeScreenPresenter(
    @JvmField val screen: HomeScreen,
    @JvmField val navigator: zza,
    @JvmField val callListPresenter: CallListPresenter,
    @JvmField val chatListPresenter: ChatListPresenter,
    @JvmField val homeRepository: HomeRepository,
    @JvmField val homeSummaryQuery: ObservableQuery,
    @JvmField val todoTasksRepository: TodoTasksRepository,
    @JvmField val unreadCountsInvalidator: UnreadCountsInvalidator,
    @JvmField val userFiltersRepository: UserFiltersRepository,
    phoneNumberIdFlow: StateFlow<String?>,
    @JvmField val componentScope: ComponentScope,
    @JvmField val phoneNumbersQuery: ObservableQuery,
    @JvmField val homeFiltersStateProducer: HomeFiltersStateProducer,
    @JvmField val dispatchers: DispatcherProvider,
) : ukc {

    /**
     * The StateFlow passed in is kept only under the wider Flow type, and a reads it through j4g.m
     * with null as the second argument.
     */
    @JvmField
    val phoneNumberIdFlow: Flow<String?> = phoneNumberIdFlow

    /**
     * Assembles the HomeScreenState for one pass, or returns null right after NoBranch.fail() when
     * a tab ordinal or tab state matches none of the three tabs; an unmatched ordinal in the
     * presenter switch throws instead. The changed bits, together with composer.f(this), decide
     * whether objects that capture this are rebuilt.
     */
    override fun a(changed: Int, composer: zo7): ur2? {
        composer.f0(1444034946)
        val traceContextLocal = TraceableLocals.LocalTraceContext
        val traceContext = composer.j(traceContextLocal) as TraceContext
        // This scope is captured by the home event sink and is part of that sink's change check;
        // the two event scopes made further down are separate values.
        val scope: CoroutineScope = PresenterScopes.rememberScope(dispatchers, composer)

        // Each TraceableMutableState here follows one pattern: a new initializer is stored with
        // composer.o0 when composer.h(traceContext) is true or composer.P() returns e33.a, and the
        // result of fph.A is cast to TraceableMutableState. The flash message, dialog and picker
        // states pass an empty input array, while three filter states below pass the phone number
        // id.
        val flashMessageInputs = arrayOfNulls<Any>(0)
        val flashMessageTraceChanged = composer.h(traceContext)
        var flashMessageInit = composer.P()
        val empty = e33.a
        if (flashMessageTraceChanged || flashMessageInit === empty) {
            flashMessageInit = TraceableStateInitializer(traceContext, 8)
            composer.o0(flashMessageInit)
        }
        val flashMessage =
            fph.A(flashMessageInputs, flashMessageInit as Function0<*>, composer, 0) as TraceableMutableState

        val selectedTabInputs = arrayOfNulls<Any>(0)
        val selectedTabTraceChanged = composer.h(traceContext)
        // Compose change bits for this presenter instance
        val thisChangedBits = changed and 0xe xor 6
        // Because and and xor share precedence and group left, thisChangedBits is (changed and
        // 0xe) xor 6. With changed 0 it is 6, so composer.f(this) decides; with changed 4 it is 2,
        // but (changed and 6) == 4 makes the test true; with changed 2 or 6 the test is false and
        // only the trace check can rebuild the initializer.
        val selectedTabChanged = selectedTabTraceChanged or
            (thisChangedBits > 4 && composer.f(this) || (changed and 6) == 4)
        var selectedTabInit = composer.P()
        if (selectedTabChanged || selectedTabInit === empty) {
            // This initializer captures this, which is why its check adds the bits test to the
            // trace check, unlike the flash message and dialog initializers.
            selectedTabInit = StateInitializer(25, traceContext, this)
            composer.o0(selectedTabInit)
        }
        val selectedTabKind =
            fph.A(selectedTabInputs, selectedTabInit as Function0<*>, composer, 0) as TraceableMutableState

        var eventStateValue = composer.P()
        // The event state is created only when composer.P() returns e33.a and has no change check,
        // so it is never rebuilt; apart from being captured by the home event sink it is not read
        // in a.
        if (eventStateValue === empty) {
            eventStateValue = androidx.compose.runtime.f.j(null)
            composer.o0(eventStateValue)
        }
        val eventState = eventStateValue as rta

        val summaryQuery = homeSummaryQuery
        // The summary value and the summary error are tested for null to decide isContentAtTop;
        // the status call passes LoadingStatus as its second argument where the others pass null,
        // and isSummaryLoading tests the status with is LoadingStatus.
        val summary = j4g.m(summaryQuery.data, null, composer, 48)
        val summaryStatus = j4g.m(summaryQuery.status, LoadingStatus, composer, 48)
        val summaryError = j4g.m(summaryQuery.error, null, composer, 48)
        val todoSummaryState = j4g.m(todoTasksRepository.todoSummary, null, composer, 48)

        val welcomeDialogInputs = arrayOfNulls<Any>(0)
        val welcomeDialogTraceChanged = composer.h(traceContext)
        var welcomeDialogInit = composer.P()
        if (welcomeDialogTraceChanged || welcomeDialogInit === empty) {
            welcomeDialogInit = TraceableStateInitializer(traceContext, 9)
            composer.o0(welcomeDialogInit)
        }
        val isWelcomeDialogVisible =
            fph.A(welcomeDialogInputs, welcomeDialogInit as Function0<*>, composer, 0) as TraceableMutableState

        val upgradeDialogInputs = arrayOfNulls<Any>(0)
        val upgradeDialogTraceChanged = composer.h(traceContext)
        var upgradeDialogInit = composer.P()
        if (upgradeDialogTraceChanged || upgradeDialogInit === empty) {
            upgradeDialogInit = TraceableStateInitializer(traceContext, 10)
            composer.o0(upgradeDialogInit)
        }
        val isUpgradeToScaleDialogVisible =
            fph.A(upgradeDialogInputs, upgradeDialogInit as Function0<*>, composer, 0) as TraceableMutableState

        // phoneNumberId is read as selectedPhoneNumberId, which is passed to every filter state
        // call, and again as the key of the first two keyed blocks.
        val phoneNumberId: rta = j4g.m(phoneNumberIdFlow, null, composer, 48)
        val phoneNumbers = j4g.m(phoneNumbersQuery.data, emptyList<Any?>(), composer, 48)

        val phonePickerInputs = arrayOfNulls<Any>(0)
        val phonePickerTraceChanged = composer.h(traceContext)
        var phonePickerInit = composer.P()
        if (phonePickerTraceChanged || phonePickerInit === empty) {
            phonePickerInit = TraceableStateInitializer(traceContext, 11)
            composer.o0(phonePickerInit)
        }
        val isPhonePickerVisible =
            fph.A(phonePickerInputs, phonePickerInit as Function0<*>, composer, 0) as TraceableMutableState

        val presenterHost = PresenterHosts.rememberPresenterHost(composer)

        // Filters state for the selected tab and phone number
        val selectedTab = selectedTabKind.value as Home.Tab
        val selectedPhoneNumberId = phoneNumberId.value as String?
        val producerStableBits = HomeFiltersStateProducer.stabilityFlags shl 9
        val filtersProducer = homeFiltersStateProducer
        val usersQuery = filtersProducer.usersQuery
        val filterPreferences = filtersProducer.filterPreferences
        val filtersNavigator = navigator
        val filtersTraceContext = composer.j(traceContextLocal) as TraceContext
        // When composer.f(selectedPhoneNumberId) is true, not only when composer.P() returns
        // e33.a, a fresh TraceableMutableState holding null replaces the stored filters menu.
        val phoneNumberIdChanged = composer.f(selectedPhoneNumberId)
        var filtersMenuValue = composer.P()
        if (phoneNumberIdChanged || filtersMenuValue === empty) {
            filtersMenuValue = TraceableMutableState(null, filtersTraceContext)
            composer.o0(filtersMenuValue)
        }
        val filtersMenu = filtersMenuValue as TraceableMutableState

        // The expanded flag, filter sheet and task filters screen each put selectedPhoneNumberId
        // in their input array and rebuild their initializer when composer.h(filtersTraceContext)
        // is true.
        val filtersExpandedInputs = arrayOf<Any?>(selectedPhoneNumberId)
        val filtersExpandedTraceChanged = composer.h(filtersTraceContext)
        var filtersExpandedInit = composer.P()
        if (filtersExpandedTraceChanged || filtersExpandedInit === empty) {
            filtersExpandedInit = TraceableStateInitializer(filtersTraceContext, 5)
            composer.o0(filtersExpandedInit)
        }
        val filtersExpanded =
            fph.A(filtersExpandedInputs, filtersExpandedInit as Function0<*>, composer, 0) as TraceableMutableState

        val filterSheetInputs = arrayOf<Any?>(selectedPhoneNumberId)
        val filterSheetTraceChanged = composer.h(filtersTraceContext)
        var filterSheetInit = composer.P()
        if (filterSheetTraceChanged || filterSheetInit === empty) {
            filterSheetInit = TraceableStateInitializer(filtersTraceContext, 6)
            composer.o0(filterSheetInit)
        }
        val filterSheet =
            fph.A(filterSheetInputs, filterSheetInit as Function0<*>, composer, 0) as TraceableMutableState

        val taskFiltersScreenInputs = arrayOf<Any?>(selectedPhoneNumberId)
        val taskFiltersScreenTraceChanged = composer.h(filtersTraceContext)
        var taskFiltersScreenInit = composer.P()
        if (taskFiltersScreenTraceChanged || taskFiltersScreenInit === empty) {
            taskFiltersScreenInit = TraceableStateInitializer(filtersTraceContext, 7)
            composer.o0(taskFiltersScreenInit)
        }
        val taskFiltersScreen =
            fph.A(taskFiltersScreenInputs, taskFiltersScreenInit as Function0<*>, composer, 0) as TraceableMutableState

        // Chat, call and task filter states are each built from the phone number id, a preference
        // value and a default filters object; HomeFiltersStateProducer reads the current filters
        // back from these states later in a.
        val chatFiltersState = FilterStates.rememberFilterState(
            selectedPhoneNumberId, filterPreferences.chatFilters, ChatFilters(), composer, 64
        )
        val callFiltersState = FilterStates.rememberFilterState(
            selectedPhoneNumberId, filterPreferences.callFilters, CallFilters(null, 15), composer, 64
        )
        val taskFiltersState = FilterStates.rememberFilterState(
            selectedPhoneNumberId, filterPreferences.taskFilters, TaskFilters(), composer, 64
        )
        val user: PhoneUserPicker.User? = filtersProducer.userPicker.state(composer).selectedUser
        val taskFilters = HomeFiltersStateProducer.taskFilters(taskFiltersState)
        // The block given to gq6.g captures both user and taskFiltersState, so it is rebuilt when
        // either check is true; gq6.g also receives user and the current task filters.
        val userEffectChanged = composer.h(taskFiltersState) or composer.f(user)
        var userEffect = composer.P()
        if (userEffectChanged || userEffect === empty) {
            userEffect = `HomeFiltersStateProducer$produce$1$1`(user, taskFiltersState, null)
            composer.o0(userEffect)
        }
        gq6.g(user, taskFilters, userEffect as Function2<*, *, *>, composer)

        val users = j4g.m(usersQuery.data, emptyList<Any?>(), composer, 48)
        val usersStatus = j4g.n(usersQuery.status, null, composer)
        val usersError = j4g.n(usersQuery.error, null, composer)

        val isFiltersExpanded = filtersExpanded.value as Boolean
        val filtersExpandedChanged = composer.f(filtersExpanded)
        // This repeats the thisChangedBits test shifted left by 9: 0x1c00 is 0xe shl 9, 0xc00 is 6
        // shl 9 and 2048 is 4 shl 9. With stabilityFlags 0 the result is 3072, so
        // composer.h(filtersProducer) is consulted; with 6 it is 0 and with 2 it is 2048, and &&
        // skips that call.
        val producerChangedBits = producerStableBits and 0x1c00 xor 0xc00
        val expandedEffectChanged = filtersExpandedChanged or
            (producerChangedBits > 2048 && composer.h(filtersProducer))
        var expandedEffect = composer.P()
        if (expandedEffectChanged || expandedEffect === empty) {
            expandedEffect = `HomeFiltersStateProducer$produce$2$1`(filtersProducer, filtersExpanded, null)
            composer.o0(expandedEffect)
        }
        gq6.e(composer, isFiltersExpanded, expandedEffect as Function2<*, *, *>)

        // Boolean or evaluates every operand, so each check call runs on every pass even once one
        // is true; only the parenthesized && can skip composer.h(filtersProducer). Every one of
        // the thirteen values captured by the sink appears in this check.
        val filtersSinkChanged = composer.f(filtersMenu) or composer.d(selectedTab.ordinal) or
            composer.h(chatFiltersState) or composer.h(callFiltersState) or composer.h(taskFiltersState) or
            (producerChangedBits > 2048 && composer.h(filtersProducer)) or composer.f(filterSheet) or
            composer.f(filtersExpanded) or composer.f(users) or composer.f(selectedPhoneNumberId) or
            composer.f(filtersNavigator) or composer.f(user) or composer.f(taskFiltersScreen)
        var filtersSink = composer.P()
        if (filtersSinkChanged || filtersSink === empty) {
            filtersSink = `HomeFiltersStateProducer$produce$eventSink$1$1`(
                filtersProducer, selectedPhoneNumberId, filtersNavigator, filtersMenu, selectedTab,
                chatFiltersState, callFiltersState, taskFiltersState, filterSheet, filtersExpanded, users, user,
                taskFiltersScreen, null
            )
            composer.o0(filtersSink)
        }
        val filtersEventSink = filtersSink as Function3<*, *, *>

        val scopeFactoryLocal = TraceableLocals.LocalScopeFactory
        val filtersScopeFactory = composer.j(scopeFactoryLocal) as ScopeFactory
        val exceptionReporterLocal = CoroutineLocals.LocalExceptionReporter
        val filtersExceptionReporter = composer.j(exceptionReporterLocal) as ExceptionReporter
        val filtersRememberedScope = composer.P()
        // The scope comes from composer.P() unless that returns e33.a, in which case
        // TraceableScopes.rememberEventScope is called with the local scope factory and exception
        // reporter.
        val filtersScope = (
            if (filtersRememberedScope === empty) {
                TraceableScopes.rememberEventScope(filtersScopeFactory, filtersExceptionReporter, composer)
            } else {
                filtersRememberedScope
            }
            ) as CoroutineScope
        val eventTrackerLocal = TraceableLocals.LocalEventTracker
        val filtersEventTracker = composer.j(eventTrackerLocal) as EventTracker
        val filtersSinkTraceContext = composer.j(traceContextLocal) as TraceContext
        // The sink is passed through androidx.compose.runtime.f.p, and that result, not the raw
        // sink, is what TracedEventSink captures and what the launcher check compares.
        val currentFiltersEventSink = androidx.compose.runtime.f.p(filtersEventSink, composer)
        val filtersLauncherChanged = composer.h(filtersScope) or composer.h(filtersEventTracker) or
            composer.h(filtersSinkTraceContext) or composer.f(currentFiltersEventSink)
        var filtersLauncher = composer.P()
        if (filtersLauncherChanged || filtersLauncher === empty) {
            // The launcher combines the event scope, tracker, trace context and wrapped sink into
            // the Function1 passed as the last HomeFiltersState argument; the home launcher is
            // built the same way with 7 in place of 6.
            val launcher = TracedEventSink(
                filtersScope, filtersEventTracker, filtersSinkTraceContext, currentFiltersEventSink, 6
            )
            composer.o0(launcher)
            filtersLauncher = launcher
        }
        val onFiltersEvent = filtersLauncher as Function1<*, *>

        val menu = filtersMenu.value as HomeFilters.FiltersMenu?
        val expanded = filtersExpanded.value as Boolean
        val sheet = filterSheet.value as FilterSheet?
        val taskScreen = taskFiltersScreen.value as TaskFiltersScreen?
        val activeFilterCount = when (selectedTab.ordinal) {
            0 -> FilterCounts.chatFilterCount(HomeFiltersStateProducer.chatFilters(chatFiltersState))
            1 -> FilterCounts.callFilterCount(HomeFiltersStateProducer.callFilters(callFiltersState))
            2 -> (HomeFiltersStateProducer.taskFilters(taskFiltersState).activeCount.value as Number).toInt()
            else -> {
                NoBranch.fail()
                return null
            }
        }
        val chatFilters = HomeFiltersStateProducer.chatFilters(chatFiltersState)
        val callFilters = HomeFiltersStateProducer.callFilters(callFiltersState)
        // Only the task filters are narrowed by forUser(user), where user may be null; chat and
        // call filters are passed as read from their states.
        val userTaskFilters = HomeFiltersStateProducer.taskFilters(taskFiltersState).forUser(user)
        val userId = user?.id
        val userList = users.value as List<*>
        // Loading is true only while the users status value is a LoadingStatus, and the error flag
        // whenever the users error value is non-null.
        val isUsersLoading = (usersStatus.value as OperationStatus?) is LoadingStatus
        val hasUsersError = (usersError.value as Throwable?) != null
        // HomeFiltersState is built anew on each pass rather than stored, and the same object goes
        // to the tab presenter, to the home sink check and into HomeScreenState.
        val filtersState = HomeFiltersState(
            menu, expanded, sheet, taskScreen, activeFilterCount, chatFilters, callFilters, userTaskFilters,
            userList, isUsersLoading, hasUsersError, userId, onFiltersEvent
        )

        // Each branch presents ordinal 0 as chats, 1 as calls and 2 as tasks under its own string
        // key, inside its own composer.f0 and composer.q(false) pair, and casts the result to that
        // tab's state type; TabContent receives this, the filters state and a number one above the
        // ordinal.
        val tabState: HomeTabState = when ((selectedTabKind.value as Home.Tab).ordinal) {
            0 -> {
                composer.f0(443214842)
                val chatsState = presenterHost.present("chats", TabContent(this, filtersState, 1), composer) as ChatsTabState
                composer.q(false)
                chatsState
            }
            1 -> {
                composer.f0(443228145)
                val callsState = presenterHost.present("calls", TabContent(this, filtersState, 2), composer) as CallsTabState
                composer.q(false)
                callsState
            }
            2 -> {
                composer.f0(443238302)
                val tasksState = presenterHost.present("tasks", TabContent(this, filtersState, 3), composer) as TasksTabState
                composer.q(false)
                tasksState
            }
            else -> throw ComposeWhen.noBranch(443213512, composer, false)
        }

        // The first two blocks use the same key, the current phone number id, and the same check,
        // so both are rebuilt together; each captures this and phoneNumberId.
        val firstPhoneNumberKey = phoneNumberId.value as String?
        val firstEffectChanged = composer.f(phoneNumberId) or
            (thisChangedBits > 4 && composer.f(this) || (changed and 6) == 4)
        var firstEffect = composer.P()
        if (firstEffectChanged || firstEffect === empty) {
            firstEffect = `HomeScreenPresenter$present$1$1`(this, phoneNumberId, null)
            composer.o0(firstEffect)
        }
        gq6.e(composer, firstPhoneNumberKey, firstEffect as Function2<*, *, *>)

        val secondPhoneNumberKey = phoneNumberId.value as String?
        val secondEffectChanged = composer.f(phoneNumberId) or
            (thisChangedBits > 4 && composer.f(this) || (changed and 6) == 4)
        var secondEffect = composer.P()
        if (secondEffectChanged || secondEffect === empty) {
            secondEffect = `HomeScreenPresenter$present$2$1`(this, phoneNumberId, null)
            composer.o0(secondEffect)
        }
        gq6.e(composer, secondPhoneNumberKey, secondEffect as Function2<*, *, *>)

        val unitKey = Unit
        // The third block's key is the constant Unit, so only the bits test and composer.f(this)
        // can rebuild it.
        val unitEffectChanged = thisChangedBits > 4 && composer.f(this) || (changed and 6) == 4
        var unitEffect = composer.P()
        if (unitEffectChanged || unitEffect === empty) {
            unitEffect = `HomeScreenPresenter$present$3$1`(this, null)
            composer.o0(unitEffect)
        }
        gq6.e(composer, unitKey, unitEffect as Function2<*, *, *>)

        // Every value captured by the home sink except the event state, which is never rebuilt,
        // appears in this check.
        val homeSinkChanged = composer.f(flashMessage) or composer.f(filtersState) or
            composer.f(selectedTabKind) or composer.f(phoneNumberId) or
            (thisChangedBits > 4 && composer.f(this) || (changed and 6) == 4) or
            composer.f(isWelcomeDialogVisible) or composer.f(isUpgradeToScaleDialogVisible) or
            composer.f(isPhonePickerVisible) or composer.h(scope) or composer.f(tabState)
        var homeSink = composer.P()
        if (homeSinkChanged || homeSink === empty) {
            homeSink = `HomeScreenPresenter$present$eventSink$1$1`(
                filtersState, this, scope, flashMessage, selectedTabKind, phoneNumberId, isWelcomeDialogVisible,
                isUpgradeToScaleDialogVisible, isPhonePickerVisible, eventState, tabState, null
            )
            composer.o0(homeSink)
        }
        val homeEventSink = homeSink as Function3<*, *, *>

        val homeScopeFactory = composer.j(scopeFactoryLocal) as ScopeFactory
        val homeExceptionReporter = composer.j(exceptionReporterLocal) as ExceptionReporter
        val homeRememberedScope = composer.P()
        val homeScope = (
            if (homeRememberedScope === empty) {
                TraceableScopes.rememberEventScope(homeScopeFactory, homeExceptionReporter, composer)
            } else {
                homeRememberedScope
            }
            ) as CoroutineScope
        val homeEventTracker = composer.j(eventTrackerLocal) as EventTracker
        val homeSinkTraceContext = composer.j(traceContextLocal) as TraceContext
        val currentHomeEventSink = androidx.compose.runtime.f.p(homeEventSink, composer)
        val homeLauncherChanged = composer.h(homeScope) or composer.h(homeEventTracker) or
            composer.h(homeSinkTraceContext) or composer.f(currentHomeEventSink)
        var homeLauncher = composer.P()
        if (homeLauncherChanged || homeLauncher === empty) {
            homeLauncher = TracedEventSink(homeScope, homeEventTracker, homeSinkTraceContext, currentHomeEventSink, 7)
            composer.o0(homeLauncher)
        }
        val onHomeEvent = homeLauncher as Function1<*, *>

        // When summary.value is null, HomeSummary(null, 0, 0, 0, DEFAULT, false) is used, so the
        // profile, badge counts and visibility flag read from it are null, 0, 0 and false.
        val loadedSummary = summary.value as HomeSummary?
            ?: HomeSummary(null, 0, 0, 0, Home.TodoTaskUrgency.DEFAULT, false)
        val todoTaskCount = (todoSummaryState.value as TodoTaskSummary?)?.count ?: 0
        val todoTaskUrgency = (todoSummaryState.value as TodoTaskSummary?)?.urgency ?: Home.TodoTaskUrgency.DEFAULT
        val profile = loadedSummary.profile
        val chatBadgeCount = loadedSummary.chatBadgeCount
        val callBadgeCount = loadedSummary.callBadgeCount
        val isBadgeVisible = loadedSummary.isBadgeVisible
        val headerSummary = HomeSummary(
            profile, chatBadgeCount, callBadgeCount, todoTaskCount, todoTaskUrgency, isBadgeVisible
        )
        val isSummaryLoading = (summaryStatus.value as OperationStatus?) is LoadingStatus
        // chatList is non-null only on the chats tab and callList only on the calls tab; the tasks
        // tab leaves both null.
        val chatList = (tabState as? ChatsTabState)?.chatList
        val callList = (tabState as? CallsTabState)?.callList
        val flashMessageValue = flashMessage.value as FlashMessage?
        val welcomeDialogVisible = isWelcomeDialogVisible.value as Boolean
        val upgradeDialogVisible = isUpgradeToScaleDialogVisible.value as Boolean
        val phoneNumberList = phoneNumbers.value as List<*>
        val phonePickerVisible = isPhonePickerVisible.value as Boolean
        // isContentAtTop stays false until the summary has data or an error; after that it is the
        // selected tab list's isScrolledToTop, and a tab state of any other type calls
        // NoBranch.fail() and returns null.
        val isContentAtTop = if ((summary.value as HomeSummary?) != null || (summaryError.value as Throwable?) != null) {
            when (tabState) {
                is ChatsTabState -> tabState.chatList.isScrolledToTop
                is CallsTabState -> tabState.callList.isScrolledToTop
                is TasksTabState -> tabState.taskList.isScrolledToTop
                else -> {
                    NoBranch.fail()
                    return null
                }
            }
        } else {
            false
        }
        val state = HomeScreenState(
            headerSummary, isSummaryLoading, tabState, chatList, callList, welcomeDialogVisible,
            upgradeDialogVisible, phoneNumberList, phonePickerVisible, filtersState, flashMessageValue,
            isContentAtTop, onHomeEvent
        )
        // This composer.q(false) closes the composer.f0(1444034946) call made at the start of a.
        composer.q(false)
        return state
    }
}

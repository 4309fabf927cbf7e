package com.telmelia.di

import com.apollographql.apollo.ApolloClient
import com.telmelia.featurev2.tasklist.InboxTaskListPresenter
import com.telmelia.featurev2.tasklist.TaskFilters
import com.telmelia.identity.workspace.WorkspaceManager
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ko.AccountRepository
import unnamed.ApplicationScope
import unnamed.ClipboardHelper
import unnamed.OperationContext2
import unnamed.ScreenFlowFactory
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope

/**
 * The Home tab's task list presenters: for a navigator and the tab's filters, InboxTaskListPresenter
 * over the selected inbox's id (the stored selected number, while the list collects it), the open
 * workspace's user and a task list state producer ([taskListStateProducer]); the factory's own
 * filters start as the default TaskFilters.
 */
internal fun homeScreenFlowFactory(
    apolloClient: ApolloClient,
    workspaceManager: WorkspaceManager,
    accountRepository: AccountRepository,
    clipboard: ClipboardHelper,
): ScreenFlowFactory {
    val dispatchers = OperationContext2(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    val applicationScope = ApplicationScope(SupervisorCoroutineScope)
    val selectedInboxId = accountRepository.observeSelectedNumber(ServiceContext(ServiceContext.Operation.Action, "HomeTaskList"))
        .map { it?.id }
        .stateIn(SupervisorCoroutineScope, SharingStarted.WhileSubscribed(), null)
    val screenFactory = { navigator: Any?, filters: Any? ->
        InboxTaskListPresenter(
            navigator as com.slack.circuit.runtime.Navigator,
            filters as Flow<*>,
            selectedInboxId,
            workspaceManager,
            taskListStateProducer(apolloClient, clipboard, dispatchers, applicationScope),
            Clock.System,
        )
    }
    return ScreenFlowFactory(screenFactory, MutableStateFlow(TaskFilters()))
}

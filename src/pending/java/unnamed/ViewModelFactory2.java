/*
 * Builds one kind of presenter or paging source per instance, with caseIndex choosing the kind at
 * construction. invoke null-checks its single argument and casts it to the type that case expects.
 * It takes the remaining inputs from the TaskFeatureComponent, mostly its Apollo client, coroutine
 * dispatchers and application scope, plus the system clock. Cases 3 and 4 share a battery
 * optimization object that is created on first use, under the map's lock, and kept in the
 * component's instance map under one string key. Any index outside 0 to 18 falls to the default
 * conversation list case.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.time.Clock;

public final class ViewModelFactory2 implements Function1 {

    /**
     * Fixed at construction. Values 0 to 18 select a named case, and any other value selects the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Source of every input other than invoke's argument and the system clock.
     */
    public final TaskFeatureComponent dependencies;

    /**
     * The component comes first and the case index second, the reverse of the field order.
     */
    public ViewModelFactory2(TaskFeatureComponent taskFeatureComponent, int i) {
        this.caseIndex = i;
        this.dependencies = taskFeatureComponent;
    }

    /**
     * Each case calls getClass on the cast argument, which throws NullPointerException on null
     * before anything is built. An argument of the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SessionRepository sessionRepository = (SessionRepository) obj;
                sessionRepository.getClass();
                // DependencyCallback gets int 1 here and 6 in case 1, passed as is. ClockedStore
                // pairs the Apollo client with the system clock.
                DependencyCallback dependencyCallback = new DependencyCallback(this.dependencies, 1);
                GraphQlClient apolloClient = this.dependencies.getApolloClient();
                Clock.System system = Clock.System.INSTANCE;
                ClockedStore clockedUseCase = new ClockedStore(apolloClient, system);
                OperationContext2 coroutineDispatchers = this.dependencies.getCoroutineDispatchers();
                return new com.telmelia.featurev2.team.TeamPresenterModel(sessionRepository, dependencyCallback, clockedUseCase, coroutineDispatchers);
            case 1:
                SessionRepository sessionRepository2 = (SessionRepository) obj;
                sessionRepository2.getClass();
                Object alertCompanion = com.telmelia.featurev2.alerts.AlertListPresenter.Companion;
                DependencyCallback dependencyCallback2 = new DependencyCallback(this.dependencies, 6);
                GraphQlClient apolloClient2 = this.dependencies.getApolloClient();
                ApplicationScope application = this.dependencies.getApplicationCoroutineScope();
                // Seven AlertOperation objects share the client and scope and differ only in their
                // int selector, given in the order 2, 3, 0, 4, 6, 1, 5. Reordering them changes
                // which constructor parameter receives which selector.
                return new com.telmelia.featurev2.alerts.AlertListPresenter(sessionRepository2, dependencyCallback2, new com.telmelia.featurev2.alerts.data.AlertOperation(apolloClient2, application, 2), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 3), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 0), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 4), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 6), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 1), new com.telmelia.featurev2.alerts.data.AlertOperation(this.dependencies.getApolloClient(), this.dependencies.getApplicationCoroutineScope(), 5), this.dependencies.getCoroutineDispatchers());
            case 2:
                SessionRepository sessionRepository3 = (SessionRepository) obj;
                sessionRepository3.getClass();
                Object filterProperties = com.telmelia.featurev2.tasklist.GlobalTaskListPresenter.filterProperties;
                com.telmelia.featurev2.tasklist.TaskListStateProducer taskListViewModel = this.dependencies.createTaskListPresenter();
                com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer taskListRepository = this.dependencies.getTaskListRepository();
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) this.dependencies.appContainer;
                // The overdue task count flow comes from the app container's registry under this
                // string key, with a DependencyProvider2 passed to getOrCompute.
                TaskCountSharedFlow taskCountFlow = (TaskCountSharedFlow) appDependencyContainer.registry.getOrCompute("com.telmelia.featurev2.tasklist.`data`.MyOverdueTaskCountManager", new DependencyProvider2(appDependencyContainer, 1));
                GraphQlClient apolloClient3 = this.dependencies.getApolloClient();
                OperationContext2 coroutineDispatchers2 = this.dependencies.getCoroutineDispatchers();
                // TaskQueryOperation gets selector 0, and the refresh signal comes from the same
                // app container as the count flow.
                return new com.telmelia.featurev2.tasklist.GlobalTaskListPresenter(sessionRepository3, taskListViewModel, taskListRepository, taskCountFlow, new com.telmelia.featurev2.tasklist.data.TaskQueryOperation(apolloClient3, coroutineDispatchers2, 0), appDependencyContainer.taskListRefreshSignal(), Clock.System.INSTANCE);
            case 3: {
                SessionRepository sessionRepository4 = (SessionRepository) obj;
                sessionRepository4.getClass();
                Object batteryCompanion = com.telmelia.featurev2.settingsdevice.BatteryOptimizationPresenter.Companion;
                InstanceCache container = this.dependencies.container;
                // Double-checked lookup of the shared battery optimization instance
                Object cached = ((ConcurrentHashMap) container.instances).get("com.telmelia.featurev2.settingsdevice.BatteryOptimization");
                Object instance;
                // Fast path: a hit is unwrapped without taking the lock.
                if (cached == null) {
                    synchronized ((ConcurrentHashMap) container.instances) {
                        // Reading again under the lock keeps two threads that both missed from
                        // each creating and storing their own AndroidBatteryOptimization.
                        Object created = ((ConcurrentHashMap) container.instances).get("com.telmelia.featurev2.settingsdevice.BatteryOptimization");
                        if (created == null) {
                            androidx.fragment.app.q activity = this.dependencies.activity;
                            // Built from the component's activity field as it is at the first
                            // miss.
                            created = new AndroidBatteryOptimization(activity);
                            ((ConcurrentHashMap) container.instances).put("com.telmelia.featurev2.settingsdevice.BatteryOptimization", created);
                        }
                        // The presenter receives the unwrapped value, and the hit and miss paths
                        // unwrap the same way.
                        instance = InstanceCache.unwrap(created);
                    }
                } else {
                    instance = InstanceCache.unwrap(cached);
                }
                // Assumes that whatever is stored under this key unwraps to a
                // BatteryOptimizationPlatform; a different stored type throws ClassCastException
                // here.
                BatteryOptimizationPlatform batteryOptimizationPlatform = (BatteryOptimizationPlatform) instance;
                return new com.telmelia.featurev2.settingsdevice.BatteryOptimizationPresenter(sessionRepository4, batteryOptimizationPlatform);
            }
            case 4: {
                SessionRepository sessionRepository5 = (SessionRepository) obj;
                sessionRepository5.getClass();
                // Same key and lookup as case 3, so BatteryPromptPresenter and
                // BatteryOptimizationPresenter receive the object unwrapped from the same entry,
                // and whichever case runs first creates it.
                InstanceCache container = this.dependencies.container;
                Object cached = ((ConcurrentHashMap) container.instances).get("com.telmelia.featurev2.settingsdevice.BatteryOptimization");
                Object instance;
                if (cached == null) {
                    synchronized ((ConcurrentHashMap) container.instances) {
                        Object created = ((ConcurrentHashMap) container.instances).get("com.telmelia.featurev2.settingsdevice.BatteryOptimization");
                        if (created == null) {
                            androidx.fragment.app.q activity = this.dependencies.activity;
                            created = new AndroidBatteryOptimization(activity);
                            ((ConcurrentHashMap) container.instances).put("com.telmelia.featurev2.settingsdevice.BatteryOptimization", created);
                        }
                        instance = InstanceCache.unwrap(created);
                    }
                } else {
                    instance = InstanceCache.unwrap(cached);
                }
                BatteryOptimizationPlatform batteryOptimizationPlatform = (BatteryOptimizationPlatform) instance;
                return new com.telmelia.featurev2.settingsdevice.BatteryPromptPresenter(sessionRepository5, batteryOptimizationPlatform);
            }
            case 5:
                ContactListParams contactListParams = (ContactListParams) obj;
                contactListParams.getClass();
                return new com.telmelia.featurev2.contactlist.data.ContactPagingSource(contactListParams, this.dependencies.getApolloClient());
            case 6:
                String idKey = (String) obj;
                idKey.getClass();
                // Cases 6, 7 and 16 build the same IdQueryPagingSource class and differ only in
                // the int selector: 0, 1 or 2.
                return new IdQueryPagingSource(idKey, this.dependencies.getApolloClient(), 0);
            case 7:
                String idKey2 = (String) obj;
                idKey2.getClass();
                return new IdQueryPagingSource(idKey2, this.dependencies.getApolloClient(), 1);
            case 8:
                String contactId = (String) obj;
                contactId.getClass();
                // Cases 8, 15 and 17 each take only a string id and the Apollo client.
                return new com.telmelia.featurev2.contactdetails.contactnotes.data.ContactNotePagingSource(contactId, this.dependencies.getApolloClient());
            case 9:
                String contactId2 = (String) obj;
                contactId2.getClass();
                // Cases 9 and 10 share ContactFieldPagingSource, with selector 1 for case 9 and 0
                // for case 10.
                return new com.telmelia.featurev2.contactdetails.data.ContactFieldPagingSource(
                        contactId2, this.dependencies.getApolloClient(), 1);
            case 10:
                String contactId3 = (String) obj;
                contactId3.getClass();
                return new com.telmelia.featurev2.contactdetails.data.ContactFieldPagingSource(
                        contactId3, this.dependencies.getApolloClient(), 0);
            case 11:
                ParticipantData participantData = (ParticipantData) obj;
                participantData.getClass();
                return new ListPagingSource(participantData, this.dependencies.getApolloClient());
            case 12:
                ParticipantData participantData2 = (ParticipantData) obj;
                participantData2.getClass();
                // Unlike case 11, this source also receives the coroutine dispatchers.
                return new TaskIdsPagingSource(participantData2, this.dependencies.getApolloClient(), this.dependencies.getCoroutineDispatchers());
            case 13:
                GetSoundNotesQuery getSoundNotesQuery = (GetSoundNotesQuery) obj;
                getSoundNotesQuery.getClass();
                // Besides the client, this source takes the conversation store from the app
                // container.
                return new com.telmelia.featurev2.conversation.data.ActivityPagingSource(
                        getSoundNotesQuery,
                        this.dependencies.getApolloClient(),
                        this.dependencies.appContainer.conversationStore);
            case 14:
                FilterInputs filterInputs = (FilterInputs) obj;
                filterInputs.getClass();
                // Here, in case 18 and in the default case, the clock is Clock.System.INSTANCE
                // taken directly, not from the component.
                return new TaskPagingSource(filterInputs, Clock.System.INSTANCE, this.dependencies.getApolloClient());
            case 15:
                String str = (String) obj;
                str.getClass();
                return new com.telmelia.featurev2.callflowlist.data.CallFlowPagingSource(str, this.dependencies.getApolloClient());
            case 16:
                String str2 = (String) obj;
                str2.getClass();
                return new IdQueryPagingSource(str2, this.dependencies.getApolloClient(), 2);
            case 17:
                String str3 = (String) obj;
                str3.getClass();
                return new com.telmelia.featurev2.taskhistory.data.TaskHistoryPagingSource(str3, this.dependencies.getApolloClient());
            case 18:
                CallListParams callListParams = (CallListParams) obj;
                callListParams.getClass();
                return new com.telmelia.featurev2.home.calllist.data.CallListPagingSource(
                        callListParams, Clock.System.INSTANCE, this.dependencies.getApolloClient());
            // Reached for every caseIndex outside 0 to 18, in which case the argument must be a
            // UserListParams.
            default:
                UserListParams userListParams = (UserListParams) obj;
                userListParams.getClass();
                return new com.telmelia.featurev2.home.chatlist.data.ConversationListPagingSource(
                        userListParams, Clock.System.INSTANCE, this.dependencies.getApolloClient());
        }
    }
}

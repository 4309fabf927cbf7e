/*
 * Serves as a multi-purpose dependency provider: classId picks one of thirty branches (0 to 28,
 * plus a default), and get builds or fetches that object from what the wrapped upstream provider
 * yields. Depending on the branch, the upstream value is a resource helper, an app module, a task
 * feature component, a Context or a database provider. Many branches construct a new object on
 * each call, while others fetch an instance cached under a name string in a registry, so repeated
 * calls share it. Each branch null-checks the upstream value first. classId must be paired with an
 * upstream of the matching type, or the cast fails.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.telmelia.GraphQLCacheCleaner;
import com.telmelia.featurev2.callflowlist.data.LoadDefaultCallFlow;
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader;
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader;
import com.telmelia.featurev2.conversation.data.LoadConversationOpenTasksCountOperation;
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage;
import com.telmelia.featurev2.home.data.TodoTasksCountQuery;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.identity.auth.OpenPhoneAuth;
import com.telmelia.identity.workspace.WorkspaceManager;
import com.telmelia.storage.room.DatabaseProvider;
import com.telmelia.storage.room.datasource.ApiEnvironmentLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.ApiLocalDataSource;
import com.telmelia.storage.room.datasource.BannerLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured;
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl;
import com.telmelia.voice.diagnostics.CallStatsManager;
import com.telmelia.voice.diagnostics.heartbeat.ReportVoiceCallHeartbeat;
import com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter;
import com.telmelia.voice.pushtoken.data.VoicePushTokenRepository;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProviderFactory11 implements Provider2 {
    /**
     * Values above 28 fall to the default, which builds the token data source from a Context.
     */
    public final int classId;
    /**
     * Its value type depends on classId: ResourceHelper for 0 to 4, AppModule for 5 to 22,
     * FeatureModule for 23 and 24, Context for 25, 27 and the default, and DatabaseProvider for 26
     * and 28.
     */
    public final Provider2 provider;

    /**
     * The provider comes first and classId second.
     */
    public ProviderFactory11(Provider2 provider2, int i) {
        this.classId = i;
        this.provider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Cases 0 to 4 differ only in the class wrapped around the same ResourceHelper,
                // and each call builds a fresh instance.
                ResourceHelper resourceHelper = (ResourceHelper) this.provider.get();
                // getClass only forces a NullPointerException if the upstream returned null; every
                // branch repeats this guard.
                resourceHelper.getClass();
                return new RangeLabelFormatter(resourceHelper);
            case 1:
                ResourceHelper resourceHelper2 = (ResourceHelper) this.provider.get();
                resourceHelper2.getClass();
                return new RelativeDateFormatter(resourceHelper2);
            case 2:
                ResourceHelper resourceHelper3 = (ResourceHelper) this.provider.get();
                resourceHelper3.getClass();
                return new FormFieldFactory(resourceHelper3);
            case 3:
                ResourceHelper resourceHelper4 = (ResourceHelper) this.provider.get();
                resourceHelper4.getClass();
                return new ResourceLabelProvider(resourceHelper4);
            case 4:
                ResourceHelper resourceHelper5 = (ResourceHelper) this.provider.get();
                resourceHelper5.getClass();
                return new ResourceStringProvider(resourceHelper5);
            case 5:
                AppModule appModule = (AppModule) this.provider.get();
                appModule.getClass();
                // Cases 5 to 22, except 17, cast the module to AppDependencyContainer, so they
                // fail on any other AppModule.
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) appModule;
                ObfuscatedHolder objectRegistry = appDependencyContainer.registry;
                // Double-checked lookup: the concurrent map is read without a lock first, then
                // read again under a lock on the map, so only one thread creates the
                // CallStatsManager when two threads miss together.
                Object objWrapNull = ((ConcurrentHashMap) objectRegistry.payload).get("com.telmelia.voice.diagnostics.CallStatsManager");
                if (objWrapNull == null) {
                    synchronized (((ConcurrentHashMap) objectRegistry.payload)) {
                        // The map is read again inside the lock because another thread may have
                        // stored the value after the first read.
                        Object obj = ((ConcurrentHashMap) objectRegistry.payload).get("com.telmelia.voice.diagnostics.CallStatsManager");
                        if (obj == null) {
                            TraceableState traceableStateCoroutineDispatchers = appDependencyContainer.coroutineDispatchers();
                            // The manager is built from the container's coroutine dispatchers only
                            // on a miss, and is stored under the class-name key before the lock is
                            // released.
                            obj = new CallStatsManager(traceableStateCoroutineDispatchers);
                            ((ConcurrentHashMap) objectRegistry.payload).put("com.telmelia.voice.diagnostics.CallStatsManager", obj);
                        }
                        objWrapNull = ObfuscatedHolder.unwrapNull(obj);
                    }
                } else {
                    objWrapNull = ObfuscatedHolder.unwrapNull(objWrapNull);
                }
                CallStatsManager callStatsManager = (CallStatsManager) objWrapNull;
                // Values from the registry pass through ComposeComponents.checkProvidedNotNull
                // before they are returned, as in the other cached branches.
                ComposeComponents.checkProvidedNotNull(callStatsManager);
                return callStatsManager;
            case 6:
                AppModule appModule2 = (AppModule) this.provider.get();
                appModule2.getClass();
                AppDependencyContainer appDependencyContainer2 = (AppDependencyContainer) appModule2;
                // The keyed lookup is handed to the registry's getOrCompute, together with a
                // DependencyProvider2 over the same container and index 13. Cases 7, 13, 14, 15
                // and 21 share this shape, each with its own key and index.
                ConversationDraftsStorage conversationDraftsStorage = (ConversationDraftsStorage) appDependencyContainer2.registry.getOrCompute("com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage", new DependencyProvider2(appDependencyContainer2, 13));
                ComposeComponents.checkProvidedNotNull(conversationDraftsStorage);
                return conversationDraftsStorage;
            case 7:
                AppModule appModule3 = (AppModule) this.provider.get();
                appModule3.getClass();
                AppDependencyContainer appDependencyContainer3 = (AppDependencyContainer) appModule3;
                // Sharing is decided by the key string, so every caller that should share this
                // entry must use exactly this text.
                GraphQLCacheCleaner graphQLCacheCleaner = (GraphQLCacheCleaner) appDependencyContainer3.registry.getOrCompute("com.telmelia.graphql.cache.GraphQLCacheCleaner", new DependencyProvider2(appDependencyContainer3, 15));
                ComposeComponents.checkProvidedNotNull(graphQLCacheCleaner);
                return graphQLCacheCleaner;
            case 8:
                AppModule appModule4 = (AppModule) this.provider.get();
                appModule4.getClass();
                AppDependencyContainer appDependencyContainer4 = (AppDependencyContainer) appModule4;
                // Cases 8 to 12 build a new loader on every call from the container's GraphQL
                // client and coroutine dispatchers; only case 12 also takes a clock.
                GraphQlClient graphQlClientApolloClient = appDependencyContainer4.apolloClient();
                TraceableState traceableStateCoroutineDispatchers2 = appDependencyContainer4.coroutineDispatchers();
                return new ContactCompanyFacetLoader(graphQlClientApolloClient, traceableStateCoroutineDispatchers2);
            case 9:
                AppModule appModule5 = (AppModule) this.provider.get();
                appModule5.getClass();
                AppDependencyContainer appDependencyContainer5 = (AppDependencyContainer) appModule5;
                GraphQlClient graphQlClientApolloClient2 = appDependencyContainer5.apolloClient();
                TraceableState traceableStateCoroutineDispatchers3 = appDependencyContainer5.coroutineDispatchers();
                return new ContactTagTemplatesLoader(graphQlClientApolloClient2, traceableStateCoroutineDispatchers3);
            case 10:
                AppModule appModule6 = (AppModule) this.provider.get();
                appModule6.getClass();
                AppDependencyContainer appDependencyContainer6 = (AppDependencyContainer) appModule6;
                GraphQlClient graphQlClientApolloClient3 = appDependencyContainer6.apolloClient();
                TraceableState traceableStateCoroutineDispatchers4 = appDependencyContainer6.coroutineDispatchers();
                return new LoadConversationOpenTasksCountOperation(graphQlClientApolloClient3, traceableStateCoroutineDispatchers4);
            case 11:
                AppModule appModule7 = (AppModule) this.provider.get();
                appModule7.getClass();
                AppDependencyContainer appDependencyContainer7 = (AppDependencyContainer) appModule7;
                GraphQlClient graphQlClientApolloClient4 = appDependencyContainer7.apolloClient();
                TraceableState traceableStateCoroutineDispatchers5 = appDependencyContainer7.coroutineDispatchers();
                return new LoadDefaultCallFlow(graphQlClientApolloClient4, traceableStateCoroutineDispatchers5);
            case 12:
                AppModule appModule8 = (AppModule) this.provider.get();
                appModule8.getClass();
                AppDependencyContainer appDependencyContainer8 = (AppDependencyContainer) appModule8;
                GraphQlClient graphQlClientApolloClient5 = appDependencyContainer8.apolloClient();
                TraceableState traceableStateCoroutineDispatchers6 = appDependencyContainer8.coroutineDispatchers();
                // The system wall clock is used directly rather than a clock taken from the
                // container.
                Clock.System clock = Clock.System.INSTANCE;
                return new TodoTasksCountQuery(graphQlClientApolloClient5, traceableStateCoroutineDispatchers6, clock);
            case 13:
                AppModule appModule9 = (AppModule) this.provider.get();
                appModule9.getClass();
                AppDependencyContainer appDependencyContainer9 = (AppDependencyContainer) appModule9;
                // The keys here and in cases 14, 15 and 21 include the backquoted segment `data`,
                // so lookups must use the exact text, backquotes included.
                MyOrganizationMemberCountManager memberCountManager = (MyOrganizationMemberCountManager) appDependencyContainer9.registry.getOrCompute("com.telmelia.featurev2.avatar.`data`.MyOrganizationMemberCountManager", new DependencyProvider2(appDependencyContainer9, 9));
                ComposeComponents.checkProvidedNotNull(memberCountManager);
                return memberCountManager;
            case 14:
                AppModule appModule10 = (AppModule) this.provider.get();
                appModule10.getClass();
                AppDependencyContainer appDependencyContainer10 = (AppDependencyContainer) appModule10;
                // The stored object is cast to TaskCountSharedFlow, so it must match what the
                // DependencyProvider2 with index 1 builds under this key.
                TaskCountSharedFlow taskCountSharedFlow = (TaskCountSharedFlow) appDependencyContainer10.registry.getOrCompute("com.telmelia.featurev2.tasklist.`data`.MyOverdueTaskCountManager", new DependencyProvider2(appDependencyContainer10, 1));
                ComposeComponents.checkProvidedNotNull(taskCountSharedFlow);
                return taskCountSharedFlow;
            case 15:
                AppModule appModule11 = (AppModule) this.provider.get();
                appModule11.getClass();
                AppDependencyContainer appDependencyContainer11 = (AppDependencyContainer) appModule11;
                WorkspaceFlowHolder workspaceFlowHolder = (WorkspaceFlowHolder) appDependencyContainer11.registry.getOrCompute("com.telmelia.featurev2.avatar.`data`.MyUnreadInboxCountManager", new DependencyProvider2(appDependencyContainer11, 2));
                ComposeComponents.checkProvidedNotNull(workspaceFlowHolder);
                return workspaceFlowHolder;
            case 16:
                AppModule appModule12 = (AppModule) this.provider.get();
                appModule12.getClass();
                // Cases 16, 18, 19 and 22 return whatever the container's accessor yields, so
                // whether the result is shared depends on those accessors.
                OpenPhoneAuth openPhoneAuthAuthClient = ((AppDependencyContainer) appModule12).authClient();
                ComposeComponents.checkProvidedNotNull(openPhoneAuthAuthClient);
                return openPhoneAuthAuthClient;
            case 17:
                AppModule appModule13 = (AppModule) this.provider.get();
                appModule13.getClass();
                // This is the only branch that reads a field straight from AppModule instead of
                // casting to AppDependencyContainer.
                StateFlowTextHolder userRepository = appModule13.userRepository;
                ComposeComponents.checkProvidedNotNull(userRepository);
                return userRepository;
            case 18:
                AppModule appModule14 = (AppModule) this.provider.get();
                appModule14.getClass();
                UnitEventChannel unitEventChannelTaskListRefreshSignal = ((AppDependencyContainer) appModule14).taskListRefreshSignal();
                ComposeComponents.checkProvidedNotNull(unitEventChannelTaskListRefreshSignal);
                return unitEventChannelTaskListRefreshSignal;
            case 19:
                AppModule appModule15 = (AppModule) this.provider.get();
                appModule15.getClass();
                UnreadCountsInvalidator unreadCountsInvalidator = ((AppDependencyContainer) appModule15).unreadCountsInvalidation();
                ComposeComponents.checkProvidedNotNull(unreadCountsInvalidator);
                return unreadCountsInvalidator;
            case 20:
                AppModule appModule16 = (AppModule) this.provider.get();
                appModule16.getClass();
                AppDependencyContainer appDependencyContainer12 = (AppDependencyContainer) appModule16;
                Object heartbeatCompanion = VoiceCallHeartbeatReporter.Companion;
                GraphQlClient graphQlClientApolloClient6 = appDependencyContainer12.apolloClient();
                ApplicationScope applicationScopeApplicationScope = appDependencyContainer12.applicationScope();
                // A new reporter chain is built on each call: the heartbeat reporter wraps a
                // report operation bound to the GraphQL client and the application scope.
                ReportVoiceCallHeartbeat reportVoiceCallHeartbeat = new ReportVoiceCallHeartbeat(graphQlClientApolloClient6, applicationScopeApplicationScope);
                return new VoiceCallHeartbeatReporter(reportVoiceCallHeartbeat);
            case 21:
                AppModule appModule17 = (AppModule) this.provider.get();
                appModule17.getClass();
                AppDependencyContainer appDependencyContainer13 = (AppDependencyContainer) appModule17;
                VoicePushTokenRepository voicePushTokenRepository = (VoicePushTokenRepository) appDependencyContainer13.registry.getOrCompute("com.telmelia.voice.pushtoken.`data`.VoicePushTokenRepository", new DependencyProvider2(appDependencyContainer13, 0));
                ComposeComponents.checkProvidedNotNull(voicePushTokenRepository);
                return voicePushTokenRepository;
            case 22:
                AppModule appModule18 = (AppModule) this.provider.get();
                appModule18.getClass();
                WorkspaceManager workspaceManagerWorkspaceManager = ((AppDependencyContainer) appModule18).workspaceManager();
                ComposeComponents.checkProvidedNotNull(workspaceManagerWorkspaceManager);
                return workspaceManagerWorkspaceManager;
            case 23:
                FeatureModule featureModule = (FeatureModule) this.provider.get();
                featureModule.getClass();
                TaskFeatureComponent taskFeatureComponent = (TaskFeatureComponent) featureModule;
                SearchFilterState searchFilterState = null;
                // The keyed instance is fetched only when the component's scope is a
                // ProviderHolder4; any other scope goes to ImageHelper.throwIllegalArgument with
                // the message "Failed requirement.".
                if (taskFeatureComponent.scope instanceof ProviderHolder4) {
                    searchFilterState = (SearchFilterState) taskFeatureComponent.container.getOrCompute("com.slack.circuit.foundation.Circuit", new FeatureDependencyProvider(taskFeatureComponent, 0));
                    ComposeComponents.checkProvidedNotNull(searchFilterState);
                } else {
                    ImageHelper.throwIllegalArgument("Failed requirement.");
                }
                return searchFilterState;
            case 24:
                FeatureModule featureModule2 = (FeatureModule) this.provider.get();
                featureModule2.getClass();
                TaskFeatureComponent taskFeatureComponent2 = (TaskFeatureComponent) featureModule2;
                // A new ScreenFactory with index 26 is built on each call, but the TaskFilters
                // flow it is paired with is cached once per container, so every ScreenFlowFactory
                // from this container shares one filter flow.
                ScreenFactory screenFactory = new ScreenFactory(taskFeatureComponent2, 26);
                ObfuscatedHolder obfuscatedHolder = taskFeatureComponent2.container;
                // Uses the same double-checked read as case 5, keyed by the full generic type
                // string.
                Object objWrapNull2 = ((ConcurrentHashMap) obfuscatedHolder.payload).get("kotlinx.coroutines.flow.Flow<com.telmelia.featurev2.tasklist.TaskFilters>");
                if (objWrapNull2 == null) {
                    synchronized (((ConcurrentHashMap) obfuscatedHolder.payload)) {
                        Object obj2 = ((ConcurrentHashMap) obfuscatedHolder.payload).get("kotlinx.coroutines.flow.Flow<com.telmelia.featurev2.tasklist.TaskFilters>");
                        if (obj2 == null) {
                            // On first use, the flow starts from a default TaskFilters.
                            Object objMutableStateFlow = StateFlowKt.MutableStateFlow(new TaskFilters());
                            // ConcurrentHashMap rejects null values, so a null result is stored as
                            // ComposeComponents3.EmptyLock; reads on both paths go through
                            // unwrapNull.
                            obj2 = objMutableStateFlow == null ? ComposeComponents3.EmptyLock : objMutableStateFlow;
                            ((ConcurrentHashMap) obfuscatedHolder.payload).put("kotlinx.coroutines.flow.Flow<com.telmelia.featurev2.tasklist.TaskFilters>", obj2);
                        }
                        objWrapNull2 = ObfuscatedHolder.unwrapNull(obj2);
                    }
                } else {
                    objWrapNull2 = ObfuscatedHolder.unwrapNull(objWrapNull2);
                }
                return new ScreenFlowFactory(screenFactory, (Flow) objWrapNull2);
            case 25:
                Context context = (Context) this.provider.get();
                context.getClass();
                Object environmentCompanion = ApiEnvironmentLocalDataSourceImpl.Companion;
                // getValue takes the Kotlin delegated-property form, with the context as receiver
                // and a property from dataStoreProperties; index 2 goes with the environment store
                // here, 6 with the banner store and 3 with the token store.
                return new ApiEnvironmentLocalDataSourceImpl((DataStore) DataStores.environmentDataStore.getValue(context, DataStores.dataStoreProperties[2]));
            case 26:
                DatabaseProvider databaseProvider = (DatabaseProvider) this.provider.get();
                databaseProvider.getClass();
                // Cases 26 and 28 each wrap the same DatabaseProvider in a new data source on
                // every call.
                return new ApiLocalDataSource(databaseProvider);
            case 27:
                Context context2 = (Context) this.provider.get();
                context2.getClass();
                Object bannerCompanion = BannerLocalDataSourceImpl.Companion;
                return new BannerLocalDataSourceImpl((DataStore) DataStores.bannersDataStore.getValue(context2, DataStores.dataStoreProperties[6]));
            case 28:
                DatabaseProvider databaseProvider2 = (DatabaseProvider) this.provider.get();
                databaseProvider2.getClass();
                return new ContactLocalDataSourceMeasured(databaseProvider2);
            default:
                Context context3 = (Context) this.provider.get();
                context3.getClass();
                Object firebaseTokenCompanion = FirebaseTokenLocalDataSourceImpl.Companion;
                // Unlike cases 25 and 27, this branch resolves and null-checks the application
                // context first, and the store is read with that context as receiver.
                Context applicationContext = context3.getApplicationContext();
                applicationContext.getClass();
                return new FirebaseTokenLocalDataSourceImpl((DataStore) DataStores.fcmTokenDataStore.getValue(applicationContext, DataStores.dataStoreProperties[3]));
        }
    }
}

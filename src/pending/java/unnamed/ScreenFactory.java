/*
 * Builds presenters, state composers and a paging source for the app's screens, choosing which one
 * by the integer fixed when the instance is made. Each instance is a two-argument Kotlin function:
 * invoke casts its two untyped arguments to the types its branch expects, null-checks them, and
 * assembles the result from services taken from the held TaskFeatureComponent and its
 * AppDependencyContainer. Some collaborators are built fresh on each call. Others are looked up in
 * a ScopedRegistry map and created once under a lock on that map, so later calls from any branch
 * reuse them. Argument order differs between branches, so callers must pass the pair in the order
 * that branch casts.
 */
package unnamed;

import android.app.Application;

import com.telmelia.featurev2.avatar.MeAvatarPresenter;
import com.telmelia.featurev2.avatar.MeAvatarScreen;
import com.telmelia.featurev2.avatar.data.MeAvatarQueryOperation;
import com.telmelia.featurev2.bulkselection.BulkSelectionStateKt;
import com.telmelia.featurev2.calldiagnostics.CallDiagnosticsPresenter;
import com.telmelia.featurev2.calldiagnostics.data.LoadVoiceCallDiagnosticsOperation;
import com.telmelia.featurev2.callflowlist.CallFlowsListPresenter;
import com.telmelia.featurev2.callflowlist.data.LoadDefaultCallFlow;
import com.telmelia.featurev2.callflowlist.data.PublishCallFlowOperation;
import com.telmelia.featurev2.contactdetails.ContactDetailsPresenter;
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer;
import com.telmelia.featurev2.contactdetails.contactfields.data.FindOrCreateContactTemplateOperation;
import com.telmelia.featurev2.contactdetails.contactfields.data.LoadContactTemplatesOperation;
import com.telmelia.featurev2.contactdetails.contactfields.data.UpdateContactTemplateOptionsOperation;
import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotesStateProducer;
import com.telmelia.featurev2.contactdetails.contactnotes.data.AddContactNoteOperation;
import com.telmelia.featurev2.contactdetails.contactnotes.data.ContactNoteOperation;
import com.telmelia.featurev2.contactdetails.contactnotes.data.LoadMeUserOperation;
import com.telmelia.featurev2.contactdetails.data.ContactMutationOperation;
import com.telmelia.featurev2.contactdetails.data.LoadContactQuery;
import com.telmelia.featurev2.contactdetails.data.UpdateContactAvatarMutation;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessPresenter;
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen;
import com.telmelia.featurev2.contactdetails.editaccess.data.AccessLoadOperation;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyPresenter;
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen;
import com.telmelia.featurev2.contactdetails.editproperty.data.LoadContactCompanyFacet;
import com.telmelia.featurev2.contactlist.ContactListPresenter;
import com.telmelia.featurev2.contactlist.data.ContactCompanyFacetLoader;
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader;
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader;
import com.telmelia.featurev2.contactlist.data.DeleteContactsOperation;
import com.telmelia.featurev2.contactlist.data.ShareContactsOperation;
import com.telmelia.featurev2.contactlist.filters.AccessFilterPresenter;
import com.telmelia.featurev2.contactlist.filters.CompanyFilterPresenter;
import com.telmelia.featurev2.contactlist.filters.ContactFilterPresenter;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersPresenter;
import com.telmelia.featurev2.contactpicker.ContactPickerComposer;
import com.telmelia.featurev2.contactpicker.ContactPickerScreen;
import com.telmelia.featurev2.contactpicker.data.SearchContactsOperation;
import com.telmelia.featurev2.contactvcard.ContactVCardService;
import com.telmelia.featurev2.contactvcard.FetchVCardContactOperation;
import com.telmelia.featurev2.conversation.ConversationTaskListPresenter;
import com.telmelia.featurev2.conversationpicker.ConversationPickerPresenterImpl;
import com.telmelia.featurev2.conversationpicker.ConversationPickerScreen;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerPresenter;
import com.telmelia.featurev2.conversationpicker.WorkspaceConversationPickerScreen;
import com.telmelia.featurev2.conversationpicker.data.SearchWorkspaceConversations;
import com.telmelia.featurev2.globalsearch.GlobalSearchPresenter;
import com.telmelia.featurev2.globalsearch.data.GlobalSearchOperation;
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorage;
import com.telmelia.featurev2.home.CallTagFilterPresenter;
import com.telmelia.featurev2.inboxpicker.InboxPickerPresenter;
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen;
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery;
import com.telmelia.featurev2.messagecomposer.MessageComposer$Variant;
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter;
import com.telmelia.featurev2.messagecomposer.composertext.ComposerTextStateProducer;
import com.telmelia.featurev2.messagecomposer.composertext.data.SearchMentionablesQuery;
import com.telmelia.featurev2.messagecomposer.data.LinkMetadataLoader;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerPresenter;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen;
import com.telmelia.featurev2.phoneuserpicker.data.SearchPhoneUsersOperation;
import com.telmelia.featurev2.taskcreate.TaskCreatePresenter;
import com.telmelia.featurev2.taskcreate.data.CreateTaskOperation;
import com.telmelia.featurev2.taskdetail.TaskPagerScreenContent;
import com.telmelia.featurev2.taskdetail.TaskPagerStateComposer;
import com.telmelia.featurev2.taskhistory.TaskHistoryPresenterFactory;
import com.telmelia.featurev2.tasklist.InboxTaskListPresenter;
import com.telmelia.featurev2.tasklist.filters.GlobalTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.InboxTaskFiltersScreen;
import com.telmelia.featurev2.tasklist.filters.TaskFiltersStateProducer;
import com.telmelia.media.AndroidMediaFileReader;
import com.telmelia.navigation.CallDiagnosticsScreen;
import com.telmelia.navigation.CallFlowsListScreen;
import com.telmelia.navigation.CallTagFilterScreen;
import com.telmelia.navigation.ContactDetailScreen;
import com.telmelia.navigation.ConversationTaskListScreen;
import com.telmelia.navigation.CreateTaskScreen;
import com.telmelia.navigation.GlobalSearchScreen;
import com.telmelia.navigation.GlobalTaskDetailScreen;
import com.telmelia.navigation.GlobalTaskPagerScreen;
import com.telmelia.navigation.InboxTaskDetailScreen;
import com.telmelia.navigation.InboxTaskPagerScreen;
import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.voice.diagnostics.CallStatsManager;

import io.ktor.client.HttpClient;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;

/**
 * One class serves many screens: the classId chosen at construction fixes which branch of invoke
 * runs for every later call on that instance.
 */
public final class ScreenFactory implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default paging-source branch.
     */
    public final int classId;
    /**
     * Source of the services and sub-factories each branch wires in; it is read on every invoke
     * and never replaced after construction.
     */
    public final TaskFeatureComponent component;

    /**
     * Nothing is checked here, so an unknown id or a null component only shows up when invoke
     * runs.
     */
    public ScreenFactory(TaskFeatureComponent taskFeatureComponent, int i) {
        this.classId = i;
        this.component = taskFeatureComponent;
    }

    /**
     * Runs the branch picked by classId and returns its product as Object, so the caller must cast
     * it back to the type that branch builds. A pair in the wrong order or of the wrong type fails
     * with a ClassCastException at the first cast. A null argument fails at the Kotlin null-check
     * that follows, with a message naming the parameter.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read into a local once so each branch below uses the same component reference throughout
        // one call.
        TaskFeatureComponent taskFeatureComponent = this.component;
        // Most branches take a screen or filter state together with a SessionRepository; the order
        // of the two varies by branch, so check the casts before adding a caller.
        switch (this.classId) {
            case 0: {
                // Screen first, session second, the same order used by branches 5 to 13, 16 to 21
                // and 24 to 25.
                CallTagFilterScreen screen = (CallTagFilterScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // The companion is only read into an unused local; the presenter is still built
                // through its constructor below.
                Object companion = CallTagFilterPresenter.Companion;
                // ComponentFactory takes the component plus an integer variant; the variant has to
                // match what CallTagFilterPresenter expects from this slot.
                ComponentFactory componentFactory = new ComponentFactory(taskFeatureComponent, 6);
                // The registry lives on the concrete AppDependencyContainer, so this cast fails if
                // dependencies holds any other AppModule.
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                ScopedRegistry registry = appDependencyContainer.registry;
                // Double-checked lookup of the shared singleton, created on first use
                Object cached = ((ConcurrentHashMap) registry.instances).get("com.telmelia.featurev2.home.`data`.HomeFiltersStorage");
                Object homeFiltersStorage;
                // Fast path when the storage is already registered; only a miss pays for the lock.
                if (cached == null) {
                    // The lock is the registry map itself, the same monitor the other
                    // double-checked lookups in this class use, so creating one shared instance
                    // holds up the others.
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        // Re-read inside the lock because another thread may have stored the
                        // instance between the unlocked read and acquiring the lock; without this,
                        // two storages could be made and one would be lost.
                        Object instance = ((ConcurrentHashMap) registry.instances).get("com.telmelia.featurev2.home.`data`.HomeFiltersStorage");
                        if (instance == null) {
                            PreferenceStore preferenceStore = appDependencyContainer.getPreferenceStore();
                            // Built over the app's PreferenceStore; it is created only on the
                            // first call from any ScreenFactory sharing this registry.
                            instance = new HomeFiltersStorage(preferenceStore);
                            ((ConcurrentHashMap) registry.instances).put("com.telmelia.featurev2.home.`data`.HomeFiltersStorage", instance);
                        }
                        // Both paths pass the stored value through ScopedRegistry.unwrap, so
                        // whatever form the registry holds is handled the same way whether it came
                        // from the map or was just created.
                        homeFiltersStorage = ScopedRegistry.unwrap(instance);
                    }
                } else {
                    homeFiltersStorage = ScopedRegistry.unwrap(cached);
                }
                // The presenter gets the screen, the session, the sub-factory, the shared filter
                // storage and the component's dispatchers, in that positional order.
                return new CallTagFilterPresenter(screen, session, componentFactory, (HomeFiltersStorage) homeFiltersStorage, taskFeatureComponent.getCoroutineDispatchers());
            }
            case 1: {
                // Screen first, session second.
                MeAvatarScreen screen = (MeAvatarScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // The avatar query needs the Apollo-backed repository, both the component
                // dispatchers and the module's main dispatcher, the workspace manager, and the
                // system clock.
                Repository apolloClient = taskFeatureComponent.getApolloClient();
                CoroutineDispatchers coroutineDispatchers = taskFeatureComponent.getCoroutineDispatchers();
                AppModule appModule = taskFeatureComponent.dependencies;
                MeAvatarQueryOperation meAvatarQueryOperation = new MeAvatarQueryOperation(apolloClient, coroutineDispatchers, appModule.mainDispatcher, ((AppDependencyContainer) appModule).workspaceManager(), Clock.System.INSTANCE);
                // The module is cast to RegistryOwner to reach its registry; the three providers
                // below are fetched or created by getOrCreate under their fully qualified
                // class-name keys.
                RegistryOwner registryOwner = (RegistryOwner) appModule;
                // Each provider is keyed by its own class-name string and paired with a
                // ProviderLambda variant, 9, 10 or 11, that getOrCreate receives for that key.
                // Keep each key and variant paired when editing, since they are passed
                // positionally into the presenter.
                return new MeAvatarPresenter(screen, session, meAvatarQueryOperation, (MeAvatarUnreadCountProvider) registryOwner.getRegistry().getOrCreate("com.telmelia.featurev2.avatar.MeAvatarUnreadCountProvider", new ProviderLambda(taskFeatureComponent, 9)), (MeAvatarHideStatusProvider) registryOwner.getRegistry().getOrCreate("com.telmelia.featurev2.avatar.MeAvatarHideStatusProvider", new ProviderLambda(taskFeatureComponent, 10)), (MeAvatarOverdueTaskCountProvider) registryOwner.getRegistry().getOrCreate("com.telmelia.featurev2.avatar.MeAvatarOverdueTaskCountProvider", new ProviderLambda(taskFeatureComponent, 11)));
            }
            case 2: {
                // Session comes first here, and the second argument is a Boolean flag, not a
                // screen.
                SessionRepository session = (SessionRepository) obj;
                // The flag is unboxed before any null check runs, so a null second argument fails
                // here with a NullPointerException rather than with the named-parameter message.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = ContactListPresenter.Companion;
                // The two ContactFacetLoader instances differ only in their variant, 4 then 3, and
                // are passed positionally. Delete and share operations get the application-wide
                // coroutine scope, while loaders get dispatchers. A fresh BulkSelectionStateKt
                // means selection state is never shared between presenters.
                return new ContactListPresenter(session, booleanValue, new ComponentFactory(taskFeatureComponent, 5), new ContactFacetLoader(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 4), new ContactFacetLoader(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 3), new DeleteContactsOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope()), new ShareContactsOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope()), taskFeatureComponent.dependencies.networkConsoleLogger, new BulkSelectionStateKt(), taskFeatureComponent.getCoroutineDispatchers());
            }
            case 3: {
                // Session first, screen second, as in branches 4, 14 and 15.
                SessionRepository session = (SessionRepository) obj;
                ConversationTaskListScreen screen = (ConversationTaskListScreen) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(screen, "screen");
                AppModule appModule = taskFeatureComponent.dependencies;
                // The task list presenter is made anew by the component on each call, so every
                // conversation screen gets its own list state.
                return new ConversationTaskListPresenter(session, screen, appModule.currentUser, ((AppDependencyContainer) appModule).workspaceManager(), taskFeatureComponent.createTaskListPresenter());
            }
            case 4: {
                // Session first, then the call-flows screen.
                SessionRepository session = (SessionRepository) obj;
                CallFlowsListScreen screen = (CallFlowsListScreen) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(screen, "screen");
                Object companion = CallFlowsListPresenter.Companion;
                Object callFlowHolderCompanion = CallFlowHolder.Companion;
                // Variant 15 of the sub-factory is wrapped by CallFlowHolder with its own argument
                // 10.
                ComponentFactory componentFactory = new ComponentFactory(taskFeatureComponent, 15);
                CallFlowHolder callFlowHolder = new CallFlowHolder(componentFactory, 10);
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                // The default-call-flow loader takes the repository and dispatchers from the
                // container directly, not through the component's getters used elsewhere in this
                // branch.
                LoadDefaultCallFlow loadDefaultCallFlow = new LoadDefaultCallFlow(appDependencyContainer.getRepository(), appDependencyContainer.getDispatchers());
                // Publishing runs on the application scope, the same scope given to the other
                // mutation operations built in this class.
                return new CallFlowsListPresenter(session, screen, callFlowHolder, loadDefaultCallFlow, new PublishCallFlowOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope()), taskFeatureComponent.getCoroutineDispatchers());
            }
            case 5: {
                // Screen first, session second.
                CallDiagnosticsScreen screen = (CallDiagnosticsScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = CallDiagnosticsPresenter.Companion;
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                // Same double-checked registry pattern as branch 0, here keyed by the
                // CallStatsManager class name.
                ScopedRegistry registry = appDependencyContainer.registry;
                // Double-checked lookup of the shared singleton, created on first use
                Object cached = ((ConcurrentHashMap) registry.instances).get("com.telmelia.voice.diagnostics.CallStatsManager");
                Object callStatsManager;
                if (cached == null) {
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        // Re-checked under the lock so concurrent first calls end with a single
                        // stats manager.
                        Object instance = ((ConcurrentHashMap) registry.instances).get("com.telmelia.voice.diagnostics.CallStatsManager");
                        if (instance == null) {
                            CoroutineDispatchers dispatchers = appDependencyContainer.getDispatchers();
                            // The manager is built with the container's dispatchers, so its
                            // threading follows the app-level setup and not the dispatchers of
                            // whichever screen asked first.
                            instance = new CallStatsManager(dispatchers);
                            ((ConcurrentHashMap) registry.instances).put("com.telmelia.voice.diagnostics.CallStatsManager", instance);
                        }
                        callStatsManager = ScopedRegistry.unwrap(instance);
                    }
                } else {
                    callStatsManager = ScopedRegistry.unwrap(cached);
                }
                // Only the diagnostics operation sees the shared manager; the presenter reaches
                // call stats through that operation.
                return new CallDiagnosticsPresenter(screen, session, new LoadVoiceCallDiagnosticsOperation((CallStatsManager) callStatsManager, taskFeatureComponent.getCoroutineDispatchers()));
            }
            case 6: {
                // Inbox task detail: screen first, session second; branch 7 builds the same
                // composer for the global task detail screen.
                InboxTaskDetailScreen screen = (InboxTaskDetailScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // A new task-detail presenter from the component is wrapped together with the
                // screen and session.
                return new TaskScreenComposer(screen, session, taskFeatureComponent.createTaskDetailPresenter());
            }
            case 7: {
                GlobalTaskDetailScreen screen = (GlobalTaskDetailScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // Identical wiring to branch 6; only the screen type cast above differs.
                return new TaskScreenComposer(screen, session, taskFeatureComponent.createTaskDetailPresenter());
            }
            case 8: {
                // Inbox task pager; branch 10 wires the global pager the same way.
                InboxTaskPagerScreen screen = (InboxTaskPagerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = TaskPagerStateComposer.Companion;
                CoroutineDispatchers coroutineDispatchers = taskFeatureComponent.getCoroutineDispatchers();
                // The pager composer takes two sub-factories, variants 11 and 12, besides the
                // dispatchers; both are new for each pager.
                return new TaskPagerScreenContent(screen, session, new TaskPagerStateComposer(coroutineDispatchers, new ComponentFactory(taskFeatureComponent, 11), new ComponentFactory(taskFeatureComponent, 12)));
            }
            case 9: {
                // Filter state comes first, then the session, as in branches 17, 22 and 23.
                ContactFiltersState state = (ContactFiltersState) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = ContactFiltersPresenter.Companion;
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                // Tag templates are loaded through the container's repository and dispatchers.
                return new ContactFiltersPresenter(state, session, new ContactTagTemplatesLoader(appDependencyContainer.getRepository(), appDependencyContainer.getDispatchers()));
            }
            case 10: {
                GlobalTaskPagerScreen screen = (GlobalTaskPagerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = TaskPagerStateComposer.Companion;
                CoroutineDispatchers coroutineDispatchers = taskFeatureComponent.getCoroutineDispatchers();
                // Same construction as branch 8, fed the global pager screen instead.
                return new TaskPagerScreenContent(screen, session, new TaskPagerStateComposer(coroutineDispatchers, new ComponentFactory(taskFeatureComponent, 11), new ComponentFactory(taskFeatureComponent, 12)));
            }
            case 11: {
                // Screen first, session second.
                TaskHistoryScreen screen = (TaskHistoryScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // Sub-factory variant 17 is wrapped in a TypedDelegate with argument 26 before it
                // reaches the task history presenter.
                return new TaskHistoryPresenterFactory(screen, session, new TypedDelegate(new ComponentFactory(taskFeatureComponent, 17), 26), taskFeatureComponent.getCoroutineDispatchers());
            }
            case 12: {
                // Inbox task filters; branch 13 repeats this for the global filters screen.
                InboxTaskFiltersScreen screen = (InboxTaskFiltersScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = TaskFiltersStateProducer.Companion;
                // The filters producer reads the component's task list repository, so inbox and
                // global filters read the same repository.
                return new TaskScreenComposer(screen, session, new TaskFiltersStateProducer(taskFeatureComponent.getTaskListRepository()));
            }
            case 13: {
                GlobalTaskFiltersScreen screen = (GlobalTaskFiltersScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = TaskFiltersStateProducer.Companion;
                // Same as branch 12 apart from the screen type.
                return new TaskScreenComposer(screen, session, new TaskFiltersStateProducer(taskFeatureComponent.getTaskListRepository()));
            }
            case 14: {
                // Session first, screen second.
                SessionRepository session = (SessionRepository) obj;
                CreateTaskScreen screen = (CreateTaskScreen) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(screen, "screen");
                Object companion = TaskCreatePresenter.Companion;
                CreateTaskOperation createTaskOperation = new CreateTaskOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope());
                // HomeAccountSummaryData is built with variant 2 over the Apollo repository and
                // dispatchers.
                HomeAccountSummaryData homeAccountSummaryData = new HomeAccountSummaryData(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 2);
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                // Task creation also gets the task list refresh signal from the container and the
                // system clock; the creation operation runs on the application scope.
                return new TaskCreatePresenter(session, screen, createTaskOperation, homeAccountSummaryData, appDependencyContainer.workspaceManager(), taskFeatureComponent.getCoroutineDispatchers(), appDependencyContainer.taskListRefreshSignal(), Clock.System.INSTANCE);
            }
            case 15: {
                // Session first, screen second.
                SessionRepository session = (SessionRepository) obj;
                GlobalSearchScreen screen = (GlobalSearchScreen) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(screen, "screen");
                Object companion = GlobalSearchPresenter.Companion;
                GlobalSearchOperation globalSearchOperation = new GlobalSearchOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers());
                // Inbox list data comes from the component's inbox picker repository, the same one
                // branches 16 and 24 use.
                InboxListQuery inboxListQuery = taskFeatureComponent.getInboxPickerRepository();
                ScopedRegistry scopedRegistry = taskFeatureComponent.container;
                // Recent searches are fetched by getOrCreate on the component's own container,
                // keyed by class name with ProviderLambda variant 4.
                RecentSearchStorage recentSearchStorage = (RecentSearchStorage) scopedRegistry.getOrCreate("com.telmelia.featurev2.globalsearch.`data`.RecentSearchStorage", new ProviderLambda(taskFeatureComponent, 4));
                ApplicationScope applicationScope = taskFeatureComponent.getApplicationCoroutineScope();
                // Saving a recent search runs on the application scope.
                SaveRecentSearchOperation saveRecentSearchOperation = new SaveRecentSearchOperation(recentSearchStorage, applicationScope);
                // A second GlobalSearchOperation is built over the recent-search storage, fetched
                // with the same key and variant as above, and passed after the save operation;
                // arguments are positional, so keep this order when editing.
                return new GlobalSearchPresenter(session, screen, globalSearchOperation, inboxListQuery, saveRecentSearchOperation, new GlobalSearchOperation((RecentSearchStorage) scopedRegistry.getOrCreate("com.telmelia.featurev2.globalsearch.`data`.RecentSearchStorage", new ProviderLambda(taskFeatureComponent, 4)), taskFeatureComponent.getCoroutineDispatchers()), Clock.System.INSTANCE);
            }
            case 16: {
                // Screen first, session second.
                InboxPickerScreen screen = (InboxPickerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // Only the inbox picker repository is wired in.
                return new InboxPickerPresenter(screen, session, taskFeatureComponent.getInboxPickerRepository());
            }
            case 17: {
                // Company filter state first, session second.
                CompanyFilterState state = (CompanyFilterState) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = CompanyFilterPresenter.Companion;
                AppDependencyContainer appDependencyContainer = (AppDependencyContainer) taskFeatureComponent.dependencies;
                // Company facets are loaded through the container's repository and dispatchers.
                return new CompanyFilterPresenter(state, session, new ContactCompanyFacetLoader(appDependencyContainer.getRepository(), appDependencyContainer.getDispatchers()));
            }
            case 18: {
                // Screen first, session second.
                ContactPickerScreen screen = (ContactPickerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = ContactPickerComposer.Companion;
                // Contact search goes through the REST HTTP client rather than the Apollo
                // repository.
                HttpClient restHttpClient = taskFeatureComponent.getRestHttpClient();
                // Registry is reached through the module cast to RegistryOwner; the key below
                // includes a qualifier and type name rather than a class name.
                ScopedRegistry registry = ((RegistryOwner) taskFeatureComponent.dependencies).getRegistry();
                // Double-checked lookup of the search API URL, read from the config on first use
                Object cached = ((ConcurrentHashMap) registry.instances).get("@SearchApiUrlkotlin.String");
                Object searchApiUrl;
                if (cached == null) {
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        // Re-read under the lock so the config value is stored once.
                        Object instance = ((ConcurrentHashMap) registry.instances).get("@SearchApiUrlkotlin.String");
                        if (instance == null) {
                            ApiConfig apiConfig = taskFeatureComponent.dependencies.apiConfig;
                            // Calling getClass on the config forces a NullPointerException here if
                            // apiConfig is null, before its field is read.
                            apiConfig.getClass();
                            // If searchApiUrl is null, the put on the next line throws, because
                            // ConcurrentHashMap rejects null values.
                            instance = apiConfig.searchApiUrl;
                            ((ConcurrentHashMap) registry.instances).put("@SearchApiUrlkotlin.String", instance);
                        }
                        searchApiUrl = ScopedRegistry.unwrap(instance);
                    }
                } else {
                    searchApiUrl = ScopedRegistry.unwrap(cached);
                }
                // The cached value is cast to String; any other type stored under this key would
                // fail here.
                SearchContactsOperation searchContactsOperation = new SearchContactsOperation(restHttpClient, (String) searchApiUrl, taskFeatureComponent.getCoroutineDispatchers());
                return new ContactPickerComposer(screen, session, searchContactsOperation);
            }
            case 19: {
                // Screen first, session second.
                PhoneUserPickerScreen screen = (PhoneUserPickerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = PhoneUserPickerPresenter.Companion;
                // Phone-user search uses the REST client and the component's account API URL.
                SearchPhoneUsersOperation searchPhoneUsersOperation = new SearchPhoneUsersOperation(taskFeatureComponent.getRestHttpClient(), taskFeatureComponent.getAccountApiUrl(), taskFeatureComponent.getCoroutineDispatchers());
                AppModule appModule = taskFeatureComponent.dependencies;
                return new PhoneUserPickerPresenter(screen, session, searchPhoneUsersOperation, ((AppDependencyContainer) appModule).workspaceManager());
            }
            case 20: {
                // Screen first, session second.
                ConversationPickerScreen screen = (ConversationPickerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                // Sub-factory variant 16 is handed to the picker along with the dispatchers.
                return new ConversationPickerPresenterImpl(screen, session, new ComponentFactory(taskFeatureComponent, 16), taskFeatureComponent.getCoroutineDispatchers());
            }
            case 21: {
                // Screen first, session second.
                WorkspaceConversationPickerScreen screen = (WorkspaceConversationPickerScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = WorkspaceConversationPickerPresenter.Companion;
                // Workspace conversations are searched through the Apollo repository.
                return new WorkspaceConversationPickerPresenter(screen, session, new SearchWorkspaceConversations(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers()));
            }
            case 22: {
                // Creator filter state first, session second.
                CreatorFilterState state = (CreatorFilterState) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = ContactFilterPresenter.Companion;
                // Creator filtering uses ContactFacetLoader variant 1; branch 23 uses variant 0
                // and branch 2 uses 3 and 4.
                return new ContactFilterPresenter(state, session, new ContactFacetLoader(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 1));
            }
            case 23: {
                // Access filter state first, session second.
                AccessFilterState state = (AccessFilterState) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = AccessFilterPresenter.Companion;
                // Same loader class as branch 22, variant 0.
                return new AccessFilterPresenter(state, session, new ContactFacetLoader(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 0));
            }
            case 24: {
                // Screen first, session second. This branch assembles the largest graph in the
                // class.
                ContactDetailScreen screen = (ContactDetailScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = ContactDetailsPresenter.Companion;
                // Clipboard is fetched here and again for the fields producer and the notes
                // producer below.
                ClipboardHelper clipboard = taskFeatureComponent.getClipboard();
                LoadContactQuery loadContactQuery = new LoadContactQuery(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers());
                ContactVCardService contactVCardService = new ContactVCardService(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getRestHttpClient(), taskFeatureComponent.getApplicationCoroutineScope());
                // Five ContactMutationOperation instances differ only by variant, made in the
                // order 1, 0, 3, then 4 and 2 after the avatar mutation. The presenter receives
                // them positionally in that same order, so swapping variables changes which
                // operation fills each slot.
                ContactMutationOperation contactMutationOperation = new ContactMutationOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 1);
                ContactMutationOperation contactMutationOperation2 = new ContactMutationOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 0);
                ContactMutationOperation contactMutationOperation3 = new ContactMutationOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 3);
                // The avatar mutation also updates through the component's contact cache.
                UpdateContactAvatarMutation updateContactAvatarMutation = new UpdateContactAvatarMutation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getContactCache(), taskFeatureComponent.getApplicationCoroutineScope());
                ContactMutationOperation contactMutationOperation4 = new ContactMutationOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 4);
                ContactMutationOperation contactMutationOperation5 = new ContactMutationOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 2);
                UpdateContactTemplateOptionsOperation updateContactTemplateOptionsOperation = new UpdateContactTemplateOptionsOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope());
                Repository apolloClient = taskFeatureComponent.getApolloClient();
                // A second template-options operation is made solely to feed
                // FindOrCreateContactTemplateOperation; the first goes straight to the presenter.
                UpdateContactTemplateOptionsOperation updateContactTemplateOptionsOperation2 = new UpdateContactTemplateOptionsOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope());
                FindOrCreateContactTemplateOperation findOrCreateContactTemplateOperation = new FindOrCreateContactTemplateOperation(apolloClient, updateContactTemplateOptionsOperation2, taskFeatureComponent.getApplicationCoroutineScope());
                Object contactFieldsCompanion = ContactFieldsStateProducer.Companion;
                ClipboardHelper clipboard2 = taskFeatureComponent.getClipboard();
                LoadContactTemplatesOperation loadContactTemplatesOperation = new LoadContactTemplatesOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers());
                AppModule appModule = taskFeatureComponent.dependencies;
                // The fields producer shares inbox updates, phone repository, push notifications,
                // deep links and conversation repository from the module with the presenter built
                // at the end, and uses sub-factory variant 7.
                ContactFieldsStateProducer contactFieldsStateProducer = new ContactFieldsStateProducer(clipboard2, loadContactTemplatesOperation, appModule.inboxUpdates, new ComponentFactory(taskFeatureComponent, 7), appModule.phoneRepository, appModule.pushNotifications, taskFeatureComponent.getInboxPickerRepository(), appModule.deepLinks, appModule.conversationRepository, taskFeatureComponent.getCoroutineDispatchers());
                Object contactNotesCompanion = ContactNotesStateProducer.Companion;
                ComponentFactory componentFactory = new ComponentFactory(taskFeatureComponent, 8);
                // The notes producer gets the component's ScreenFactory, so the notes section can
                // build its own screens through this same dispatch.
                ScreenFactory screenFactory = taskFeatureComponent.getScreenFactory();
                Repository apolloClient2 = taskFeatureComponent.getApolloClient();
                ContactCache contactCache = taskFeatureComponent.getContactCache();
                // Adding a note needs the Apollo repository, the contact cache and a separate
                // vCard service on the application scope.
                AddContactNoteOperation addContactNoteOperation = new AddContactNoteOperation(apolloClient2, contactCache, new ContactVCardService(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getRestHttpClient(), taskFeatureComponent.getApplicationCoroutineScope()), taskFeatureComponent.getApplicationCoroutineScope());
                // Four ContactNoteOperation instances, variants 1, 3, 0 and 2 in that order, fill
                // positional slots in the notes producer. The me-user loader, vCard fetcher and
                // clipboard follow.
                ContactNotesStateProducer contactNotesStateProducer = new ContactNotesStateProducer(componentFactory, screenFactory, addContactNoteOperation, new ContactNoteOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 1), new ContactNoteOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 3), new ContactNoteOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 0), new ContactNoteOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getApplicationCoroutineScope(), 2), new LoadMeUserOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers()), new FetchVCardContactOperation(taskFeatureComponent.getRestHttpClient(), taskFeatureComponent.getApplicationCoroutineScope()), taskFeatureComponent.getClipboard(), taskFeatureComponent.getCoroutineDispatchers());
                ComponentFactory componentFactory2 = new ComponentFactory(taskFeatureComponent, 9);
                ComponentFactory componentFactory3 = new ComponentFactory(taskFeatureComponent, 10);
                // The presenter takes 24 arguments in a fixed order; the two sub-factories,
                // variants 9 and 10, follow the notes producer, and inboxUpdates comes last.
                return new ContactDetailsPresenter(screen, session, clipboard, loadContactQuery, contactVCardService, contactMutationOperation, contactMutationOperation2, contactMutationOperation3, updateContactAvatarMutation, contactMutationOperation4, contactMutationOperation5, updateContactTemplateOptionsOperation, findOrCreateContactTemplateOperation, contactFieldsStateProducer, contactNotesStateProducer, componentFactory2, componentFactory3, appModule.phoneRepository, appModule.pushNotifications, taskFeatureComponent.getInboxPickerRepository(), appModule.deepLinks, appModule.conversationRepository, taskFeatureComponent.getCoroutineDispatchers(), appModule.inboxUpdates);
            }
            case 25: {
                // Screen first, session second.
                EditContactCompanyScreen screen = (EditContactCompanyScreen) obj;
                SessionRepository session = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(session, "session");
                Object companion = EditContactCompanyPresenter.Companion;
                // Company facet loading for the edit screen goes through the Apollo repository.
                return new EditContactCompanyPresenter(screen, session, new LoadContactCompanyFacet(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers()));
            }
            case 26: {
                // Session first, then a Flow of filter updates that the task list presenter
                // consumes.
                SessionRepository session = (SessionRepository) obj;
                Flow filterUpdates = (Flow) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(filterUpdates, "filterUpdates");
                AppModule appModule = taskFeatureComponent.dependencies;
                // As in branch 3, a fresh task list presenter is created for every call.
                return new InboxTaskListPresenter(session, filterUpdates, appModule.currentUser, ((AppDependencyContainer) appModule).workspaceManager(), taskFeatureComponent.createTaskListPresenter(), Clock.System.INSTANCE);
            }
            case 27: {
                EditContactAccessScreen screen = (EditContactAccessScreen) obj;
                // Here the session is checked under the name sessionScope, so a null second
                // argument reports that name.
                SessionRepository sessionScope = (SessionRepository) obj2;
                Intrinsics.checkNotNullParameter(screen, "screen");
                Intrinsics.checkNotNullParameter(sessionScope, "sessionScope");
                Object companion = EditContactAccessPresenter.Companion;
                // Two access loaders differ only by variant, 1 then 0, and go to the presenter in
                // that order.
                AccessLoadOperation accessLoadOperation = new AccessLoadOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 1);
                AccessLoadOperation accessLoadOperation2 = new AccessLoadOperation(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers(), 0);
                // ProviderLambda variants 2 and 3 are passed as presenter arguments, not used as
                // registry factories.
                ProviderLambda providerLambda = new ProviderLambda(taskFeatureComponent, 2);
                ProviderLambda providerLambda2 = new ProviderLambda(taskFeatureComponent, 3);
                CoroutineDispatchers coroutineDispatchers = taskFeatureComponent.getCoroutineDispatchers();
                return new EditContactAccessPresenter(screen, sessionScope, accessLoadOperation, accessLoadOperation2, providerLambda, providerLambda2, coroutineDispatchers);
            }
            case 28: {
                // Session first, then the composer variant.
                SessionRepository session = (SessionRepository) obj;
                MessageComposer$Variant variant = (MessageComposer$Variant) obj2;
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(variant, "variant");
                Object companion = MessageComposerPresenter.Companion;
                Object composerTextCompanion = ComposerTextStateProducer.Companion;
                Repository apolloClient = taskFeatureComponent.getApolloClient();
                CoroutineDispatchers coroutineDispatchers = taskFeatureComponent.getCoroutineDispatchers();
                AppModule appModule = taskFeatureComponent.dependencies;
                // Mention search uses the Apollo repository, dispatchers and the system clock.
                SearchMentionablesQuery searchMentionablesQuery = new SearchMentionablesQuery(apolloClient, coroutineDispatchers, Clock.System.INSTANCE);
                ComposerTextStateProducer composerTextStateProducer = new ComposerTextStateProducer(searchMentionablesQuery);
                Object linkPreviewCompanion = LinkPreviewSettings.Companion;
                Object linkMetadataCompanion = LinkMetadataLoader.Companion;
                RegistryOwner registryOwner = (RegistryOwner) appModule;
                // Link metadata is fetched through a separate HTTP client registered under its own
                // qualified key, created by ProviderLambda variant 13 when missing.
                HttpClient untrustedHttpClient = (HttpClient) registryOwner.getRegistry().getOrCreate("@UntrustedHttpClientio.ktor.client.HttpClient", new ProviderLambda(taskFeatureComponent, 13));
                LinkMetadataLoader linkMetadataLoader = new LinkMetadataLoader(untrustedHttpClient, taskFeatureComponent.getCoroutineDispatchers());
                // Link preview settings combine the metadata loader with the module's permissions.
                LinkPreviewSettings linkPreviewSettings = new LinkPreviewSettings(linkMetadataLoader, appModule.permissions);
                Application application = taskFeatureComponent.dependencies.application;
                CoroutineDispatchers coroutineDispatchers2 = taskFeatureComponent.getCoroutineDispatchers();
                // Both getClass calls act as null checks: a null application or dispatchers object
                // throws here, before the media reader is built.
                application.getClass();
                coroutineDispatchers2.getClass();
                AndroidMediaFileReader androidMediaFileReader = new AndroidMediaFileReader(application, coroutineDispatchers2);
                ScopedRegistry registry = registryOwner.getRegistry();
                // Double-checked lookup of the attachment size limit, 20 MiB unless already registered
                Object cached = ((ConcurrentHashMap) registry.instances).get("@MaxAttachmentSizeByteskotlin.Long");
                Object maxAttachmentSize;
                if (cached == null) {
                    synchronized ((ConcurrentHashMap) registry.instances) {
                        // Re-read under the lock so the default is stored only when nothing was
                        // registered before.
                        Object instance = ((ConcurrentHashMap) registry.instances).get("@MaxAttachmentSizeByteskotlin.Long");
                        if (instance == null) {
                            // 20971520 is 20 × 1024 × 1024; stored boxed as a Long under the key
                            // that names that type.
                            instance = 20971520L;
                            ((ConcurrentHashMap) registry.instances).put("@MaxAttachmentSizeByteskotlin.Long", instance);
                        }
                        maxAttachmentSize = ScopedRegistry.unwrap(instance);
                    }
                } else {
                    maxAttachmentSize = ScopedRegistry.unwrap(cached);
                }
                // Read through Number, so any numeric value registered earlier under this key is
                // accepted and converted to a long.
                long longValue = ((Number) maxAttachmentSize).longValue();
                // The size limit is passed as a plain long, so later changes to the registry entry
                // do not reach presenters already built.
                return new MessageComposerPresenter(session, variant, composerTextStateProducer, linkPreviewSettings, androidMediaFileReader, longValue);
            }
            default: {
                // Any classId outside 0 to 28 lands here and treats both arguments as strings: a
                // query and a picker type.
                String str = (String) obj;
                String pickerType = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "query");
                Intrinsics.checkNotNullParameter(pickerType, "pickerType");
                // A fresh paging source is made for each query, so each search starts its own
                // paging from scratch.
                return new ListPagingSource(str, pickerType, taskFeatureComponent.getApolloClient());
            }
        }
    }
}

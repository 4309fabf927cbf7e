/*
 * Provider that builds an ActivityInteractionViewModel on demand. The constructor only stores
 * twenty-eight Provider2 bindings and one InstanceHolder, and nothing is resolved until get() is
 * called. Each get() then asks every provider for its value and casts it to the type the view
 * model expects. It also reads the state handle straight from the holder, then passes all
 * twenty-nine values positionally to the view model constructor. Whether repeated calls share
 * dependencies depends on each provider, not on this class.
 */
package unnamed;

/**
 * Implements Provider2 itself, so this factory can be handed to anything that takes a provider,
 * and each get() yields a newly constructed view model.
 */
public final class ConversationInteractionFactory implements Provider2 {
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * assignments match them by name, and get() follows the constructor order, not this one.
     */
    public final Provider2 conversationRepositoryProvider;
    public final Provider2 conversationReaderProvider;
    public final Provider2 userSettingsProvider;
    public final Provider2 callFeatureProvider;
    public final Provider2 callUseCaseProvider;
    /**
     * Unlike the other dependencies, the state handle is kept as a holder rather than a provider.
     * get() reads whatever instance the holder contains at that moment.
     */
    public final InstanceHolder stateHandleHolder;
    public final Provider2 conversationWriterProvider;
    public final Provider2 draftStoreProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 fileProvider;
    public final Provider2 participantLoaderProvider;
    public final Provider2 participantRepositoryProvider;
    public final Provider2 inboxBlockProvider;
    public final Provider2 inboxGroupProvider;
    public final Provider2 inboxMessageProvider;
    public final Provider2 inboxUseCaseProvider;
    public final Provider2 contactRepositoryProvider;
    public final Provider2 reactionHandlerProvider;
    public final Provider2 legacyProvider;
    public final Provider2 mediaLoaderProvider;
    public final Provider2 mapperProvider;
    public final Provider2 accountRepositoryProvider;
    public final Provider2 ownerProvider;
    public final Provider2 syncProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 workspaceUseCaseProvider;
    public final Provider2 workspaceLookupProvider;
    public final Provider2 conversationLoaderProvider;
    public final Provider2 notificationHelperProvider;

    /**
     * Parameters arrive as several concrete kinds (ScopedProvider, CachedProvider, LazyBinding,
     * ModuleBinding, SingleCheckProvider, ComponentBinding, ComponentProvider, DelegateProvider)
     * and are stored under the common Provider2 type, so each must be a Provider2. Their order is
     * the one get() follows both when fetching and when calling the view model constructor.
     */
    public ConversationInteractionFactory(Provider2 ownerProvider, ScopedProvider conversationRepositoryProvider, CachedProvider conversationReaderProvider, CachedProvider conversationWriterProvider, ModuleBinding workspaceUseCaseProvider, LazyBinding inboxUseCaseProvider, ModuleBinding legacyProvider, CachedProvider conversationLoaderProvider, SingleCheckProvider inboxMessageProvider, ComponentBinding draftStoreProvider, SingleCheckProvider inboxGroupProvider, ScopedProvider participantRepositoryProvider, ModuleBinding participantLoaderProvider, ScopedProvider reactionHandlerProvider, Provider2 callUseCaseProvider, Provider2 callFeatureProvider, SingleCheckProvider inboxBlockProvider, CachedProvider workspaceLookupProvider, Provider2 syncProvider, Provider2 contactRepositoryProvider, Provider2 mapperProvider, Provider2 accountRepositoryProvider, Provider2 analyticsTrackerProvider, Provider2 mediaLoaderProvider, Provider2 userSettingsProvider, ComponentProvider fileProvider, Provider2 featureFlagsProvider, DelegateProvider notificationHelperProvider, InstanceHolder stateHandleHolder) {
        this.ownerProvider = ownerProvider;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.conversationReaderProvider = conversationReaderProvider;
        this.conversationWriterProvider = conversationWriterProvider;
        this.workspaceUseCaseProvider = workspaceUseCaseProvider;
        this.inboxUseCaseProvider = inboxUseCaseProvider;
        this.legacyProvider = legacyProvider;
        this.conversationLoaderProvider = conversationLoaderProvider;
        this.inboxMessageProvider = inboxMessageProvider;
        this.draftStoreProvider = draftStoreProvider;
        this.inboxGroupProvider = inboxGroupProvider;
        this.participantRepositoryProvider = participantRepositoryProvider;
        this.participantLoaderProvider = participantLoaderProvider;
        this.reactionHandlerProvider = reactionHandlerProvider;
        this.callUseCaseProvider = callUseCaseProvider;
        this.callFeatureProvider = callFeatureProvider;
        this.inboxBlockProvider = inboxBlockProvider;
        this.workspaceLookupProvider = workspaceLookupProvider;
        this.syncProvider = syncProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.mediaLoaderProvider = mediaLoaderProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.fileProvider = fileProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        // The constructor does no checks, so a null provider only surfaces as a
        // NullPointerException when get() reaches it.
        this.stateHandleHolder = stateHandleHolder;
    }

    /**
     * Resolves every dependency one by one in constructor order before building anything. A
     * provider that fails, or returns the wrong type, therefore stops get() before the view model
     * exists; a wrong type shows up as a ClassCastException at its cast.
     */
    @Override
    public final Object get() {
        // The owner is fetched first and passed first; each cast below names the type the matching
        // view model parameter takes.
        InteractionOwner owner = (InteractionOwner) this.ownerProvider.get();
        ConversationRepository conversationRepository = (ConversationRepository) this.conversationRepositoryProvider.get();
        ConversationReader conversationReader = (ConversationReader) this.conversationReaderProvider.get();
        ConversationWriter conversationWriter = (ConversationWriter) this.conversationWriterProvider.get();
        com.telmelia.domain.implementation.workspace.usecase.WorkspaceUseCase workspaceUseCase = (com.telmelia.domain.implementation.workspace.usecase.WorkspaceUseCase) this.workspaceUseCaseProvider.get();
        com.telmelia.domain.implementation.inbox.usecase.InboxUseCase inboxUseCase = (com.telmelia.domain.implementation.inbox.usecase.InboxUseCase) this.inboxUseCaseProvider.get();
        com.telmelia.domain.implementation.legacy.LegacyGateway legacyGateway = (com.telmelia.domain.implementation.legacy.LegacyGateway) this.legacyProvider.get();
        ConversationLoader conversationLoader = (ConversationLoader) this.conversationLoaderProvider.get();
        com.telmelia.domain.implementation.inbox.usecase.InboxMessageUseCase inboxMessageUseCase = (com.telmelia.domain.implementation.inbox.usecase.InboxMessageUseCase) this.inboxMessageProvider.get();
        DraftStore draftStore = (DraftStore) this.draftStoreProvider.get();
        com.telmelia.domain.implementation.inbox.usecase.InboxGroupUseCase inboxGroupUseCase = (com.telmelia.domain.implementation.inbox.usecase.InboxGroupUseCase) this.inboxGroupProvider.get();
        ParticipantRepository participantRepository = (ParticipantRepository) this.participantRepositoryProvider.get();
        ParticipantLoader participantLoader = (ParticipantLoader) this.participantLoaderProvider.get();
        ReactionHandler reactionHandler = (ReactionHandler) this.reactionHandlerProvider.get();
        com.telmelia.domain.implementation.call.usecase.CallUseCase callUseCase = (com.telmelia.domain.implementation.call.usecase.CallUseCase) this.callUseCaseProvider.get();
        com.telmelia.feature.call.CallFeature callFeature = (com.telmelia.feature.call.CallFeature) this.callFeatureProvider.get();
        com.telmelia.domain.implementation.inbox.usecase.InboxBlockUseCase inboxBlockUseCase = (com.telmelia.domain.implementation.inbox.usecase.InboxBlockUseCase) this.inboxBlockProvider.get();
        com.telmelia.domain.implementation.workspace.usecase.WorkspaceLookupUseCase workspaceLookupUseCase = (com.telmelia.domain.implementation.workspace.usecase.WorkspaceLookupUseCase) this.workspaceLookupProvider.get();
        com.telmelia.feature.sync.SyncFeature syncFeature = (com.telmelia.feature.sync.SyncFeature) this.syncProvider.get();
        ContactRepository contactRepository = (ContactRepository) this.contactRepositoryProvider.get();
        com.telmelia.feature.conversation.single.mapper.ConversationMapper conversationMapper = (com.telmelia.feature.conversation.single.mapper.ConversationMapper) this.mapperProvider.get();
        AccountRepository accountRepository = (AccountRepository) this.accountRepositoryProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.analyticsTrackerProvider.get();
        MediaLoader mediaLoader = (MediaLoader) this.mediaLoaderProvider.get();
        UserSettings userSettings = (UserSettings) this.userSettingsProvider.get();
        com.telmelia.feature.file.FileFeature fileFeature = (com.telmelia.feature.file.FileFeature) this.fileProvider.get();
        FeatureFlags featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        NotificationHelper notificationHelper = (NotificationHelper) this.notificationHelperProvider.get();
        // No get() call here: the holder's current instance is read directly, so it is not
        // re-resolved per call the way the providers are.
        StateHandle stateHandle = (StateHandle) this.stateHandleHolder.instance;
        // Arguments are positional and must follow the view model constructor's parameter order
        // exactly. They are the same twenty-nine values, in the same sequence in which they were
        // fetched above.
        return new com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel(owner, conversationRepository, conversationReader, conversationWriter, workspaceUseCase, inboxUseCase, legacyGateway, conversationLoader, inboxMessageUseCase, draftStore, inboxGroupUseCase, participantRepository, participantLoader, reactionHandler, callUseCase, callFeature, inboxBlockUseCase, workspaceLookupUseCase, syncFeature, contactRepository, conversationMapper, accountRepository, analyticsTracker, mediaLoader, userSettings, fileFeature, featureFlags, notificationHelper, stateHandle);
    }
}

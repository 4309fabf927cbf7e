/*
 * Dependency-injection provider that assembles a ConversationViewModel. The constructor only
 * stores thirty-four dependency handles. get resolves them at call time: it calls get on
 * thirty-three of them and reads the instance field of the remaining ContactsStore2. It passes the
 * results, together with the shared SupervisorCoroutineScope singleton, straight into the view
 * model's constructor. No state is kept between calls beyond the stored handles, and each get
 * constructs a new view model.
 */
package unnamed;

public final class ConversationSingleFactory implements Provider2 {
    /**
     * The fields are declared in the same order in which their values are passed to the view
     * model, so a field's position matches its argument position in get.
     */
    public final Provider2 conversationServiceProvider;
    public final Provider2 notificationRepositoryProvider;
    public final Provider2 notificationPresenterProvider;
    public final Provider2 deleteDraftConversationUseCaseProvider;
    public final Provider2 tollFreeMessagingObserverProvider;
    public final Provider2 pendingMessagesFailedUseCaseProvider;
    public final Provider2 conversationSettingsStoreProvider;
    public final Provider2 deleteActivityUseCaseProvider;
    public final Provider2 observeInternetStatusUseCaseProvider;
    public final Provider2 observeSubscriptionDetailsUseCaseProvider;
    public final Provider2 conversationStateListenerProvider;
    public final Provider2 observeIsMessagingBlockedUseCaseProvider;
    public final Provider2 observeIsMessagingBlockedFromTollFreeNumberUseCaseProvider;
    public final Provider2 conversationComposerProvider;
    public final Provider2 emergencyCallHandoffProvider;
    public final Provider2 canPlaceCallUseCaseProvider;
    public final Provider2 observeTooltipsFlagsUseCaseProvider;
    public final Provider2 saveTooltipsFlagsUseCaseProvider;
    public final Provider2 observeConversationFlowProvider;
    public final Provider2 cachedSourceProvider;
    public final Provider2 phoneNumberRepositoryProvider;
    public final Provider2 resourceHelperProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 copyAttachmentsToCacheUseCaseProvider;
    /**
     * Also a ContactsStore2, but stored as Provider2 and resolved through get, unlike
     * contactsStoreProvider below.
     */
    public final Provider2 conversationParticipantStatusManagerProvider;
    public final Provider2 conversationHeaderFactoryProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 configurableMarkerProvider;
    public final Provider2 fetchConversationAgentStatusUseCaseProvider;
    public final Provider2 updateConversationAgentStatusUseCaseProvider;
    public final Provider2 conversationOpenTasksCountOperationProvider;
    public final Provider2 stateFlowTextHolderProvider;
    /**
     * Kept as its concrete ContactsStore2 type because get reads its instance field directly
     * instead of calling a provider method. The view model therefore receives whatever that field
     * holds at the moment get runs.
     */
    public final ContactsStore2 contactsStoreProvider;
    public final Provider2 conversationDraftsStorageProvider;

    /**
     * Many parameters have more specific factory or lazy types, yet every one except
     * contactsStoreProvider is stored as Provider2; this compiles only because each of those types
     * is a Provider2. Nothing is resolved here: no dependency's get runs until this factory's own
     * get. There are no null checks, so a null argument surfaces only as a NullPointerException
     * when get dereferences it.
     */
    public ConversationSingleFactory(ServiceFactory3 conversationServiceProvider, Provider2 notificationRepositoryProvider, Provider2 notificationPresenterProvider, UseCaseFactory deleteDraftConversationUseCaseProvider, Lazy2 tollFreeMessagingObserverProvider, Lazy2 pendingMessagesFailedUseCaseProvider, ProviderFactory10 conversationSettingsStoreProvider, UseCaseFactory deleteActivityUseCaseProvider, Lazy2 observeInternetStatusUseCaseProvider, Lazy9 observeSubscriptionDetailsUseCaseProvider, Lazy2 conversationStateListenerProvider, ContactsStore observeIsMessagingBlockedUseCaseProvider, ServiceFactory3 observeIsMessagingBlockedFromTollFreeNumberUseCaseProvider, Provider2 conversationComposerProvider, Provider2 emergencyCallHandoffProvider, Provider2 canPlaceCallUseCaseProvider, ProviderFactory10 observeTooltipsFlagsUseCaseProvider, ProviderFactory10 saveTooltipsFlagsUseCaseProvider, Lazy2 observeConversationFlowProvider, ProviderFactory7 cachedSourceProvider, Lazy2 phoneNumberRepositoryProvider, Provider2 resourceHelperProvider, Provider2 analyticsTrackerProvider, UseCaseFactory copyAttachmentsToCacheUseCaseProvider, ContactsStore2 conversationParticipantStatusManagerProvider, DependencyProvider4 conversationHeaderFactoryProvider, Provider2 featureFlagsProvider, UseCaseFactory configurableMarkerProvider, UseCaseFactory fetchConversationAgentStatusUseCaseProvider, UseCaseProvider updateConversationAgentStatusUseCaseProvider, ProviderFactory11 conversationOpenTasksCountOperationProvider, Provider2 stateFlowTextHolderProvider, ContactsStore2 contactsStoreProvider, Provider2 conversationDraftsStorageProvider) {
        this.conversationServiceProvider = conversationServiceProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.notificationPresenterProvider = notificationPresenterProvider;
        this.deleteDraftConversationUseCaseProvider = deleteDraftConversationUseCaseProvider;
        this.tollFreeMessagingObserverProvider = tollFreeMessagingObserverProvider;
        this.pendingMessagesFailedUseCaseProvider = pendingMessagesFailedUseCaseProvider;
        this.conversationSettingsStoreProvider = conversationSettingsStoreProvider;
        this.deleteActivityUseCaseProvider = deleteActivityUseCaseProvider;
        this.observeInternetStatusUseCaseProvider = observeInternetStatusUseCaseProvider;
        this.observeSubscriptionDetailsUseCaseProvider = observeSubscriptionDetailsUseCaseProvider;
        this.conversationStateListenerProvider = conversationStateListenerProvider;
        this.observeIsMessagingBlockedUseCaseProvider = observeIsMessagingBlockedUseCaseProvider;
        this.observeIsMessagingBlockedFromTollFreeNumberUseCaseProvider = observeIsMessagingBlockedFromTollFreeNumberUseCaseProvider;
        this.conversationComposerProvider = conversationComposerProvider;
        this.emergencyCallHandoffProvider = emergencyCallHandoffProvider;
        this.canPlaceCallUseCaseProvider = canPlaceCallUseCaseProvider;
        this.observeTooltipsFlagsUseCaseProvider = observeTooltipsFlagsUseCaseProvider;
        this.saveTooltipsFlagsUseCaseProvider = saveTooltipsFlagsUseCaseProvider;
        this.observeConversationFlowProvider = observeConversationFlowProvider;
        this.cachedSourceProvider = cachedSourceProvider;
        this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.copyAttachmentsToCacheUseCaseProvider = copyAttachmentsToCacheUseCaseProvider;
        this.conversationParticipantStatusManagerProvider = conversationParticipantStatusManagerProvider;
        this.conversationHeaderFactoryProvider = conversationHeaderFactoryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.configurableMarkerProvider = configurableMarkerProvider;
        this.fetchConversationAgentStatusUseCaseProvider = fetchConversationAgentStatusUseCaseProvider;
        this.updateConversationAgentStatusUseCaseProvider = updateConversationAgentStatusUseCaseProvider;
        this.conversationOpenTasksCountOperationProvider = conversationOpenTasksCountOperationProvider;
        this.stateFlowTextHolderProvider = stateFlowTextHolderProvider;
        this.contactsStoreProvider = contactsStoreProvider;
        this.conversationDraftsStorageProvider = conversationDraftsStorageProvider;
    }

    /**
     * Builds a fresh ConversationViewModel on every call; this factory caches nothing. Java
     * evaluates the arguments left to right, so the providers are queried in field order, and an
     * exception from one provider means the providers after it are never queried. Whether two view
     * models share a dependency object depends only on what each provider returns.
     */
    @Override
    public final Object get() {
        // The coroutine scope is a singleton rather than a provider, so every view model built
        // here receives the same scope object; it goes through checkProvidedNotNull before the
        // constructor call.
        SupervisorCoroutineScope supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
        ComposeComponents.checkProvidedNotNull(supervisorCoroutineScope);
        // Each cast must match the constructor's parameter type; a provider that returns a
        // different type fails here with ClassCastException. The second-to-last argument is the
        // contacts store's instance field cast to SavedStateHolder, not the result of a get call.
        return new com.telmelia.feature.conversation.single.ConversationViewModel(supervisorCoroutineScope, (ConversationService)this.conversationServiceProvider.get(), (NotificationRepository)this.notificationRepositoryProvider.get(), (com.telmelia.feature.notification.PushNotificationPresenter)this.notificationPresenterProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase)this.deleteDraftConversationUseCaseProvider.get(), (TollFreeMessagingObserver)this.tollFreeMessagingObserverProvider.get(), (PendingMessagesFailedUseCase)this.pendingMessagesFailedUseCaseProvider.get(), (ConversationSettingsStore)this.conversationSettingsStoreProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase)this.deleteActivityUseCaseProvider.get(), (ObserveInternetStatusUseCase)this.observeInternetStatusUseCaseProvider.get(), (com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase)this.observeSubscriptionDetailsUseCaseProvider.get(), (ConversationStateListener)this.conversationStateListenerProvider.get(), (com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase)this.observeIsMessagingBlockedUseCaseProvider.get(), (com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase)this.observeIsMessagingBlockedFromTollFreeNumberUseCaseProvider.get(), (ConversationComposer)this.conversationComposerProvider.get(), (com.telmelia.feature.call.EmergencyCallHandoff)this.emergencyCallHandoffProvider.get(), (com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase)this.canPlaceCallUseCaseProvider.get(), (ObserveTooltipsFlagsUseCase)this.observeTooltipsFlagsUseCaseProvider.get(), (com.telmelia.domain.implementation.workspace.usecase.SaveTooltipsFlagsUseCase)this.saveTooltipsFlagsUseCaseProvider.get(), (ObserveConversationFlow)this.observeConversationFlowProvider.get(), (CachedSource)this.cachedSourceProvider.get(), (PhoneNumberRepository)this.phoneNumberRepositoryProvider.get(), (ResourceHelper)this.resourceHelperProvider.get(), (AnalyticsTracker)this.analyticsTrackerProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase)this.copyAttachmentsToCacheUseCaseProvider.get(), (com.telmelia.feature.conversation.single.UpdateConversationParticipantStatusManager)this.conversationParticipantStatusManagerProvider.get(), (ConversationHeaderFactory)this.conversationHeaderFactoryProvider.get(), (FeatureFlags3)this.featureFlagsProvider.get(), (ConfigurableMarker)this.configurableMarkerProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase)this.fetchConversationAgentStatusUseCaseProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.UpdateConversationAgentStatusUseCase)this.updateConversationAgentStatusUseCaseProvider.get(), (com.telmelia.featurev2.conversation.data.LoadConversationOpenTasksCountOperation)this.conversationOpenTasksCountOperationProvider.get(), (StateFlowTextHolder)this.stateFlowTextHolderProvider.get(), (SavedStateHolder)this.contactsStoreProvider.instance, (com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage)this.conversationDraftsStorageProvider.get());
    }
}

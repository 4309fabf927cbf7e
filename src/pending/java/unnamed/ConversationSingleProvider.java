/*
 * Builds a ConversationItemsViewModel from twenty-eight injected providers plus one dispatcher
 * object it creates itself. The constructor stores each provider, and get() resolves all of them
 * in a fixed order and passes the results to the view-model constructor. No state is shared
 * between calls other than the stored providers. Every get() call constructs a new view model.
 */
package unnamed;

public final class ConversationSingleProvider implements Provider2 {
    /**
     * Each field is typed as the common Provider2 even though the constructor receives more
     * specific provider kinds. As a result, get() must cast every resolved value to the type the
     * view model expects.
     */
    public final Provider2 conversationActivitiesSource;
    public final Provider2 getConversationUseCase;
    public final Provider2 fileDownloader;
    public final Provider2 resourceHelper;
    public final Provider2 cachedSource;
    public final Provider2 observeConversationFlow;
    public final Provider2 attachmentStore;
    public final Provider2 userRepository;
    public final Provider2 changeListener;
    public final Provider2 observeHasCapabilityUseCase;
    public final Provider2 updateConversationFlowUseCase;
    public final Provider2 observeCapabilityUseCase;
    public final Provider2 notificationStore;
    public final Provider2 phoneNumberRepository;
    public final Provider2 observeSystemUserByIdUseCase;
    public final Provider2 setReadUseCase;
    public final Provider2 observeSocketStatusUseCase;
    public final Provider2 scheduleStore;
    public final Provider2 syncWorkScheduler;
    public final Provider2 activityItemViewModelMapper;
    public final Provider2 notesLocalStore;
    public final Provider2 attachmentInfoProvider;
    public final Provider2 featureFlags;
    public final Provider2 deleteActivityCallLabelUseCase;
    public final Provider2 setCallLabelFiltersUseCase;
    public final Provider2 markAsNotSpamUseCase;
    public final Provider2 blockPhoneNumberUseCase;
    public final Provider2 useCaseExecutor;

    /**
     * Parameter order matches both the field order and the argument order used in get(). Adding or
     * reordering a dependency means changing all three places together. The concrete types such as
     * Lazy2, ProviderFactory7 or UseCaseFactory are widened to Provider2 on assignment, and only
     * their get() is used afterwards.
     */
    public ConversationSingleProvider(Lazy3 conversationActivitiesSource, UseCaseFactory getConversationUseCase, Provider2 fileDownloader, Provider2 resourceHelper, ProviderFactory7 cachedSource, Lazy2 observeConversationFlow, Lazy2 attachmentStore, ProviderFactory7 userRepository, Lazy2 changeListener, Lazy2 observeHasCapabilityUseCase, ProviderFactory12 updateConversationFlowUseCase, ProviderFactory12 observeCapabilityUseCase, SwitchingProvider3 notificationStore, Lazy2 phoneNumberRepository, ProviderFactory10 observeSystemUserByIdUseCase, Lazy9 setReadUseCase, Lazy2 observeSocketStatusUseCase, Lazy2 scheduleStore, Provider2 syncWorkScheduler, Provider2 activityItemViewModelMapper, Provider2 notesLocalStore, FileStoreProvider attachmentInfoProvider, Provider2 featureFlags, UseCaseFactory deleteActivityCallLabelUseCase, ProviderFactory10 setCallLabelFiltersUseCase, ProviderFactory7 markAsNotSpamUseCase, UseCaseFactory blockPhoneNumberUseCase, ProviderFactory2 useCaseExecutor) {
        this.conversationActivitiesSource = conversationActivitiesSource;
        this.getConversationUseCase = getConversationUseCase;
        this.fileDownloader = fileDownloader;
        this.resourceHelper = resourceHelper;
        this.cachedSource = cachedSource;
        this.observeConversationFlow = observeConversationFlow;
        this.attachmentStore = attachmentStore;
        this.userRepository = userRepository;
        this.changeListener = changeListener;
        this.observeHasCapabilityUseCase = observeHasCapabilityUseCase;
        this.updateConversationFlowUseCase = updateConversationFlowUseCase;
        this.observeCapabilityUseCase = observeCapabilityUseCase;
        this.notificationStore = notificationStore;
        this.phoneNumberRepository = phoneNumberRepository;
        this.observeSystemUserByIdUseCase = observeSystemUserByIdUseCase;
        this.setReadUseCase = setReadUseCase;
        this.observeSocketStatusUseCase = observeSocketStatusUseCase;
        this.scheduleStore = scheduleStore;
        this.syncWorkScheduler = syncWorkScheduler;
        this.activityItemViewModelMapper = activityItemViewModelMapper;
        this.notesLocalStore = notesLocalStore;
        this.attachmentInfoProvider = attachmentInfoProvider;
        this.featureFlags = featureFlags;
        this.deleteActivityCallLabelUseCase = deleteActivityCallLabelUseCase;
        this.setCallLabelFiltersUseCase = setCallLabelFiltersUseCase;
        this.markAsNotSpamUseCase = markAsNotSpamUseCase;
        this.blockPhoneNumberUseCase = blockPhoneNumberUseCase;
        this.useCaseExecutor = useCaseExecutor;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Each provider's get() is called once per invocation, in argument order, and the result
        // is cast to the matching parameter type. If a provider yields an object of another type,
        // the cast throws ClassCastException, and no view model is built. CoroutineDispatchers is
        // created inline with new, as the twentieth argument, instead of coming from a provider.
        // Whether repeated calls share dependency instances depends on the provider behind each
        // field, not on this method.
        return new com.telmelia.feature.conversation.single.ConversationItemsViewModel((ConversationActivitiesSource) this.conversationActivitiesSource.get(), (com.telmelia.domain.implementation.inbox.usecase.GetConversationUseCase) this.getConversationUseCase.get(), (FileDownloader) this.fileDownloader.get(), (ResourceHelper) this.resourceHelper.get(), (CachedSource) this.cachedSource.get(), (ObserveConversationFlow) this.observeConversationFlow.get(), (AttachmentStore) this.attachmentStore.get(), (UserRepository) this.userRepository.get(), (ChangeListener) this.changeListener.get(), (ObserveHasCapabilityUseCase) this.observeHasCapabilityUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.UpdateConversationFlowUseCase) this.updateConversationFlowUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.ObserveCapabilityUseCase) this.observeCapabilityUseCase.get(), (NotificationStore) this.notificationStore.get(), (PhoneNumberRepository) this.phoneNumberRepository.get(), (ObserveSystemUserByIdUseCase) this.observeSystemUserByIdUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.SetReadUseCase) this.setReadUseCase.get(), (ObserveSocketStatusUseCase) this.observeSocketStatusUseCase.get(), (ScheduleStore) this.scheduleStore.get(), (com.telmelia.feature.sync.SyncWorkScheduler) this.syncWorkScheduler.get(), new CoroutineDispatchers(), (com.telmelia.feature.conversation.single.mapper.ActivityItemViewModelMapper) this.activityItemViewModelMapper.get(), (NotesLocalStore) this.notesLocalStore.get(), (com.telmelia.feature.file.AttachmentInfoProvider) this.attachmentInfoProvider.get(), (FeatureFlags3) this.featureFlags.get(), (com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase) this.deleteActivityCallLabelUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase) this.setCallLabelFiltersUseCase.get(), (com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase) this.markAsNotSpamUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase) this.blockPhoneNumberUseCase.get(), (com.telmelia.domain.implementation.inbox.usecase.UseCaseExecutor) this.useCaseExecutor.get());
    }
}

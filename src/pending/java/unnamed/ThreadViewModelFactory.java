/*
 * A provider that builds a new ThreadViewModel from sixteen injected providers. Each get() call
 * asks every provider for its value in field order and passes the sixteen results, in that same
 * order, to the view model constructor. The order of fields, constructor parameters and arguments
 * must therefore stay aligned. Whether a dependency is shared or newly created is decided by the
 * provider passed in; the constructor accepts scoped, cached, switching and delegating providers.
 */
package unnamed;

import com.telmelia.feature.conversation.single.mapper.ConversationMapper;
import com.telmelia.feature.conversation.single.thread.ThreadViewModel;
import com.telmelia.feature.file.FileRepository;
import com.telmelia.feature.sync.SyncManager;

public final class ThreadViewModelFactory implements Provider2 {
    /**
     * Every field is stored as the general Provider2 type; the narrower constructor parameter
     * types only limit what callers may pass in.
     */
    public final Provider2 fileDownloaderProvider;
    public final Provider2 changeListenerProvider;
    public final Provider2 labelStoreProvider;
    public final Provider2 actRecServiceProvider;
    public final Provider2 cryptoOpsProvider;
    public final Provider2 threadScopeProvider;
    public final Provider2 phoneNumberRepositoryProvider;
    public final Provider2 resourceHelperProvider;
    public final Provider2 credResolverProvider;
    public final Provider2 analyticsTrackerProvider;
    public final Provider2 userRepositoryProvider;
    public final Provider2 syncManagerProvider;
    public final Provider2 conversationMapperProvider;
    public final Provider2 analyticsLoggerProvider;
    public final Provider2 fileRepositoryProvider;
    public final Provider2 observeConversationFlowProvider;

    /**
     * Parameters come in the same order as the fields and the view model's constructor arguments.
     */
    public ThreadViewModelFactory(Provider2 fileDownloaderProvider, ScopedProvider changeListenerProvider, ScopedProvider labelStoreProvider, ScopedProvider actRecServiceProvider, SwitchingProvider3 cryptoOpsProvider, CachedProvider threadScopeProvider, CachedProvider phoneNumberRepositoryProvider, CachedProvider resourceHelperProvider, Provider2 credResolverProvider, Provider2 analyticsTrackerProvider, CachedProvider userRepositoryProvider, Provider2 syncManagerProvider, Provider2 conversationMapperProvider, Provider2 analyticsLoggerProvider, DelegateProvider fileRepositoryProvider,
            Provider2 observeConversationFlowProvider) {
        this.fileDownloaderProvider = fileDownloaderProvider;
        this.changeListenerProvider = changeListenerProvider;
        this.labelStoreProvider = labelStoreProvider;
        this.actRecServiceProvider = actRecServiceProvider;
        this.cryptoOpsProvider = cryptoOpsProvider;
        this.threadScopeProvider = threadScopeProvider;
        this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.credResolverProvider = credResolverProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.conversationMapperProvider = conversationMapperProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.observeConversationFlowProvider = observeConversationFlowProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the constructor expects; a provider that
        // returns another type fails with ClassCastException before the view model is built.
        FileDownloader fileDownloader = (FileDownloader) fileDownloaderProvider.get();
        ChangeListener changeListener = (ChangeListener) changeListenerProvider.get();
        LabelStore labelStore = (LabelStore) labelStoreProvider.get();
        ActRecService actRecService = (ActRecService) actRecServiceProvider.get();
        CryptoOpsProvider cryptoOps = (CryptoOpsProvider) cryptoOpsProvider.get();
        ThreadScope threadScope = (ThreadScope) threadScopeProvider.get();
        PhoneNumberRepository phoneNumberRepository = (PhoneNumberRepository) phoneNumberRepositoryProvider.get();
        ResourceHelper resourceHelper = (ResourceHelper) resourceHelperProvider.get();
        CredResolver credResolver = (CredResolver) credResolverProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsTrackerProvider.get();
        UserRepository userRepository = (UserRepository) userRepositoryProvider.get();
        SyncManager syncManager = (SyncManager) syncManagerProvider.get();
        ConversationMapper conversationMapper = (ConversationMapper) this.conversationMapperProvider.get();
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsLoggerProvider.get();
        FileRepository fileRepository = (FileRepository) fileRepositoryProvider.get();
        ObserveConversationFlow observeConversationFlow = (ObserveConversationFlow) observeConversationFlowProvider.get();
        // The arguments follow the ThreadViewModel constructor's parameter order.
        return new ThreadViewModel(fileDownloader, changeListener, labelStore, actRecService, cryptoOps, threadScope,
                phoneNumberRepository, resourceHelper, credResolver, analyticsTracker, userRepository, syncManager,
                conversationMapper, analyticsLogger, fileRepository, observeConversationFlow);
    }
}

/*
 * Provider that assembles a new PostLogoutUseCase on every get() from thirteen injected providers.
 * Twelve of them are resolved to instances. supplierSourceProvider is instead wrapped, unresolved,
 * in a ProviderSupplier, and the resolved notification manager is wrapped in a
 * PreferenceStoreSupplier. Whether the collaborators are shared between use cases depends on the
 * providers themselves.
 */
package unnamed;

public final class LegacyUseCaseProvider implements Provider2 {
    public final Provider2 supplierSourceProvider;
    public final Provider2 notificationManagerProvider;
    public final Provider2 notificationRepositoryProvider;
    public final Provider2 repositoryProvider;
    public final Provider2 unregisterVoiceTokenUseCaseProvider;
    public final Provider2 unregisterPushTokenUseCaseProvider;
    public final Provider2 deletePushTokenUseCaseProvider;
    public final Provider2 thirdPartyToolsResetProvider;
    public final Provider2 clearLocalDataUseCaseProvider;
    public final Provider2 observeActiveCallsUseCaseProvider;
    public final Provider2 leaveCallUseCaseProvider;
    public final Provider2 cacheCleanerProvider;
    /**
     * Typed ProviderFactory11 rather than Provider2, unlike the other twelve.
     */
    public final ProviderFactory11 voicePushTokenRepositoryProvider;

    /**
     * The narrower parameter types (Lazy3, SwitchingProvider3 and the
     * ClearLocalDataUseCaseFactory) are stored as Provider2, which compiles only because they are
     * assignable to it. Nothing is checked here, so a null provider surfaces only at get().
     */
    public LegacyUseCaseProvider(final Provider2 supplierSourceProvider, final Provider2 notificationManagerProvider, final Provider2 notificationRepositoryProvider, final Provider2 repositoryProvider, final Lazy3 unregisterVoiceTokenUseCaseProvider, final Lazy3 unregisterPushTokenUseCaseProvider, final SwitchingProvider3 deletePushTokenUseCaseProvider, final Provider2 thirdPartyToolsResetProvider, final com.telmelia.di.domain.ClearLocalDataUseCaseFactory clearLocalDataUseCaseProvider, final Provider2 observeActiveCallsUseCaseProvider, final SwitchingProvider3 leaveCallUseCaseProvider, final Provider2 cacheCleanerProvider, final ProviderFactory11 voicePushTokenRepositoryProvider) {
        this.supplierSourceProvider = supplierSourceProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.unregisterVoiceTokenUseCaseProvider = unregisterVoiceTokenUseCaseProvider;
        this.unregisterPushTokenUseCaseProvider = unregisterPushTokenUseCaseProvider;
        this.deletePushTokenUseCaseProvider = deletePushTokenUseCaseProvider;
        this.thirdPartyToolsResetProvider = thirdPartyToolsResetProvider;
        this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
        this.observeActiveCallsUseCaseProvider = observeActiveCallsUseCaseProvider;
        this.leaveCallUseCaseProvider = leaveCallUseCaseProvider;
        this.cacheCleanerProvider = cacheCleanerProvider;
        this.voicePushTokenRepositoryProvider = voicePushTokenRepositoryProvider;
    }

    @Override
    public final Object get() {
        // All twelve instances are fetched before any check or construction, so a provider that
        // throws stops get() before anything is built.
        final NotificationManager2 notificationManager2 = (NotificationManager2)this.notificationManagerProvider.get();
        final com.telmelia.data.implementation.repository.NotificationRepositoryImpl notificationRepositoryImpl = (com.telmelia.data.implementation.repository.NotificationRepositoryImpl)this.notificationRepositoryProvider.get();
        final Repository2 repository2 = (Repository2)this.repositoryProvider.get();
        final com.telmelia.domain.implementation.call.usecase.UnregisterVoiceTokenUseCase unregisterVoiceTokenUseCase = (com.telmelia.domain.implementation.call.usecase.UnregisterVoiceTokenUseCase)this.unregisterVoiceTokenUseCaseProvider.get();
        final com.telmelia.domain.implementation.trust.usecase.UnregisterPushTokenUseCase unregisterPushTokenUseCase = (com.telmelia.domain.implementation.trust.usecase.UnregisterPushTokenUseCase)this.unregisterPushTokenUseCaseProvider.get();
        final com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase deletePushTokenUseCase = (com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase)this.deletePushTokenUseCaseProvider.get();
        final ThirdPartyToolsReset thirdPartyToolsReset = (ThirdPartyToolsReset)this.thirdPartyToolsResetProvider.get();
        final com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase clearLocalDataUseCase = (com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase)this.clearLocalDataUseCaseProvider.get();
        final com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase observeActiveCallsUseCase = (com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase)this.observeActiveCallsUseCaseProvider.get();
        final com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase leaveCallUseCase = (com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase)this.leaveCallUseCaseProvider.get();
        final com.telmelia.GraphQLCacheCleaner instance = (com.telmelia.GraphQLCacheCleaner)this.cacheCleanerProvider.get();
        final com.telmelia.voice.pushtoken.data.VoicePushTokenRepository voicePushTokenRepository = (com.telmelia.voice.pushtoken.data.VoicePushTokenRepository)this.voicePushTokenRepositoryProvider.get();
        // Not resolved: the provider itself is passed on, so no instance is fetched from it here.
        final Provider2 supplierSource = this.supplierSourceProvider;
        // getClass() throws NullPointerException on null, so a missing dependency fails here;
        // voicePushTokenRepository is the one resolved value not checked.
        supplierSource.getClass();
        notificationManager2.getClass();
        notificationRepositoryImpl.getClass();
        repository2.getClass();
        unregisterVoiceTokenUseCase.getClass();
        unregisterPushTokenUseCase.getClass();
        deletePushTokenUseCase.getClass();
        thirdPartyToolsReset.getClass();
        clearLocalDataUseCase.getClass();
        observeActiveCallsUseCase.getClass();
        leaveCallUseCase.getClass();
        instance.getClass();
        // Both wrappers are created fresh on each get(), holding the source provider and the
        // resolved notification manager respectively.
        final ProviderSupplier providerSupplier = new ProviderSupplier(supplierSource, 2);
        final PreferenceStoreSupplier preferenceStoreSupplier = new PreferenceStoreSupplier(notificationManager2, 6);
        // Arguments are positional and come in a different order from the fields, so they must
        // follow PostLogoutUseCase's parameter order.
        return new com.telmelia.domain.implementation.legacy.PostLogoutUseCase(unregisterPushTokenUseCase, observeActiveCallsUseCase, unregisterVoiceTokenUseCase, voicePushTokenRepository, deletePushTokenUseCase, thirdPartyToolsReset, preferenceStoreSupplier, clearLocalDataUseCase, repository2, instance, notificationRepositoryImpl, providerSupplier, leaveCallUseCase);
    }
}

/*
 * A provider with two constructors. Each sets mode and fills the same eleven provider fields,
 * giving them different roles. get reads mode. Mode 0 builds an EditSnippetViewModel from ten
 * provided values plus the instance held by a ContactsStore2. Mode 1 builds an
 * AcceptIncomingCallUseCase from eleven provided values plus the shared SupervisorCoroutineScope.
 * Each get call queries the providers again and builds a new object, so any sharing between
 * results depends on the providers passed in.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.domain.implementation.call.usecase.AcceptIncomingCallUseCase;
import com.telmelia.domain.implementation.call.usecase.HoldRoomUseCaseImpl;
import com.telmelia.domain.implementation.call.usecase.SyncCallRoomUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SaveSnippetUseCase;
import com.telmelia.voice.VoiceStateHolder;

import kotlin.time.Clock;

public final class UseCaseProvider2 implements Provider2 {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the call path.
     */
    public final int mode;
    /**
     * The field names do not describe what is supplied; for example this one yields a
     * ConversationRepository in mode 0 and an AccountRepositoryImpl in mode 1.
     */
    public final Provider2 conversationsProvider;
    public final Provider2 messagesProvider;
    public final Provider2 contactsProvider;
    /**
     * Gives the Clock in mode 0; in mode 1 it is cast to ProviderSwitch2 and gives the
     * VoiceClient.
     */
    public final Provider2 clockProvider;
    public final Provider2 callUseCaseProvider;
    public final Provider2 userProvider;
    /**
     * Its get is never called in mode 0, which reads its instance field as a ContactsStore2; mode
     * 1 casts it to UseCaseFactory to get the CallRepository.
     */
    public final Provider2 configProvider;
    public final Provider2 callProvider;
    public final Provider2 voiceProvider;
    /**
     * Gives an AnalyticsTracker in mode 0 and the Clock in mode 1.
     */
    public final Provider2 timeProvider;
    public final Provider2 accountProvider;

    /**
     * Parameter order differs from field order; for example the fourth argument fills
     * callUseCaseProvider and the tenth fills clockProvider.
     */
    public UseCaseProvider2(ProviderFactory10 conversationsProvider, Lazy2 messagesProvider, Lazy2 contactsProvider, ProviderFactory10 callUseCaseProvider, UseCaseFactory userProvider, Lazy2 callProvider, Lazy2 voiceProvider, Provider2 timeProvider, Provider2 accountProvider, Provider2 clockProvider, ContactsStore2 configProvider) {
        this.mode = 0;
        this.conversationsProvider = conversationsProvider;
        this.messagesProvider = messagesProvider;
        this.contactsProvider = contactsProvider;
        this.callUseCaseProvider = callUseCaseProvider;
        this.userProvider = userProvider;
        this.callProvider = callProvider;
        this.voiceProvider = voiceProvider;
        this.timeProvider = timeProvider;
        this.accountProvider = accountProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        ValueProvider3 accountProvider = this.accountProvider;
        ValueProvider3 timeProvider = this.timeProvider;
        ValueProvider3 voiceProvider = this.voiceProvider;
        ValueProvider3 callProvider = this.callProvider;
        Provider2 configProvider = this.configProvider;
        ValueProvider3 userProvider = this.userProvider;
        ValueProvider3 callUseCaseProvider = this.callUseCaseProvider;
        ValueProvider3 clockProvider = this.clockProvider;
        ValueProvider3 contactsProvider = this.contactsProvider;
        ValueProvider3 messagesProvider = this.messagesProvider;
        ValueProvider3 conversationsProvider = this.conversationsProvider;
        switch (mode) {
            case 0:
                {
                    // Mode 0 fetches values in field order and passes them to EditSnippetViewModel
                    // in the same order.
                    ConversationRepository conversationRepository = (ConversationRepository) conversationsProvider.get();
                    ObserveSnippetUseCase observeSnippetUseCase = (ObserveSnippetUseCase) messagesProvider.get();
                    ObserveMembersUseCase observeMembersUseCase = (ObserveMembersUseCase) contactsProvider.get();
                    SaveSnippetUseCase saveSnippetUseCase = (SaveSnippetUseCase) callUseCaseProvider.get();
                    DeleteSnippetUseCase deleteSnippetUseCase = (DeleteSnippetUseCase) userProvider.get();
                    MediaPickerContract mediaPickerContract = (MediaPickerContract) callProvider.get();
                    ObserveGroupsUseCase observeGroupsUseCase = (ObserveGroupsUseCase) voiceProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) timeProvider.get();
                    ResourceHelper resourceHelper = (ResourceHelper) accountProvider.get();
                    Clock clock = (Clock) clockProvider.get();
                    // The SavedStateHolder is read directly, not through get; the cast holds
                    // because the first constructor takes this parameter as a ContactsStore2.
                    SavedStateHolder savedStateHolder = (SavedStateHolder) ((ContactsStore2) configProvider).instance;
                    return new EditSnippetViewModel(conversationRepository, observeSnippetUseCase, observeMembersUseCase, saveSnippetUseCase, deleteSnippetUseCase, mediaPickerContract, observeGroupsUseCase, analyticsTracker, resourceHelper, clock, savedStateHolder);
                }
            default:
                {
                    AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) conversationsProvider.get();
                    VoiceRepositoryImpl voiceRepositoryImpl = (VoiceRepositoryImpl) messagesProvider.get();
                    Context2 context2 = (Context2) contactsProvider.get();
                    // The cast holds because the second constructor takes clockProvider as a
                    // ProviderSwitch2.
                    VoiceClient voiceClient = (VoiceClient) ((ProviderSwitch2) clockProvider).get();
                    // The scope is not taken from a provider: the shared instance is passed to
                    // ComposeComponents.checkProvidedNotNull and then used.
                    SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
                    ComposeComponents.checkProvidedNotNull(scope);
                    ObserveFocusedCallUseCase observeFocusedCallUseCase = (ObserveFocusedCallUseCase) callUseCaseProvider.get();
                    SyncCallRoomUseCase syncCallRoomUseCase = (SyncCallRoomUseCase) userProvider.get();
                    // The cast holds because the second constructor takes configProvider as a
                    // UseCaseFactory.
                    CallRepository callRepository = (CallRepository) ((UseCaseFactory) configProvider).get();
                    HoldRoomUseCaseImpl holdRoomUseCase = (HoldRoomUseCaseImpl) callProvider.get();
                    VoiceStateHolder voiceStateHolder = (VoiceStateHolder) voiceProvider.get();
                    Clock clock = (Clock) timeProvider.get();
                    FeatureFlags3 featureFlags = (FeatureFlags3) accountProvider.get();
                    // A null from one of these providers throws NullPointerException here;
                    // callRepository and voiceClient are not checked this way.
                    accountRepositoryImpl.getClass();
                    voiceRepositoryImpl.getClass();
                    context2.getClass();
                    observeFocusedCallUseCase.getClass();
                    syncCallRoomUseCase.getClass();
                    holdRoomUseCase.getClass();
                    voiceStateHolder.getClass();
                    clock.getClass();
                    featureFlags.getClass();
                    // The argument order differs from the fetch order; for example holdRoomUseCase
                    // goes second and callRepository third.
                    return new AcceptIncomingCallUseCase(observeFocusedCallUseCase, holdRoomUseCase, callRepository, context2, featureFlags, accountRepositoryImpl, voiceStateHolder, voiceRepositoryImpl, voiceClient, scope, clock, syncCallRoomUseCase);
                }
        }
    }

    /**
     * Fills the fields for mode 1; here the parameter order matches the field declaration order.
     */
    public UseCaseProvider2(ProviderHolder conversationsProvider, Provider2 messagesProvider, Provider2 contactsProvider, ProviderSwitch2 clockProvider, Provider2 callUseCaseProvider, ProviderFactory7 userProvider, UseCaseFactory configProvider, SwitchingProvider4 callProvider, Provider2 voiceProvider, Provider2 timeProvider, Provider2 accountProvider) {
        this.mode = 1;
        this.conversationsProvider = conversationsProvider;
        this.messagesProvider = messagesProvider;
        this.contactsProvider = contactsProvider;
        this.clockProvider = clockProvider;
        this.callUseCaseProvider = callUseCaseProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.callProvider = callProvider;
        this.voiceProvider = voiceProvider;
        this.timeProvider = timeProvider;
        this.accountProvider = accountProvider;
    }
}

/*
 * Builds a new ConversationStart on every get() from thirty-one stored providers plus three values
 * it supplies itself. The constructor only stores the providers. get() then resolves each one in
 * turn, casts the result to the type ConversationStart expects, and passes everything positionally
 * in a single constructor call. The coroutine scope is the shared
 * SupervisorCoroutineScope.INSTANCE, a fresh CoroutineDispatchers is made per call, and the start
 * mode is fixed to DEFAULT, so two calls differ only in what the providers hand back.
 */
package unnamed;

import com.telmelia.domain.implementation.call.usecase.CallUseCase;
import com.telmelia.domain.implementation.inbox.usecase.BasicOperationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.Companion_Factory;
import com.telmelia.domain.implementation.inbox.usecase.ConversationActionType;
import com.telmelia.domain.implementation.workspace.usecase.AuthenticationService;
import com.telmelia.domain.implementation.workspace.usecase.MessagePartTemplate;
import com.telmelia.domain.implementation.workspace.usecase.PromptDto;
import com.telmelia.domain.implementation.workspace.usecase.TextMessagePromptSpec;
import com.telmelia.domain.implementation.workspace.usecase.TransferToGroupChatRequest;
import com.telmelia.domain.implementation.workspace.usecase.WorkspaceUseCase;
import com.telmelia.feature.call.CallFeature;
import com.telmelia.feature.conversation.start.ConversationStart;
import com.telmelia.featurev2.conversationdrafts.EventAlert;

public final class ConversationStartProvider implements Provider2 {
    /**
     * Fields are kept in alphabetical order, not in constructor or argument order. Adding a
     * dependency means touching the field list, the constructor parameter and its assignment, and
     * the get() call separately.
     */
    public final Provider2 accountProvider;
    public final Provider2 attachmentProvider;
    public final Provider2 callProvider;
    public final Provider2 callStateProvider;
    public final Provider2 callUsecaseProvider;
    public final Provider2 contactProvider;
    public final Provider2 deviceProvider;
    public final Provider2 draftProvider;
    public final Provider2 eventProvider;
    public final Provider2 featureFlagProvider;
    public final Provider2 inboxProvider;
    public final Provider2 inboxUsecaseProvider;
    public final Provider2 mediaProvider;
    public final Provider2 messageFormatProvider;
    public final Provider2 messageProvider;
    public final Provider2 notificationProvider;
    public final Provider2 numberProvider;
    public final Provider2 phoneNumberProvider;
    public final Provider2 recipientProvider;
    public final Provider2 sessionProvider;
    public final Provider2 teamProvider;
    public final Provider2 threadProvider;
    public final Provider2 timeProvider;
    public final Provider2 userProvider;
    public final Provider2 userSettingsProvider;
    public final Provider2 workspaceConfigProvider;
    public final Provider2 workspaceProvider;
    public final Provider2 workspaceSettingsProvider;
    public final Provider2 workspaceSwitchProvider;
    public final Provider2 workspaceUsecaseProvider;
    public final Provider2 zoneProvider;

    /**
     * Several parameter names differ from their fields: accounting fills accountProvider, user2
     * fills userProvider, call2 fills callProvider and notification2 fills notificationProvider.
     * Parameters typed as specific provider classes are stored as plain Provider2. Nothing is
     * resolved here, so a provider that throws only does so once get() runs.
     */
    public ConversationStartProvider(Provider2 session, SessionScopedProvider user2, DomainFactoryProvider workspace, UseCaseFactoryProvider accounting, SessionScopedProvider workspaceUsecase, UseCaseFactoryProvider phoneNumber, InboxUseCaseProvider inbox, UseCaseFactoryProvider contact, UseCaseFactoryProvider message, UseCaseFactoryProvider attachment, WorkspaceUseCaseProvider workspaceSettings, CachedProvider workspaceConfig, Provider2 number, RepositoryFactoryProvider userSettings, Provider2 callState, Provider2 call2, Provider2 callUsecase, RepositoryFactoryProvider device, CachedProvider media, Provider2 featureFlag, RepositoryFactoryProvider event, RepositoryFactoryProvider notification2, DomainFactoryProvider inboxUsecase, UseCaseFactoryProvider team, UseCaseFactoryProvider recipient, ServiceProvider time, WorkspaceFactoryProvider workspaceSwitch, AppScopedProvider thread, SessionScopedProvider zone, AppScopedProvider messageFormat, Provider2 draft) {
        this.sessionProvider = session;
        this.userProvider = user2;
        this.workspaceProvider = workspace;
        this.accountProvider = accounting;
        this.workspaceUsecaseProvider = workspaceUsecase;
        this.phoneNumberProvider = phoneNumber;
        this.inboxProvider = inbox;
        this.contactProvider = contact;
        this.messageProvider = message;
        this.attachmentProvider = attachment;
        this.workspaceSettingsProvider = workspaceSettings;
        this.workspaceConfigProvider = workspaceConfig;
        this.numberProvider = number;
        this.userSettingsProvider = userSettings;
        this.callStateProvider = callState;
        this.callProvider = call2;
        this.callUsecaseProvider = callUsecase;
        this.deviceProvider = device;
        this.mediaProvider = media;
        this.featureFlagProvider = featureFlag;
        this.eventProvider = event;
        this.notificationProvider = notification2;
        this.inboxUsecaseProvider = inboxUsecase;
        this.teamProvider = team;
        this.recipientProvider = recipient;
        this.timeProvider = time;
        this.workspaceSwitchProvider = workspaceSwitch;
        this.threadProvider = thread;
        this.zoneProvider = zone;
        this.messageFormatProvider = messageFormat;
        this.draftProvider = draft;
    }

    @Override
    public final Object get() {
        // One scope instance serves every ConversationStart this provider builds, while each call
        // gets its own dispatchers object below.
        SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
        // The scope check runs before any provider is queried, so whatever it does with a null
        // scope happens before any provider is touched.
        ProvisionChecks.checkNotNull(scope);
        CoroutineDispatchers dispatchers = new CoroutineDispatchers();
        // Each cast checks the provider's result on the spot. A provider that returns an
        // unexpected type fails with ClassCastException before ConversationStart is constructed,
        // and the providers after it are not queried.
        Session session = (Session) this.sessionProvider.get();
        AppendixParsedChannelConfiguration user = (AppendixParsedChannelConfiguration) this.userProvider.get();
        TransferToGroupChatRequest workspace = (TransferToGroupChatRequest) this.workspaceProvider.get();
        AccountArgs account = (AccountArgs) this.accountProvider.get();
        WorkspaceUseCase workspaceUsecase = (WorkspaceUseCase) this.workspaceUsecaseProvider.get();
        // Local names follow the provider fields, not the resolved types. phoneNumber, for
        // example, holds a PushPermissionsProvider and device holds a WebSearcherImpl, so check
        // the type before relying on a name.
        PushPermissionsProvider phoneNumber = (PushPermissionsProvider) this.phoneNumberProvider.get();
        ConversationActionType inbox = (ConversationActionType) this.inboxProvider.get();
        InboxOperationUseCase contact = (InboxOperationUseCase) this.contactProvider.get();
        MessageContentType message = (MessageContentType) this.messageProvider.get();
        TextMessageChangeTypeOutputSpec attachment = (TextMessageChangeTypeOutputSpec) this.attachmentProvider.get();
        PromptDto workspaceSettings = (PromptDto) this.workspaceSettingsProvider.get();
        TextMessagePromptSpec workspaceConfig = (TextMessagePromptSpec) this.workspaceConfigProvider.get();
        NumberLookup number = (NumberLookup) this.numberProvider.get();
        ConfirmDialogDto userSettings = (ConfirmDialogDto) this.userSettingsProvider.get();
        CallModule callState = (CallModule) this.callStateProvider.get();
        CallFeature call = (CallFeature) this.callProvider.get();
        CallUseCase callUsecase = (CallUseCase) this.callUsecaseProvider.get();
        WebSearcherImpl device = (WebSearcherImpl) this.deviceProvider.get();
        MessageType media = (MessageType) this.mediaProvider.get();
        ForceSyncViewModelFactory_Factory featureFlag = (ForceSyncViewModelFactory_Factory) this.featureFlagProvider.get();
        // The mode is not injected. It is always DEFAULT and is read between featureFlag and
        // event, matching where it goes in the argument list.
        ConversationStartMode mode = ConversationStartMode.DEFAULT;
        ForceSyncUseCase event = (ForceSyncUseCase) this.eventProvider.get();
        MessagePartTemplate notification = (MessagePartTemplate) this.notificationProvider.get();
        BasicOperationUseCase inboxUsecase = (BasicOperationUseCase) this.inboxUsecaseProvider.get();
        Common team = (Common) this.teamProvider.get();
        UserModalMessageState recipient = (UserModalMessageState) this.recipientProvider.get();
        DateRangeFormatterCombined time = (DateRangeFormatterCombined) this.timeProvider.get();
        AuthenticationService workspaceSwitch = (AuthenticationService) this.workspaceSwitchProvider.get();
        Companion_Factory thread = (Companion_Factory) this.threadProvider.get();
        ScheduleFromActivityUseCase zone = (ScheduleFromActivityUseCase) this.zoneProvider.get();
        MatrixLink messageFormat = (MatrixLink) this.messageFormatProvider.get();
        EventAlert draft = (EventAlert) this.draftProvider.get();
        // Arguments are positional, with scope and dispatchers first and the rest in the order the
        // locals were read. Any change to ConversationStart's constructor needs the matching
        // change here.
        return new ConversationStart(scope, dispatchers, session, user, workspace, account, workspaceUsecase, phoneNumber, inbox, contact, message, attachment, workspaceSettings, workspaceConfig, number, userSettings, callState, call, callUsecase, device, media, featureFlag, mode, event, notification, inboxUsecase, team, recipient, time, workspaceSwitch, thread, zone, messageFormat, draft);
    }
}

/*
 * Provider whose get() builds one of four objects, chosen by selector, from nine injected
 * providers: an activity-comment editing view model, a call-list view model, a communication
 * repository, or a schedule-message view model. Each call to get() constructs a new object and
 * asks every provider it uses for a value again. The first constructor fixes selector at 3, which
 * falls to the default branch. The second constructor takes the selector together with the
 * providers. The casts in each branch, not the field names, decide what each provider must return.
 */
package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageViewModel;
import com.telmelia.feature.conversation.single.thread.editcomment.EditActivityCommentViewModel;
import com.telmelia.feature.home.calls.CallListViewModel;

import kotlin.time.Clock;

public final class ProviderFactory implements Provider2 {
    public final Provider2 contextHolder;
    public final Provider2 dependencyProvider;
    public final Provider2 useCaseProvider;
    public final Provider2 repositoryProvider;
    public final Provider2 mapperProvider;
    public final Provider2 viewModelProvider;
    public final Provider2 clockProvider;
    public final Provider2 storageProvider;
    public final Provider2 schedulerProvider;
    /**
     * Values 0, 1 and 2 pick specific branches, and any other value falls to the default branch.
     */
    public final int selector;

    public ProviderFactory(ContactsStore2 contextHolder, Provider2 dependencyProvider, ProviderFactory7 useCaseProvider, Lazy2 repositoryProvider, ProviderFactory10 mapperProvider, Lazy9 viewModelProvider, SwitchingProvider3 clockProvider, Lazy2 storageProvider, Provider2 schedulerProvider) {
        super();

        this.contextHolder = contextHolder;
        this.dependencyProvider = dependencyProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.viewModelProvider = viewModelProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;

        // This constructor always selects the schedule-message branch. Its ContactsStore2
        // parameter type is what lets that branch read contextHolder's value field directly.
        this.selector = 3;
    }

    @Override
    public Object get() {
        switch (this.selector) {
            case 0:
                // contextHolder is passed last here and must supply the AnalyticsTracker.
                return new EditActivityCommentViewModel((ResourceHelper) dependencyProvider.get(), (com.telmelia.domain.implementation.workspace.usecase.WorkspaceUseCase) useCaseProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.EditCommentUseCase) repositoryProvider.get(), (CommentRepository) mapperProvider.get(), (DraftRepository) viewModelProvider.get(), (ConversationStateListener) clockProvider.get(), (com.telmelia.feature.conversation.single.mapper.ConversationMapper) storageProvider.get(), (ConversationComposer) schedulerProvider.get(), (AnalyticsTracker) contextHolder.get());

            case 1:
                // A new CoroutineDispatchers is created on each call rather than taken from a
                // provider.
                return new CallListViewModel(new CoroutineDispatchers(), (ResourceHelper) dependencyProvider.get(), (ChangeListener) useCaseProvider.get(), (ObserveCallActivitiesUseCaseImpl) repositoryProvider.get(), (UserRepository) mapperProvider.get(), (ObserveSelectedPhoneNumberCallFiltersUseCase) viewModelProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.InboxCallsUseCase) clockProvider.get(), (ConfigurableMarker) storageProvider.get(), (CallActivityLabeler) schedulerProvider.get(), (FeatureFlags3) contextHolder.get());

            case 2:
                DefaultSupervisorCoroutineScope supervisorScope = DefaultSupervisorCoroutineScope.INSTANCE;
                // The supervisor scope is the shared INSTANCE, passed to requireProvided before
                // use, not a value from a provider.
                ProvisionChecks.requireProvided(supervisorScope);
                // clockProvider and storageProvider are both cast to EventChannels, and
                // contextHolder must supply the local data source.
                return new CommunicationRepositoryImpl((ApiClientProvider) dependencyProvider.get(), (ActivityStorage) useCaseProvider.get(), (EventStorage2) repositoryProvider.get(), (CoroutineDispatcher2) mapperProvider.get(), supervisorScope, (AndroidContext) viewModelProvider.get(), (EventChannels) clockProvider.get(), (EventChannels) storageProvider.get(), (AnalyticsTracker) schedulerProvider.get(), (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) contextHolder.get());

            default:
                // contextHolder must be a ContactsStore2 here; its value field supplies the saved
                // state without a call to get(). schedulerProvider must yield a kotlin.time Clock.
                return new ScheduleMessageViewModel((SavedStateData) ((ContactsStore2) contextHolder).value, (ResourceHelper) dependencyProvider.get(), (ObservableMarker) useCaseProvider.get(), (ObserveTimezoneCalloutOptOutUseCase) repositoryProvider.get(), (com.telmelia.domain.implementation.inbox.usecase.OptOutOfShowingScheduleMessageTimezoneCalloutUseCase) mapperProvider.get(), (TaggedCallback) viewModelProvider.get(), (com.telmelia.domain.implementation.legacy.LegacyMessageHelper) clockProvider.get(), (ScheduledMessageRepository) storageProvider.get(), (Clock) schedulerProvider.get());
        }
    }

    /**
     * The argument order differs from the other constructor: contextHolder comes ninth and
     * selector is last.
     */
    public ProviderFactory(Provider2 dependencyProvider, Provider2 useCaseProvider, Provider2 repositoryProvider, Provider2 mapperProvider, Provider2 viewModelProvider, Provider2 clockProvider, Provider2 storageProvider, Provider2 schedulerProvider, Provider2 contextHolder, int selector) {
        super();

        this.selector = selector;
        this.dependencyProvider = dependencyProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.viewModelProvider = viewModelProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextHolder = contextHolder;
    }
}

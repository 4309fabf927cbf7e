/*
 * Builds one of three objects, chosen by a type code, from ten providers. Each get() call asks
 * every provider for a value and casts it to the constructor parameter in the same position. Code
 * 0 yields ContactDetailsViewModel and code 1 yields ContactsSettingsViewModel. Any other code
 * yields a SocketEventBatchProcessor that also receives a shared coroutine scope. The providers
 * therefore mean different things for each code, and wiring them in the wrong order fails only
 * when get() runs.
 */
package unnamed;

import com.telmelia.common.coroutine.QueueProcessor;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.data.implementation.socket.SocketEventBatchProcessor;
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase;
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase;
import com.telmelia.domain.implementation.legacy.StartObservingDeviceContactChangesProcess;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSortOptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSyncOptionUseCase;
import com.telmelia.feature.call.EmergencyCallHandoff;
import com.telmelia.feature.contact.single.details.ContactDetailsViewModel;
import com.telmelia.feature.settings.contacts.ContactsSettingsViewModel;
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.storage.room.datasource.ApiLocalDataSource;
import com.telmelia.storage.room.datasource.CallLocalDataSourceImpl;

public final class DependencyProvider5 implements Provider2 {
    /**
     * Fixed at construction: 0 and 1 pick the two view models, and every other value picks the
     * batch processor.
     */
    public final int type;
    /**
     * The providers are positional. Provider n feeds the nth constructor argument of the chosen
     * class; for the default code, that position is counted after the scope.
     */
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    public final Provider2 seventhProvider;
    public final Provider2 eighthProvider;
    public final Provider2 ninthProvider;
    public final Provider2 tenthProvider;

    public DependencyProvider5(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, Provider2 fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, Provider2 seventhProvider, Provider2 eighthProvider, Provider2 ninthProvider, Provider2 tenthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        ValueProvider3 tenth = this.tenthProvider;
        ValueProvider3 ninth = this.ninthProvider;
        ValueProvider3 eighth = this.eighthProvider;
        ValueProvider3 seventh = this.seventhProvider;
        ValueProvider3 sixth = this.sixthProvider;
        ValueProvider3 fifth = this.fifthProvider;
        ValueProvider3 fourth = this.fourthProvider;
        ValueProvider3 third = this.thirdProvider;
        ValueProvider3 second = this.secondProvider;
        ValueProvider3 first = this.firstProvider;
        switch (type) {
            case 0:
                // The order differs between codes: ResourceHelper comes from the first provider
                // here but from the ninth for code 1, and SyncWorkScheduler comes from the second
                // here but from the first for code 1.
                return new ContactDetailsViewModel((ResourceHelper) first.get(), (SyncWorkScheduler) second.get(), (SearchResultMarker) third.get(), (ConfigurableCallback) fourth.get(), (DeleteContactItemUseCase) fifth.get(), (ConversationRepository) sixth.get(), (StartPhoneConversationUseCase) seventh.get(), (EmergencyCallHandoff) eighth.get(), (CanPlaceCallUseCase) ninth.get(), (RepositoryProvider2) tenth.get());
            case 1:
                return new ContactsSettingsViewModel((SyncWorkScheduler) first.get(), (ErrorReporter) second.get(), (PermissionsUtil) third.get(), (DeviceContactsSource) fourth.get(), (FeatureMarker2) fifth.get(), (UpdateContactsSyncOptionUseCase) sixth.get(), (UpdateContactsSortOptionUseCase) seventh.get(), (StartObservingDeviceContactChangesProcess) eighth.get(), (ResourceHelper) ninth.get(), (FeatureFlags3) tenth.get());
            default:
                // The scope is the single SupervisorCoroutineScope.INSTANCE shared by every
                // processor built here, not a provider value. It is passed through
                // ComposeComponents.checkProvidedNotNull before construction.
                SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
                ComposeComponents.checkProvidedNotNull(scope);
                return new SocketEventBatchProcessor(scope, (QueueProcessor) first.get(), (TransactionQueryExecutor) second.get(), (FeatureFlags3) third.get(), (AccountDataSource) fourth.get(), (ActivityStorage) fifth.get(), (EventStorage2) sixth.get(), (ApiLocalDataSource) seventh.get(), (LocalDataSource) eighth.get(), (CallLocalDataSourceImpl) ninth.get(), (VoiceRepositoryImpl) tenth.get());
        }
    }
}

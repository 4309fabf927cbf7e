/*
 * Turns a worker's class id into a holder object whose lambdas build use cases, repositories and
 * managers from one AppComponent on demand. forClassId is the only entry point: a switch over ids
 * 0 to 28 with every other id taking the default case, and the private helpers below assemble the
 * larger object graphs that several cases need. Nothing is cached between calls, so each call to
 * forClassId returns a new holder. Cases that cast graph.accountRepository() or
 * graph.accountLocalDataSource() to a concrete class rely on the graph returning that class, or
 * the cast fails with ClassCastException when the lambda runs.
 */
package com.telmelia.di;

import com.google.android.gms.common.GoogleApiAvailability;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.util.FileManagerImpl;
import com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase;
import com.telmelia.domain.implementation.inbox.usecase.AddReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.DeleteReactionUseCaseImpl;
import com.telmelia.domain.implementation.inbox.usecase.PerformBulkConversationActionsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.ResolveConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SyncCallLabelsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase;
import com.telmelia.domain.implementation.legacy.UploadFileUseCaseImpl;
import com.telmelia.domain.implementation.trust.usecase.GetPushTokenUseCase;
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrSyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CreateOrUpdateContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteRemoteDeviceContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactByIdUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncCapabilitiesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactSettingsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncGroupsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncRegistrationProfileUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSubscriptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncSystemUsersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactUseCase;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl;

import kotlin.time.Clock;

import unnamed.AppInfo;
import unnamed.ContactsSettingsObserver;
import unnamed.ContactsStore;
import unnamed.ContactsStore2;
import unnamed.ContextHolder;
import unnamed.CoroutineDispatchers;
import unnamed.DataStores;
import unnamed.DelegateHolder;
import unnamed.DeviceContactsDependencies;
import unnamed.IdGenerator;
import unnamed.InstanceProvider;
import unnamed.Lazy2;
import unnamed.Lazy3;
import unnamed.Lazy9;
import unnamed.MultiTypeComponent;
import unnamed.MultiTypeWrapper;
import unnamed.ObserveAccountUseCase;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.ObserveSocketStatusUseCase2;
import unnamed.PlayServicesContext;
import unnamed.Provider2;
import unnamed.RecentEmojiStore;
import unnamed.RoomDataSourceAdapter;
import unnamed.SectionStateHandler;
import unnamed.SyncContactsUseCase;
import unnamed.SyncDependencyHolder;
import unnamed.SyncLocalDataSource;
import unnamed.SyncPhoneNumbersUnreadCountUseCase;
import unnamed.WorkerDependencies4;

/**
 * The holder of providers that SyncWorkerFactory takes for each class id: the holder and provider
 * types are the ones that id's case casts to. Each provider builds its value from the graph on
 * every get().
 */
final class SyncWorkerDependencies {
    /**
     * Only the static methods are used, so no instance is ever made.
     */
    private SyncWorkerDependencies() {}

    /**
     * There is no range check: any id outside 0 to 28, negative ids included, returns the default
     * holder around syncConversationsUseCase. The cast on each lambda chooses which functional
     * interface it implements (Provider2, Lazy2, Lazy3 and so on), and that interface must match
     * the parameter type of the holder it is passed to.
     */
    static Object forClassId(AppComponent graph, int classId) {
        switch (classId) {
            case 0:
                // The bulk-actions graph is built in performBulkConversationActions so that its
                // parts can share instances.
                return new SyncDependencyHolder((InstanceProvider<Object>) () -> performBulkConversationActions(graph));
            case 1: {
                // Both device contact deletions share one contacts settings store.
                RoomDataSourceAdapter contactsSettings = contactsSettings(graph);
                // The remote deletion lambda calls deleteLocal.get() and casts the result, so each
                // remote deletion wraps its own local deletion over the same settings store; the
                // cast relies on this provider returning a DeleteLocalDeviceContactsUseCase.
                // contactsSettings is created here, when forClassId runs, not when a provider is
                // called.
                Provider2 deleteLocal = () -> new DeleteLocalDeviceContactsUseCase(graph.contactRepository(), contactsSettings);
                return new SectionStateHandler(
                        (Provider2) () -> new ContactsSettingsObserver(contactsSettings),
                        (ContactsStore) () -> new DeleteRemoteDeviceContactsUseCase(graph.contactRepository(), contactsSettings,
                                (DeleteLocalDeviceContactsUseCase) deleteLocal.get()),
                        deleteLocal);
            }
            case 2:
                // Clock.System.INSTANCE gives the reaction use case the system wall clock.
                return new DelegateHolder((Provider2) () -> new AddReactionUseCaseImpl(Clock.System.INSTANCE, graph.communicationRepository()));
            case 3:
                return new MultiTypeComponent((InstanceProvider<Object>) () -> createOrUpdateContactItem(graph));
            case 4:
                // One holder mixes a Lazy2 contact observer with a Provider2 save use case, both
                // over the graph's contact repository.
                return new RecentEmojiStore(
                        (Lazy2) () -> new ObserveContactByIdUseCase(graph.contactRepository()),
                        (Provider2) () -> new SaveContactUseCase(graph.contactRepository(), Clock.System.INSTANCE));
            case 5:
                return new MultiTypeWrapper((Provider2) () -> new DeleteReactionUseCaseImpl(graph.communicationRepository()));
            case 6:
                // The Lazy3 returns the graph's account repository itself, cast to its
                // implementation class, rather than a use case built over it.
                return new MultiTypeWrapper((Lazy3) () -> (AccountRepositoryImpl) graph.accountRepository());
            case 7:
                // A method reference such as graph::sendActivityUseCase binds graph now but calls
                // the graph method only when the provider is asked for a value.
                return new DelegateHolder((Provider2) graph::sendActivityUseCase);
            case 8:
                // Four dependencies: the sync remote manager, the application's
                // background/foreground observer, a socket status observer and a socket restart
                // use case over the notification repository.
                return new WorkerDependencies4(
                        (Provider2) graph::syncRemoteManager,
                        (Provider2) () -> graph.application.getBackgroundForegroundObserver(),
                        (Lazy2) () -> new ObserveSocketStatusUseCase2(graph.socketClient()),
                        (Provider2) () -> new RestartSocketUseCase(graph.notificationRepository()));
            case 9:
                return new MultiTypeWrapper((Provider2) () -> new SyncAccountUseCase(graph.accountRepository()));
            case 10:
                return new MultiTypeWrapper((Provider2) graph::syncAlertsUseCase);
            case 11:
                return new DelegateHolder((Provider2) () -> new FetchBlocklistUseCase((AccountRepositoryImpl) graph.accountRepository()));
            case 12:
                return new DelegateHolder((Provider2) () -> new SyncCapabilitiesUseCase(graph.billingRepository()));
            case 13:
                return new MultiTypeComponent((Provider2) () -> new SyncContactSettingsUseCase(graph.contactRepository()));
            case 14:
                return new MultiTypeWrapper((Provider2) () -> new SyncContactUseCase(graph.contactRepository()));
            case 15:
                // ContactsStore2 is the interface this holder takes; the value is the same
                // contacts sync that case 17 exposes.
                return new MultiTypeWrapper((ContactsStore2) () -> syncContacts(graph));
            case 16:
                return new DelegateHolder((Lazy3) graph::syncConversationActivitiesUseCase);
            case 17:
                // Twelve providers. Unlike case 1, the settings observer calls
                // contactsSettings(graph) on each get, so no store adapter is shared here. The
                // upload provider builds a FileManagerImpl with new dispatchers and a context
                // holder over the application, and IdGenerator::new constructs a fresh generator
                // each time.
                return new DeviceContactsDependencies(
                        (Provider2) () -> new ObserveAccountUseCase(graph.accountRepository()),
                        (Provider2) () -> new ContactsSettingsObserver(contactsSettings(graph)),
                        (Provider2) () -> new UploadFileFromUriUseCase(
                                new FileManagerImpl(graph.application, new CoroutineDispatchers(), new ContextHolder(graph.application)),
                                new UploadFileUseCaseImpl(graph.storageUploader())),
                        (Provider2) () -> syncContacts(graph),
                        (Provider2) () -> new AppInfo(android.os.Build.VERSION.SDK_INT, graph.deviceId()),
                        (Provider2) IdGenerator::new,
                        (Provider2) graph::observeAllDeviceContactUseCase,
                        (Provider2) () -> new DeleteContactsUseCase(graph.contactRepository()),
                        (Provider2) () -> new DeleteContactsLocallyUseCase(graph.contactRepository()),
                        (Provider2) () -> new UpdateContactLocallyUseCase(graph.contactRepository()),
                        (Provider2) () -> new UpdateContactUseCase(graph.contactRepository()),
                        (Provider2) () -> new unnamed.ObserveContactSettingsUseCase(graph.contactRepository()));
            case 18:
                // The graph's sync local data source is wrapped in a new SyncLocalDataSource
                // before the groups sync gets it, as syncContacts also does.
                return new DelegateHolder((Lazy9) () -> new SyncGroupsUseCase(new SyncLocalDataSource(graph.syncLocalDataSource()),
                        (AccountRepositoryImpl) graph.accountRepository(), Clock.System.INSTANCE));
            case 19:
                return new SectionStateHandler(
                        (Lazy2) () -> new ObserveOrganizationsUseCase((AccountRepositoryImpl) graph.accountRepository()),
                        (Provider2) graph::syncRemoteManager,
                        (Lazy2) graph::observeSelectedPhoneNumberUseCase);
            case 20:
                return new MultiTypeComponent((Provider2) graph::syncRemoteManager);
            case 21:
                // The unread count sync reads from the remote communication source and writes
                // through the account local source, which is cast to its implementation class.
                return new MultiTypeWrapper((Lazy3) () -> new SyncPhoneNumbersUnreadCountUseCase(graph.communicationRemoteDataSource(),
                        (AccountLocalDataSourceImpl) graph.accountLocalDataSource()));
            case 22:
                // The push token use case checks Play Services through GoogleApiAvailability's
                // shared instance and the application context. The other three providers come
                // straight from the graph.
                return new WorkerDependencies4(
                        (Provider2) () -> new GetPushTokenUseCase(
                                new PlayServicesContext(GoogleApiAvailability.getInstance(), graph.application),
                                graph.firebaseTokenRepository()),
                        (Lazy3) graph::registerPushTokenUseCase,
                        (Provider2) graph::voicePushTokenRepository,
                        (Provider2) graph::getCachedVoiceTokenUseCase);
            case 23:
                return new MultiTypeWrapper((Provider2) () -> new SyncRegistrationProfileUseCase(graph.registrationRepository()));
            case 24:
                return new DelegateHolder((Provider2) graph::syncScheduledMessagesUseCase);
            case 25:
                return new SectionStateHandler(
                        (Provider2) graph::syncRemoteManager,
                        (Provider2) graph::syncConversationsUseCase,
                        (Provider2) graph::featureStatusProvider);
            case 26:
                return new DelegateHolder((Provider2) () -> new SyncCallLabelsUseCase(graph.communicationRepository()));
            case 27:
                return new MultiTypeComponent((Provider2) () -> new SyncSubscriptionUseCase(graph.billingRepository()));
            case 28:
                return new MultiTypeWrapper((Provider2) () -> new SyncSystemUsersUseCase((AccountRepositoryImpl) graph.accountRepository()));
            // Every id not matched above, for example 29 or -1, ends up here.
            default:
                return new MultiTypeWrapper((Provider2) graph::syncConversationsUseCase);
        }
    }

    /** The contacts settings store over the application's contacts data store. */
    private static RoomDataSourceAdapter contactsSettings(AppComponent graph) {
        // Each call creates a new adapter and data source over the contacts data store, so
        // instances are shared only where a caller keeps the result, as case 1 does.
        return new RoomDataSourceAdapter(new ContactsSettingsLocalDataSourceImpl(DataStores.getContactsDataStore(graph.application)));
    }

    /**
     * The repository is cast once and reused, so the unpin use case and the bulk use case work on
     * the same account repository instance.
     */
    private static PerformBulkConversationActionsUseCase performBulkConversationActions(AppComponent graph) {
        AccountRepositoryImpl accountRepository = (AccountRepositoryImpl) graph.accountRepository();
        // This one unpin instance goes to the bulk use case directly and, inside
        // ResolveConversationUseCase, as its unpin step.
        UnpinConversationUseCase unpin = new UnpinConversationUseCase(accountRepository);
        return new PerformBulkConversationActionsUseCase(unpin,
                graph.communicationRepository(), new ResolveConversationUseCase(graph.communicationRepository(), unpin),
                new UpdatePendingConversationsUseCase(graph.communicationRepository(), Clock.System.INSTANCE), accountRepository);
    }

    /**
     * The cast account repository is shared between the item use case and its create-template
     * step.
     */
    private static CreateOrUpdateContactItemUseCase createOrUpdateContactItem(AppComponent graph) {
        AccountRepositoryImpl contactItemAccounts = (AccountRepositoryImpl) graph.accountRepository();
        // updateTemplate is shared by the create-or-sync step and the update-item step, so both
        // update templates through the same instance.
        UpdateContactItemTemplateUseCase updateTemplate = new UpdateContactItemTemplateUseCase(graph.contactRepository());
        return new CreateOrUpdateContactItemUseCase(
                graph.contactRepository(), contactItemAccounts,
                new SaveContactUseCase(graph.contactRepository(), Clock.System.INSTANCE),
                new CreateOrSyncContactUseCase(graph.contactRepository(),
                        new ContactItemUseCase.CreateContactItemTemplateUseCase(contactItemAccounts, graph.contactRepository()),
                        updateTemplate, 0),
                new ContactItemUseCase.UpdateContactItemUseCase(graph.contactRepository(), updateTemplate));
    }

    /** The contacts sync that SyncContactsWorker and SyncDeviceContactsWorker run. */
    private static SyncContactsUseCase syncContacts(AppComponent graph) {
        // This CreateOrSyncContactUseCase is built with a different argument list from the one in
        // createOrUpdateContactItem: the wrapped sync local data source and the system clock
        // replace the template use cases.
        return new SyncContactsUseCase(new CreateOrSyncContactUseCase(
                graph.contactRepository(), new SyncLocalDataSource(graph.syncLocalDataSource()), Clock.System.INSTANCE, 1));
    }
}

/*
 * Builds a new ClearLocalDataUseCase on every get() call from eight injected providers. All eight
 * are resolved first and then null-checked. The resulting collaborators are passed along with a
 * DataStore taken from a shared property delegate for the context and three callbacks: one bound
 * to the context, one that calls clear() on the service holder, and one that calls the suspending
 * deleteAll() on the drafts storage. This way the use case can wipe those stores without holding
 * their types directly.
 */
package com.telmelia.di.domain;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl;
import com.telmelia.domain.implementation.legacy.ClearDatabaseUseCase;
import com.telmelia.domain.implementation.legacy.ClearLocalDataUseCase;
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage;

import unnamed.AppContextProvider;
import unnamed.DataStorePair;
import unnamed.DataStores;
import unnamed.LegacyUseCaseProvider;
import unnamed.Provider2;
import unnamed.RoomDataSourceAdapter;
import unnamed.ServiceHolder2;
import unnamed.TaskRepository;

public final class ClearLocalDataUseCaseFactory implements Provider2 {
    public final Provider2 contextProvider;
    /**
     * Supplies the ConversationDraftsStorage, whose deleteAll becomes one of the clearing
     * callbacks.
     */
    public final Provider2 conversationDraftDaoProvider;
    /**
     * Despite its name, this provider supplies the FirebaseTokenRepositoryImpl.
     */
    public final Provider2 draftRepositoryProvider;
    public final Provider2 taskRepositoryProvider;
    public final Provider2 legacyUseCaseProvider;
    /**
     * Despite its name, this provider supplies the RoomDataSourceAdapter.
     */
    public final Provider2 preferencesProvider;
    public final Provider2 serviceHolderProvider;
    public final Provider2 dataStorePairProvider;

    /**
     * The parameter order differs from the field order. Callers must follow the parameter order:
     * the sixth argument is the data store pair provider and the seventh is the service holder
     * provider.
     */
    public ClearLocalDataUseCaseFactory(AppContextProvider contextProvider, LegacyUseCaseProvider legacyUseCaseProvider, Provider2 preferencesProvider, Provider2 draftRepositoryProvider, Provider2 taskRepositoryProvider, Provider2 dataStorePairProvider, Provider2 serviceHolderProvider, Provider2 conversationDraftDaoProvider) {
        this.contextProvider = contextProvider;
        this.legacyUseCaseProvider = legacyUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.dataStorePairProvider = dataStorePairProvider;
        this.serviceHolderProvider = serviceHolderProvider;
        this.conversationDraftDaoProvider = conversationDraftDaoProvider;
    }

    @Override
    public final Object get() {
        // All eight get() calls run before any null check. A null from the first provider is
        // therefore reported only after the other seven have already been resolved.
        Context context = (Context) contextProvider.get();
        ClearDatabaseUseCase clearDatabaseUseCase = (ClearDatabaseUseCase) legacyUseCaseProvider.get();
        RoomDataSourceAdapter roomDataSourceAdapter = (RoomDataSourceAdapter) preferencesProvider.get();
        FirebaseTokenRepositoryImpl firebaseTokenRepositoryImpl = (FirebaseTokenRepositoryImpl) draftRepositoryProvider.get();
        TaskRepository taskRepository = (TaskRepository) taskRepositoryProvider.get();
        DataStorePair dataStorePair = (DataStorePair) dataStorePairProvider.get();
        ServiceHolder2 serviceHolder2 = (ServiceHolder2) serviceHolderProvider.get();
        ConversationDraftsStorage conversationDraftsStorage = (ConversationDraftsStorage) conversationDraftDaoProvider.get();
        context.getClass();
        clearDatabaseUseCase.getClass();
        roomDataSourceAdapter.getClass();
        firebaseTokenRepositoryImpl.getClass();
        taskRepository.getClass();
        dataStorePair.getClass();
        serviceHolder2.getClass();
        conversationDraftsStorage.getClass();
        // The DataStore is looked up through a shared delegate with this context, so every use
        // case built here reaches the same store instance. The last two callbacks are function
        // references: each records its receiver, its declaring class, its method name and its JVM
        // signature. Invoking them calls clear() on the service holder or the suspending
        // deleteAll() on the drafts storage.
        return new ClearLocalDataUseCase(clearDatabaseUseCase, roomDataSourceAdapter, firebaseTokenRepositoryImpl, (DataStore) DataStores.dataStoreDelegate.getValue(context, DataStores.delegatedProperties[4]), dataStorePair, taskRepository, new UseCaseModule$provideClearLocalDataUseCase$3(context, null), new UseCaseModule$provideClearLocalDataUseCase$1(1, serviceHolder2, ServiceHolder2.class, "clear", "clear()V", 4), new UseCaseModule$provideClearLocalDataUseCase$2(1, conversationDraftsStorage, ConversationDraftsStorage.class, "deleteAll", "deleteAll(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
    }
}

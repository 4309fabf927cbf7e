package com.telmelia.domain.implementation.inbox.usecase;

import unnamed.CommunicationRepository;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase$Action;
import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.BulkActionParams;
import unnamed.BulkConversationActionsUseCase;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Applies one bulk action to a list of conversations. Every collaborator is passed into a single
 * coroutine block.
 */
public final class PerformBulkConversationActionsUseCase implements BulkConversationActionsUseCase {
    public final UnpinConversationUseCase actionExecutor;
    @Override
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (BulkActionParams) params, serviceContext, scope, continuation);
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object invokeWithAction(UseCaseContext useCaseContext, UseCaseParams params, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        BulkActionParams bulkActionParams = (BulkActionParams) params;
        List conversationIds = bulkActionParams.conversationIds;
        PerformBulkConversationActionsUseCase$Action action = bulkActionParams.action;
        AccountRepositoryImpl accountRepository = this.accountRepository;
        UnpinConversationUseCase unpinConversationUseCase = this.actionExecutor;
        CommunicationRepository conversationRepository = this.conversationRepository;
        UseCaseExecutor useCaseExecutor = this.inboxSyncer;
        UpdatePendingConversationsUseCase updatePendingConversationsUseCase = this.updatePendingConversationsUseCase;
        // The arguments must follow the block's constructor order: ids, action, unpin use case,
        // repository, context, executor, update-pending use case, account repository. Swapping two
        // of the same type would still compile.
        PerformBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1 performBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1 = new PerformBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1(conversationIds, action, unpinConversationUseCase, conversationRepository, useCaseContext, useCaseExecutor, updatePendingConversationsUseCase, accountRepository, null);
        // Returns only after all work started in the block completes. A failure on one
        // conversation cancels the remaining work in the batch and is rethrown.
        return CoroutineScopeKt.coroutineScope(performBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "PerformBulkConversationActionsUseCase";
    }

    @Override
    public final Map getDefaultParams(UseCaseParams params) {
        ((BulkActionParams)params).getClass();
        return MapsKt.emptyMap();
    }
    /**
     * These fields are declared below their first use but are final and set in the constructor, so
     * invokeWithAction always sees them assigned.
     */
    public final UseCaseExecutor inboxSyncer;
    public final CommunicationRepository conversationRepository;
    public final AccountRepositoryImpl accountRepository;

    /**
     * No argument is checked here. A null collaborator only fails once the block uses it.
     */
    public PerformBulkConversationActionsUseCase(
            UnpinConversationUseCase actionExecutor,
            CommunicationRepository conversationRepository,
            UseCaseExecutor inboxSyncer,
            UpdatePendingConversationsUseCase updatePendingConversationsUseCase,
            AccountRepositoryImpl accountRepository) {
        this.actionExecutor = actionExecutor;
        this.conversationRepository = conversationRepository;
        this.inboxSyncer = inboxSyncer;
        this.updatePendingConversationsUseCase = updatePendingConversationsUseCase;
        this.accountRepository = accountRepository;
    }
    public final UpdatePendingConversationsUseCase updatePendingConversationsUseCase;

}

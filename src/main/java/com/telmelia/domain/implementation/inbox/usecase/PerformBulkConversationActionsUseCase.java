/*
 * Runs one bulk action over a list of conversation ids as a measured coroutine use case. invoke
 * casts the params and hands them to runMeasured. onInvoke reads the ids and the action, captures
 * the five injected collaborators, and runs performBulkActions inside coroutineScope. The call
 * therefore suspends until every child coroutine started there has finished, and a failure in any
 * child cancels the rest. The class holds no mutable state: every field is final and set once in
 * the constructor.
 */
package com.telmelia.domain.implementation.inbox.usecase;

import unnamed.CommunicationRepository;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.BulkActionParams;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class PerformBulkConversationActionsUseCase implements com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase {
    public final UnpinConversationUseCase actionExecutor;
    /**
     * The cast throws ClassCastException if params is not a BulkActionParams.
     */
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        return RunMeasuredKt.runMeasured(this, (BulkActionParams) params, serviceContext, scope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is read from the shared defaults on every call, so a change there takes effect
        // without rebuilding the use case.
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, BulkActionParams params, Continuation continuation) {
        BulkActionParams bulkActionParams = params;
        List conversationIds = bulkActionParams.conversationIds;
        com.telmelia.domain.api.inbox.usecase.PerformBulkConversationActionsUseCase.Action action = bulkActionParams.getAction();
        // The fields are copied into locals so the lambda below captures these values directly.
        AccountRepositoryImpl accountRepository = this.accountRepository;
        UnpinConversationUseCase unpinConversationUseCase = this.actionExecutor;
        CommunicationRepository conversationRepository = this.conversationRepository;
        ResolveConversationUseCase useCaseExecutor = this.inboxSyncer;
        UpdatePendingConversationsUseCase updatePendingConversationsUseCase = this.updatePendingConversationsUseCase;
        // The lambda receives the new scope and the continuation from coroutineScope. The scope
        // goes to performBulkActions first and the continuation last, with the ids, the action,
        // the collaborators and the context in between.
        Function2<CoroutineScope, Continuation<? super Object>, Object> performBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1 = (scope, block) -> PerformBulkConversationActionsUseCaseKt.performBulkActions(scope, conversationIds, action, unpinConversationUseCase, conversationRepository, useCaseContext, useCaseExecutor, updatePendingConversationsUseCase, accountRepository, block);
        // The result is whatever performBulkActions returns, delivered once the whole scope has
        // completed.
        return CoroutineScopeKt.coroutineScope(performBulkConversationActionsUseCaseKt$performBulkConversationActionsUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "PerformBulkConversationActionsUseCase";
    }

    /**
     * After the cast, getClass serves only as a null check and throws NullPointerException on null
     * params. No default params are added.
     */
    public final Map getDefaultParams(UseCaseParams params) {
        ((BulkActionParams)params).getClass();
        return MapsKt.emptyMap();
    }
    /**
     * This field is passed to performBulkActions in the useCaseExecutor slot.
     */
    public final ResolveConversationUseCase inboxSyncer;
    public final CommunicationRepository conversationRepository;
    public final AccountRepositoryImpl accountRepository;

    public PerformBulkConversationActionsUseCase(
            UnpinConversationUseCase actionExecutor,
            CommunicationRepository conversationRepository,
            ResolveConversationUseCase inboxSyncer,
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

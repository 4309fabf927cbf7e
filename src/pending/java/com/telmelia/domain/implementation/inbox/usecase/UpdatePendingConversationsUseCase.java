package com.telmelia.domain.implementation.inbox.usecase;

import unnamed.CommunicationRepository;

import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ConversationAction4;
import unnamed.ConversationActionParams;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCase2;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Runs one conversation action over a list of conversation ids. The work lives in the block built
 * in invokeWithAction.
 */
public final class UpdatePendingConversationsUseCase implements UseCase2 {
    public final CommunicationRepository conversationRepository;
    @Override
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        // The dispatcher argument is not used. Params must be ConversationActionParams, or the
        // cast throws ClassCastException before any work starts.
        return CoroutineUseCaseKt.runMeasured(this, (ConversationActionParams) params, serviceContext, scope, continuation);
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
        ConversationActionParams conversationActionParams = (ConversationActionParams) params;
        List conversationIds = conversationActionParams.conversationIds;
        ConversationAction4 action = conversationActionParams.action;
        // The injected clock is the only time source handed to the block, so a fixed clock given
        // to the constructor fixes every time the block reads.
        Clock clock = this.clock;
        CommunicationRepository conversationRepository = this.conversationRepository;
        // The arguments must follow the block's constructor order: ids, repository, context,
        // action, clock.
        UpdatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1 updatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1 = new UpdatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1(conversationIds, conversationRepository, useCaseContext, action, clock, null);
        // coroutineScope suspends until every child the block starts has finished. A failure in
        // one child cancels the rest and is rethrown to the caller.
        return CoroutineScopeKt.coroutineScope(updatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "UpdatePendingConversationsUseCase";
    }

    @Override
    public final Map getDefaultParams(UseCaseParams params) {
        ((ConversationActionParams)params).getClass();
        // No defaults exist for this use case, so the map is always empty. The cast above still
        // rejects a wrong params type.
        return MapsKt.emptyMap();
    }
    public final Clock clock;

    public UpdatePendingConversationsUseCase(CommunicationRepository conversationRepository, Clock clock) {
        this.conversationRepository = conversationRepository;
        this.clock = clock;
    }

}

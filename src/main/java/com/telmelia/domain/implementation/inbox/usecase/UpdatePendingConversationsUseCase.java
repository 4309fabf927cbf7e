/*
 * Applies one ConversationAction to a list of stored conversations as a measured coroutine use
 * case that returns Unit. invoke casts the params to ConversationActionParams and hands them to
 * runMeasured. onInvoke forwards to invokeWithAction, which reads the ids and the action. It then
 * runs updatePendingConversations inside coroutineScope with the repository, the use case context
 * and the injected Clock. Only one action applies per call, so different actions on different
 * conversations need separate invocations.
 */
package com.telmelia.domain.implementation.inbox.usecase;

import com.telmelia.domain.api.usecase.CoroutineUseCase;
import com.telmelia.domain.api.usecase.RunMeasuredKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ConversationActionParams;
import unnamed.CommunicationRepository;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class UpdatePendingConversationsUseCase implements CoroutineUseCase<ConversationActionParams, Unit> {
    public final CommunicationRepository conversationRepository;
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        return RunMeasuredKt.runMeasured(this, (ConversationActionParams) params, serviceContext, scope, continuation);
    }

    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, ConversationActionParams params, Continuation continuation) {
        // Routes through invokeWithAction, which takes the wider UseCaseParams type and casts
        // back.
        return invokeWithAction(useCaseContext, params, continuation);
    }

    /**
     * Because the signature accepts any UseCaseParams, a value of another type fails here with
     * ClassCastException.
     */
    public final Object invokeWithAction(UseCaseContext useCaseContext, UseCaseParams params, Continuation continuation) {
        ConversationActionParams conversationActionParams = (ConversationActionParams) params;
        List conversationIds = conversationActionParams.conversationIds;
        ConversationAction action = conversationActionParams.action;
        Clock clock = this.clock;
        CommunicationRepository conversationRepository = this.conversationRepository;
        // block is the continuation that coroutineScope supplies; it is cast and passed as the
        // last argument.
        Function2 updatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1 = (scope, block) -> UpdatePendingConversationsUseCaseKt.updatePendingConversations(conversationIds, conversationRepository, useCaseContext, action, clock, (Continuation) block);
        // Suspends until updatePendingConversations and any children it starts have completed. A
        // child failure cancels the others and is rethrown here.
        return CoroutineScopeKt.coroutineScope(updatePendingConversationsUseCaseKt$updatePendingConversationsUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "UpdatePendingConversationsUseCase";
    }

    public final Map getDefaultParams(UseCaseParams params) {
        ((ConversationActionParams)params).getClass();
        return MapsKt.emptyMap();
    }
    /**
     * The injected time source, handed to updatePendingConversations on each call instead of
     * reading the system clock there.
     */
    public final Clock clock;

    public UpdatePendingConversationsUseCase(CommunicationRepository conversationRepository, Clock clock) {
        this.conversationRepository = conversationRepository;
        this.clock = clock;
    }

    /** What is done to each stored conversation. */
    public enum ConversationAction { Snooze, SetTimestamp, ClearSnooze, ClearTimestamp }

}

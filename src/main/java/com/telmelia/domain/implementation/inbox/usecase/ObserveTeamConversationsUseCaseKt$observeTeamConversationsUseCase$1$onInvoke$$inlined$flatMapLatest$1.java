package com.telmelia.domain.implementation.inbox.usecase;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ConversationEntity;
import unnamed.Repository2;
import unnamed.UseCaseContext;

/**
 * ObserveTeamConversationsUseCase's step for each self conversation its provider emits: emits the
 * stored page of queryId's team conversations (limit rows after offset), leaving that conversation
 * out when there is one. Each call is given the continuation it runs in.
 */
public final class ObserveTeamConversationsUseCaseKt$observeTeamConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1 implements Function3 {
    private final Repository2 repository;
    private final UseCaseContext useCaseContext;
    private final String queryId;
    private final int limit;
    private final int offset;

    public ObserveTeamConversationsUseCaseKt$observeTeamConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1(
            Continuation<?> continuation, Repository2 repository, UseCaseContext useCaseContext, String queryId, int limit, int offset) {
        this.repository = repository;
        this.useCaseContext = useCaseContext;
        this.queryId = queryId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object collector, Object item, Object continuation) {
        ConversationEntity selfConversation = (ConversationEntity) item;
        List<String> excludedIds = selfConversation == null
                ? CollectionsKt.emptyList()
                : CollectionsKt.listOf(selfConversation.id);
        // The repository is the program's CommunicationRepositoryImpl; the page is read from its store.
        Flow<List<ConversationEntity>> page = ((CommunicationRepositoryImpl) repository).localDataSource
                .observeAllTeamConversations(useCaseContext.serviceContext, queryId, offset, limit, excludedIds);
        return FlowKt.emitAll((FlowCollector<List<ConversationEntity>>) collector, page, (Continuation) continuation);
    }
}

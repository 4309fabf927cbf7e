/*
 * Builds the stream for a conversation's open-tasks-count query. The QueryOperation base gets
 * operation key 1 and the dispatcher. When createObservable is called with conversation
 * parameters, it builds a ConversationOpenTasksCountQuery from the phone channel id and the
 * conversation id and hands it, with the repository, to com.apollographql.apollo.a. The flow from
 * that object's d() passes through an onEach action and is wrapped in an IndexedMappedFlow.
 * getOperationName reports the fixed name set in the constructor.
 */
package com.telmelia.featurev2.conversation.data;

import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ConversationOpenTasksCountQuery;
import unnamed.OperationKey;
import unnamed.Repository;
import unnamed.ConversationParams5;
import unnamed.OperationContext2;
import unnamed.IndexedMappedFlow;

public final class LoadConversationOpenTasksCount extends QueryOperation {
    public final Repository apolloClient;
    public final String operationName;

    public LoadConversationOpenTasksCount(Repository apolloClient, OperationContext2 dispatcher) {
        super(new OperationKey(1), dispatcher);
        this.apolloClient = apolloClient;
        this.operationName = "LoadConversationOpenTasksCount";
    }

    @Override
    public final Object createObservable(Object params, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // params must be a ConversationParams5; any other type fails here with a
        // ClassCastException.
        ConversationParams5 conversationParams = (ConversationParams5) params;
        ConversationOpenTasksCountQuery query = new ConversationOpenTasksCountQuery(conversationParams.phoneChannelId,
                conversationParams.conversationId);
        Repository apolloClient = this.apolloClient;
        Flow flow = FlowKt.onEach(new com.apollographql.apollo.a(apolloClient, query).d(),
                new LoadConversationOpenTasksCount$createObservable$2(2, null));
        return new IndexedMappedFlow(flow, 10);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

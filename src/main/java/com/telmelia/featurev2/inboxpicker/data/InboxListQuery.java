/*
 * Loads the phone channel list through a GraphQL query and exposes it as a flow. The constructor
 * gives the base class a function that turns a Throwable into a FeatureError via
 * FeatureError.Companion.from. fetch ignores its params, runs the same parameterless query and
 * passes the Apollo flow to InboxLists.inboxes.
 */
package com.telmelia.featurev2.inboxpicker.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo.ApolloClient;

import unnamed.OperationContext2;
import unnamed.PhoneChannelListQuery;

public final class InboxListQuery extends QueryOperation {
    public final ApolloClient client;
    public final String operationName;

    public InboxListQuery(ApolloClient client, OperationContext2 operationContext) {
        super(new ToFeatureErrorFunction(1, FeatureError.Companion, FeatureError.Companion.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), operationContext);
        this.client = client;
        this.operationName = "LoadInboxList";
    }

    @Override
    public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 flatMapLatest) {
        // Each call builds a new query object and a new Apollo flow.
        PhoneChannelListQuery query = new PhoneChannelListQuery();
        Flow dataD = this.client.query(query).toFlow();
        return InboxLists.inboxes(dataD);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

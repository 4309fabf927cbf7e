package com.telmelia.featurev2.contactdetails.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo.api.ApolloRequest;

import unnamed.ContactIdParams;
import unnamed.ContactQuery;
import unnamed.FeatureErrorConversions;
import unnamed.OperationContext2;

public final class LoadContactQuery extends QueryOperation {
    public final com.apollographql.apollo.ApolloClient apolloClient;
    public final String operationName;

    public LoadContactQuery(com.apollographql.apollo.ApolloClient apolloClient, OperationContext2 context) {
        // Failures from this query are turned into FeatureError through
        // FeatureErrorConversions.from.
        super(new LoadContact$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        this.apolloClient = apolloClient;
        this.operationName = "LoadContact";
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        ContactQuery contactQuery = new ContactQuery(((ContactIdParams) obj).getContactId());
        com.apollographql.apollo.ApolloClient apolloClient = this.apolloClient;
        // Each execution gets a fresh request UUID, so repeated loads of the same contact still
        // count as separate requests.
        UUID randomUUID = UUID.randomUUID();
        ApolloRequest request = new ApolloRequest.Builder(contactQuery).requestUuid(randomUUID).build();
        // The client fetches network-only by default, so every request goes to the network.
        Flow flow = apolloClient.executeAsFlow(request);
        return LoadContactResults.contact(flow);
    }

    @Override
    public String getOperationName() {
        return this.operationName;
    }
}

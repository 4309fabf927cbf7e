package com.telmelia.featurev2.contactdetails.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

import unnamed.ContactIdParams;
import unnamed.ContactQuery;
import unnamed.ContextElementKeyProvider;
import unnamed.EmptyContext;
import unnamed.FeatureErrorConversions;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.QueryContext;
import unnamed.QueryRequestBuilder;

public final class LoadContactQuery extends QueryOperation {
    public final GraphQlClient apolloClient;
    public final String operationName;

    public LoadContactQuery(GraphQlClient apolloClient, QueryContext context) {
        // Failures from this query are turned into FeatureError through
        // FeatureErrorConversions.from.
        super(new LoadContact$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        this.apolloClient = apolloClient;
        this.operationName = "LoadContact";
    }

    @Override
    public final Object execute(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        ContactQuery contactQuery = new ContactQuery(((ContactIdParams) obj).contactId);
        GraphQlClient apolloClient = this.apolloClient;
        // Each execution gets a fresh request UUID, so repeated loads of the same contact still
        // count as separate requests.
        UUID randomUUID = UUID.randomUUID();
        QueryRequestBuilder requestBuilder = new QueryRequestBuilder(contactQuery);
        requestBuilder.requestUuid = randomUUID;
        requestBuilder.executionContext = EmptyContext.INSTANCE;
        // These options are left unset on this request. Of the request-level settings, only
        // networkOnly is given a value.
        requestBuilder.httpMethod = null;
        requestBuilder.httpHeaders = null;
        requestBuilder.sendApqExtensions = null;
        requestBuilder.sendDocument = null;
        requestBuilder.enableAutoPersistedQueries = null;
        requestBuilder.canBeBatched = null;
        requestBuilder.ignoreApolloClientHttpHeaders = null;
        requestBuilder.retryOnError = null;
        requestBuilder.failFastIfOffline = null;
        // The query is built from the contact id alone, so a params object that is not
        // ContactIdParams fails at the cast above.
        requestBuilder.networkOnly = true;
        com.apollographql.apollo.a call = new com.apollographql.apollo.a(apolloClient, requestBuilder);
        requestBuilder.addExecutionContext(new ContextElementKeyProvider());
        Flow flow = call.d();
        return new IndexedMappedFlow(flow, 2);
    }

    @Override
    public String getOperationName() {
        return this.operationName;
    }
}

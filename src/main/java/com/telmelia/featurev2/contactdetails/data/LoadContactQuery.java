/*
 * Loads a single contact by its id over GraphQL while bypassing the normalized cache. The
 * constructor gives the parent QueryOperation the context and a function reference to
 * FeatureErrorConversions.from, which turns a Throwable into a FeatureError. fetch builds the
 * request, wraps it in an ApolloCall and passes the call's flow to LoadContactResults.contact for
 * mapping.
 */
package com.telmelia.featurev2.contactdetails.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.ApolloRequest;
import com.apollographql.apollo.api.ExecutionContext;
import com.apollographql.apollo.cache.normalized.FetchPolicy;
import com.apollographql.apollo.cache.normalized.NormalizedCache;

import unnamed.ContactIdParams;
import unnamed.ContactQuery;
import unnamed.ContextElementKeyProvider;
import unnamed.FeatureErrorConversions;
import unnamed.OperationContext2;

public final class LoadContactQuery extends QueryOperation {
    public final com.apollographql.apollo.ApolloClient apolloClient;
    public final String operationName;

    public LoadContactQuery(com.apollographql.apollo.ApolloClient apolloClient, OperationContext2 context) {
        super(new LoadContact$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        this.apolloClient = apolloClient;
        this.operationName = "LoadContact";
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // The untyped argument must be a ContactIdParams, and any other type throws
        // ClassCastException here.
        ContactQuery contactQuery = new ContactQuery(((ContactIdParams) obj).contactId);
        com.apollographql.apollo.ApolloClient apolloClient = this.apolloClient;
        // Each fetch gets a fresh request id, so two loads of the same contact are separate
        // requests.
        UUID randomUUID = UUID.randomUUID();
        ApolloRequest.Builder requestBuilder = new ApolloRequest.Builder(contactQuery);
        requestBuilder.requestUuid(randomUUID);
        requestBuilder.executionContext(ExecutionContext.Empty);
        // These options are left unset on this request. Of the request-level settings, only
        // the fetch policy (network only) is given a value.
        requestBuilder.httpMethod(null);
        requestBuilder.httpHeaders(null);
        requestBuilder.sendApqExtensions(null);
        requestBuilder.sendDocument(null);
        requestBuilder.enableAutoPersistedQueries(null);
        requestBuilder.canBeBatched(null);
        requestBuilder.ignoreApolloClientHttpHeaders(null);
        requestBuilder.retryOnError(null);
        requestBuilder.failFastIfOffline(null);
        // NetworkOnly sends every fetch to the server instead of answering from the normalized
        // cache.
        NormalizedCache.fetchPolicy(requestBuilder, FetchPolicy.NetworkOnly);
        ApolloCall call = new ApolloCall(apolloClient, requestBuilder);
        // This context element is added to the builder after the call has already been created
        // from it.
        requestBuilder.addExecutionContext(new ContextElementKeyProvider());
        Flow flow = call.toFlow();
        return LoadContactResults.contact(flow);
    }

    @Override
    public String getOperationName() {
        return this.operationName;
    }
}

/*
 * Runs a predictive workspace search that returns only conversations. The constructor gives the
 * base QueryOperation an error mapper and the dispatchers, then keeps the GraphQL client and a
 * fixed operation name. The mapper turns any Throwable into a FeatureError through
 * UiHelpers3.from. fetch takes the search params and builds a SearchWorkspaceConversationsQuery
 * around their query text. It runs that query as an Apollo call and returns the call's flow
 * wrapped in IndexedMapFlow.
 */
package com.telmelia.featurev2.conversationpicker.data;

import com.apollographql.apollo.ApolloCall;
import com.telmelia.graphql.api.type.PredictiveSearchType;
import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.Absent;
import unnamed.GraphQlClient;
import unnamed.IndexedMapFlow;
import unnamed.Present;
import unnamed.PredictiveSearchInput;
import unnamed.SearchFiltersInput;
import unnamed.SearchParams6;
import unnamed.SearchWorkspaceConversationsQuery;
import unnamed.TraceableState;
import unnamed.UiHelpers3;

public final class SearchWorkspaceConversations extends QueryOperation {
  public final GraphQlClient apolloClient;

  public final String operationName;

  public SearchWorkspaceConversations(GraphQlClient apolloClient, TraceableState dispatchers) {
    super(new Function1<Throwable, FeatureError>() {
      @Override
      public FeatureError invoke(Throwable p0) {
        return UiHelpers3.from(FeatureError.Companion, p0);
      }
    }, dispatchers);
    this.apolloClient = apolloClient;
    this.operationName = "SearchWorkspaceConversations";
  }

  @Override
  public final Object fetch(Object o, QueryOperation$special$$inlined$flatMapLatest$2 collector) {
    // The input is cast without a check, so anything other than a SearchParams6 fails here with a
    // ClassCastException.
    SearchParams6 params = (SearchParams6) o;
    // Up to 40 predictive matches, limited to conversations
    return new IndexedMapFlow(new ApolloCall(this.apolloClient, new SearchWorkspaceConversationsQuery(new PredictiveSearchInput(params.query, new Present(Integer.valueOf(40)), new Present(new SearchFiltersInput(new Present(CollectionsKt.listOf(PredictiveSearchType.CONVERSATION)), Absent.INSTANCE, null, null, 28))))).toFlow(), 25);
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }
}

/*
 * Runs a MeUserQuery as a flow. The constructor gives QueryOperation an error mapper and
 * operationContext2. fetch ignores its Unit argument, builds a new MeUserQuery, and wraps the flow
 * made from client and that query in IndexedMappedFlow. getOperationName returns a literal name
 * instead of a stored field.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlin.Unit;

import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.MeUserQuery;
import unnamed.OperationContext2;
import unnamed.UiHelpers3;

public final class LoadMeUserOperation extends QueryOperation {
  public final GraphQlClient client;

  public LoadMeUserOperation(GraphQlClient client, OperationContext2 operationContext2) {
    // The function object points at UiHelpers3.from, which by the listed signature maps a
    // Throwable to a FeatureError.
    super(
        new LoadMeUser$1(
            1, FeatureError.defaultInstance, UiHelpers3.class, "from", "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;", 1),
        operationContext2);
    this.client = client;
  }

  @Override
  public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 QueryOperation_special__inlined__flatmaplatest_2) {
    Unit unit = (Unit) obj;
    MeUserQuery FetchQuerySlot = new MeUserQuery();
    GraphQlClient client = this.client;
    // getClass() throws NullPointerException for a null client before the flow is built.
    client.getClass();
    return new IndexedMappedFlow(new com.apollographql.apollo.a(client, FetchQuerySlot).d(), 16);
  }

  @Override
  public final String getOperationName() {
    return "LoadMeUser";
  }
}

/*
 * Runs a ContactFetchSlot query as a flow. The constructor gives QueryOperation an error mapper
 * together with operationContext2. fetch ignores its Unit argument, builds a new query object on
 * each call, and wraps the flow made from client and that query in IndexedMappedFlow.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlin.Unit;

import unnamed.ContactFetchSlot;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.OperationContext2;
import unnamed.UiHelpers3;

public final class LoadContactTemplatesOperation extends QueryOperation {
  public final GraphQlClient client;
  public final String operationName;

  public LoadContactTemplatesOperation(GraphQlClient client, OperationContext2 operationContext2) {
    // The function object refers to UiHelpers3.from, which by its listed signature turns a
    // Throwable into a FeatureError.
    super(
        new LoadContactTemplates$1(
            1, FeatureError.defaultInstance, UiHelpers3.class, "from", "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;", 1),
        operationContext2);
    this.client = client;
    this.operationName = "LoadContactTemplates";
  }

  @Override
  public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 QueryOperation_special__inlined__flatmaplatest_2) {
    Unit unit = (Unit) obj;
    ContactFetchSlot ContactQuerySlot = new ContactFetchSlot();
    GraphQlClient client = this.client;
    // getClass() forces a NullPointerException for a null client before any flow is built.
    client.getClass();
    return new IndexedMappedFlow(new com.apollographql.apollo.a(client, ContactQuerySlot).d(), 9);
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }
}

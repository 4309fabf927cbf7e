/*
 * Runs the "FindOrCreateContactTemplate" mutation. execute casts its argument to FieldParams and
 * passes a block holding this operation and the params to ServiceContextKt.action under the fixed
 * name. createOptimisticState wraps the GraphQL client and this mutation's own optimistic effect
 * in a cache handler. The block receives this, so it can reach client and the injected
 * update-options operation.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data;

import kotlin.coroutines.Continuation;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import unnamed.ApplicationScope;
import unnamed.FieldParams;
import unnamed.GraphQlClient;
import unnamed.SuspendHandler;
import unnamed.UiHelpers5;

public final class FindOrCreateContactTemplateOperation extends MutationOperation {
  public final GraphQlClient client;

  public final UpdateContactTemplateOptionsOperation updateOperation;

  public final String operationName;

  public FindOrCreateContactTemplateOperation(
      GraphQlClient client,
      UpdateContactTemplateOptionsOperation updateOperation,
      ApplicationScope appScope) {
    super(appScope);
    this.client = client;
    this.updateOperation = updateOperation;
    this.operationName = "FindOrCreateContactTemplate";
  }

  @Override
  public final Object execute(Object obj, Continuation continuation) {
    FieldParams params = (FieldParams) obj;
    return ServiceContextKt.action(
        this.operationName,
        new FindOrCreateContactTemplate$execute$2(this, params, null),
        continuation);
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }

  /**
   * Each call builds a new handler from client and a fresh effect block.
   */
  @Override
  public final SuspendHandler createOptimisticState() {
    return UiHelpers5.createGraphqlCache(
        this.client, new FindOrCreateContactTemplate$optimisticEffect$1(4, null));
  }
}

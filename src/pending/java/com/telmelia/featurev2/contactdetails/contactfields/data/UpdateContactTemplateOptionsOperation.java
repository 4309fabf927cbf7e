package com.telmelia.featurev2.contactdetails.contactfields.data;

import kotlin.coroutines.Continuation;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import unnamed.ApplicationScope;
import unnamed.GraphQlClient;
import unnamed.SuspendHandler;
import unnamed.TemplateParams3;
import unnamed.UiHelpers5;

/**
 * Mutation named "UpdateContactTemplateOptions". It takes a TemplateParams3 and builds its
 * optimistic state on the same client.
 */
public final class UpdateContactTemplateOptionsOperation extends MutationOperation {
  public final GraphQlClient client;

  public final String operationName;

  public UpdateContactTemplateOptionsOperation(GraphQlClient client, ApplicationScope appScope) {
    super(appScope);
    this.client = client;
    this.operationName = "UpdateContactTemplateOptions";
  }

  @Override
  public final Object execute(Object obj, Continuation continuation) {
    // Any other input type throws ClassCastException before the action starts.
    TemplateParams3 params = (TemplateParams3) obj;
    return ServiceContextKt.action(
        this.operationName,
        new UpdateContactTemplateOptions$execute$2(params, this, null),
        continuation);
  }

  @Override
  public final String getOperationName() {
    return this.operationName;
  }

  @Override
  public final SuspendHandler createOptimisticState() {
    // The same client is shared by the mutation and its optimistic cache.
    return UiHelpers5.createGraphqlCache(
        this.client, new UpdateContactTemplateOptions$optimisticEffect$1(4, null));
  }
}

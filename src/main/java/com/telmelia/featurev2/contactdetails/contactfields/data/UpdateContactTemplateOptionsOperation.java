/*
 * Runs the "UpdateContactTemplateOptions" mutation as a suspend call. execute casts its argument
 * and passes a block carrying the params and this operation to ServiceContextKt.action under the
 * fixed operation name, with the caller's continuation passed through. An instance is injected
 * into FindOrCreateContactTemplateOperation.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data;

import kotlin.coroutines.Continuation;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import com.apollographql.apollo.ApolloClient;

import unnamed.ApplicationScope;
import unnamed.TemplateParams3;

/**
 * Mutation named "UpdateContactTemplateOptions". It takes a TemplateParams3 and sends it on its
 * client.
 */
public final class UpdateContactTemplateOptionsOperation extends MutationOperation {
  public final ApolloClient client;

  public final String operationName;

  public UpdateContactTemplateOptionsOperation(ApolloClient client, ApplicationScope appScope) {
    super(appScope);
    this.client = client;
    this.operationName = "UpdateContactTemplateOptions";
  }

  /**
   * An argument that is not a TemplateParams3 fails the cast with ClassCastException before action
   * is reached; whatever action returns goes back unchanged to the suspended caller.
   */
  @Override
  protected final Object execute(Object obj, Continuation continuation) {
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
}

/*
 * Deletes contacts through a GraphQL mutation. execute casts its argument to ContactIdsSource. It
 * then hands a coroutine body holding those ids and this operation to ServiceContextKt.action
 * under the DeleteContacts name. createOptimisticState builds an OptimisticUpdate from the same
 * GraphQL client and an optimistic-effect function through GraphqlCacheHelpers.
 */
package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import kotlin.coroutines.Continuation;

import unnamed.ApplicationScope;
import unnamed.ContactIdsSource;
import unnamed.GraphQlClient;
import unnamed.GraphqlCacheHelpers;
import unnamed.OptimisticUpdate;

public final class DeleteContactsOperation extends MutationOperation {

    public final String operationName;
    public final GraphQlClient client;

    public DeleteContactsOperation(GraphQlClient client, ApplicationScope appScope) {

        super(appScope);
        this.operationName = "DeleteContacts";
        this.client = client;
    }

    @Override
    public final Object execute(Object arg, Continuation continuation) {
        // A value of another type throws ClassCastException here. null passes the cast and reaches
        // the coroutine body unchanged.
        ContactIdsSource contactIds = (ContactIdsSource) arg;
        return ServiceContextKt.action(
                this.operationName,
                new DeleteContacts$execute$2(contactIds, this, null),
                continuation);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }

    @Override
    public final OptimisticUpdate createOptimisticState() {
        // The optimistic state is built on the client that the mutation itself uses.
        return GraphqlCacheHelpers.createGraphqlCache(this.client, new DeleteContacts$optimisticEffect$1(4, null));
    }
}

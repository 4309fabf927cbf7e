/*
 * Describes the "PublishCallFlow" GraphQL mutation. execute() casts its input to CallFlowInput and
 * runs the mutation's suspend block through ServiceContextKt.action under the operation name.
 * createOptimisticState() attaches an optimistic effect to the repository's GraphQL cache.
 */
package com.telmelia.featurev2.callflowlist.data;

import kotlin.coroutines.Continuation;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import unnamed.ApplicationScope;
import unnamed.CallFlowInput;
import unnamed.GraphqlCacheEffects;
import unnamed.Repository;
import unnamed.SuspendHandler;

public final class PublishCallFlowOperation extends MutationOperation {
    public final Repository store;
    public final String operationName;

    public PublishCallFlowOperation(Repository store, ApplicationScope applicationScope) {
        super(applicationScope);
        this.store = store;
        // One name is used both as the action label in execute() and as the value of
        // getOperationName().
        this.operationName = "PublishCallFlow";
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // An input of another type fails the cast before any work starts.
        CallFlowInput callFlowInput = (CallFlowInput) obj;
        // The block receives both the input and this operation, so it can reach the store.
        PublishCallFlow$execute$2 publishCallFlow$execute$2 = new PublishCallFlow$execute$2(callFlowInput, this, null);
        return ServiceContextKt.action(this.operationName, publishCallFlow$execute$2, continuation);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }

    @Override
    public final SuspendHandler createOptimisticState() {
        PublishCallFlow$optimisticEffect$1 publishCallFlow$optimisticEffect$1 = new PublishCallFlow$optimisticEffect$1(4, null);
        // The optimistic effect is bound to the same repository given to the constructor.
        return GraphqlCacheEffects.createGraphqlCache(this.store, publishCallFlow$optimisticEffect$1);
    }
}

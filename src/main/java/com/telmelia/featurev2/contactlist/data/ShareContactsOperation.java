/*
 * Performs the ShareContacts mutation. execute passes the operation name, a coroutine body bound
 * to this operation, and the caller's continuation to ServiceContextKt.action. The Apollo client
 * and application scope are fixed at construction.
 */
package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import kotlin.coroutines.Continuation;

import unnamed.ApplicationScope;
import unnamed.ErrorLogger;
import com.apollographql.apollo.ApolloClient;

public final class ShareContactsOperation extends MutationOperation {

    public final String operationName;

    public final ApolloClient client;

    public ShareContactsOperation(ApolloClient client, ApplicationScope appScope) {
        super(appScope);
        this.client = client;
        this.operationName = "ShareContacts";
    }

    @Override
    public final Object execute(Object arg, Continuation continuation) {
        // The operation runs only when no argument is given
        if (arg == null) {
            return ServiceContextKt.action(
                    this.operationName,
                    new ShareContacts$execute$2(this, null),
                    continuation);
        }
        // Any non-null argument is reported through ErrorLogger, and execute returns null without
        // starting the mutation.
        ErrorLogger.report();
        return null;
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

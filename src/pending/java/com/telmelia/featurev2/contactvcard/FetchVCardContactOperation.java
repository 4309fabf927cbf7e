/*
 * Defines the FetchVCardContact mutation. The constructor passes applicationScope to
 * MutationOperation and keeps the HTTP client. execute casts its input to FetchVCardContactParams.
 * It then wraps the work in a block that holds this operation and the params, and passes the block
 * to ServiceContextKt.action, labelled with the operation name, for the given continuation.
 */
package com.telmelia.featurev2.contactvcard;

import com.telmelia.graphql.operation.MutationOperation;
import com.telmelia.logging.context.ServiceContextKt;

import io.ktor.client.HttpClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ApplicationScope;
import unnamed.FetchVCardContactParams;

public final class FetchVCardContactOperation extends MutationOperation {
    public final HttpClient httpClient;
    public final String operationName = "FetchVCardContact";

    public FetchVCardContactOperation(HttpClient httpClient, ApplicationScope applicationScope) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        super(applicationScope);
        this.httpClient = httpClient;
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }

    @Override // com.telmelia.graphql.operation.MutationOperation
    public final Object execute(Object input, Continuation continuation) {
        FetchVCardContactParams fetchVCardContactParams = (FetchVCardContactParams) input;
        FetchVCardContact$execute$2 block = new FetchVCardContact$execute$2(this, fetchVCardContactParams, null);
        return ServiceContextKt.action(this.operationName, block, continuation);
    }
}

/*
 * Defines the SearchContacts query for the contact picker. The constructor hands QueryOperation an
 * error mapper built on ErrorHandling.from, which turns a Throwable into a FeatureError, along
 * with the operation context. fetch casts its input to SearchParams and returns a cold flow whose
 * body has this operation, including its httpClient and searchText, and the params.
 */
package com.telmelia.featurev2.contactpicker.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ErrorHandling;
import unnamed.OperationContext;
import unnamed.SearchParams;

public final class SearchContactsOperation extends QueryOperation {
    public final HttpClient httpClient;
    public final String operationName = "SearchContacts";
    public final String searchText;

    public SearchContactsOperation(HttpClient httpClient, String searchText, OperationContext operationContext) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(operationContext, "operationContext");
        // The mapper object names ErrorHandling.from and its signature, so failures become
        // FeatureError values.
        super(new SearchContacts$1(1, FeatureError.INSTANCE, ErrorHandling.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), operationContext);
        this.httpClient = httpClient;
        this.searchText = searchText;
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }

    @Override // com.telmelia.graphql.operation.QueryOperation
    public final Object fetch(Object input, QueryOperation$special$$inlined$flatMapLatest$2 transform) {
        SearchParams params = (SearchParams) input;
        return FlowKt.flow(new SearchContacts$createObservable$2(this, params, null));
    }
}

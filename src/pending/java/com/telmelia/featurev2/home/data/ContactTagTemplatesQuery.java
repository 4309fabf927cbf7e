/*
 * Runs the home contact tag templates GraphQL query and returns its results as a mapped flow. The
 * constructor supplies a Throwable-to-FeatureError mapping based on FeatureError.Companion.from.
 * fetch ignores its params and builds a fresh parameterless query on every call.
 */
package com.telmelia.featurev2.home.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlinx.coroutines.flow.Flow;

import unnamed.Companion;
import unnamed.ErrorCompanion;
import unnamed.HomeContactTagTemplatesQuery;
import unnamed.IndexedMappedFlow;
import unnamed.OperationContext;
import unnamed.Repository;

public final class ContactTagTemplatesQuery extends QueryOperation {
    public final Repository client;
    public final String operationName;

    public ContactTagTemplatesQuery(Repository client, OperationContext operationContext) {
        ErrorCompanion errorCompanion = FeatureError.INSTANCE;
        super(new LoadHomeContactTagTemplates$1(1, errorCompanion, Companion.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), operationContext);
        this.client = client;
        // This name is what getOperationName reports.
        this.operationName = "LoadHomeContactTagTemplates";
    }

    @Override
    public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 flatMapLatest) {
        HomeContactTagTemplatesQuery query = new HomeContactTagTemplatesQuery();
        // The request flow comes from the Apollo client wrapper and is then wrapped in
        // IndexedMappedFlow with the argument 12.
        Flow dataD = new com.apollographql.apollo.a(this.client, query).d();
        return new IndexedMappedFlow(dataD, 12);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

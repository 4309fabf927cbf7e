package com.telmelia.featurev2.inboxpicker.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlinx.coroutines.flow.Flow;

import unnamed.Companion;
import unnamed.ErrorCompanion;
import unnamed.IndexedMappedFlow;
import unnamed.OperationContext;
import unnamed.PhoneChannelListQuery;
import unnamed.Repository;

public final class InboxListQuery extends QueryOperation {
    public final Repository client;
    public final String operationName;

    public InboxListQuery(Repository client, OperationContext operationContext) {
        ErrorCompanion errorCompanion = FeatureError.INSTANCE;
        // Passes FeatureError's companion from(Throwable) as the error mapper, so errors surface
        // as FeatureError.
        super(new LoadInboxList$1(1, errorCompanion, Companion.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), operationContext);
        this.client = client;
        this.operationName = "LoadInboxList";
    }

    @Override
    public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 flatMapLatest) {
        PhoneChannelListQuery query = new PhoneChannelListQuery();
        Flow dataD = new com.apollographql.apollo.a(this.client, query).d();
        return new IndexedMappedFlow(dataD, 14);
    }

    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

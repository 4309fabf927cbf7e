package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlin.Unit;

import unnamed.ErrorCompanion;
import unnamed.FeatureErrorConversions;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.QueryContext;
import unnamed.TagTemplatesQuery;

/**
 * Loads tag templates; the query takes no variables, so the input is always Unit.
 */
public final class ContactTagTemplatesLoader extends QueryOperation {
    public final String name;
    public final GraphQlClient client;

    public ContactTagTemplatesLoader(GraphQlClient client,
            QueryContext queryContext) {
        // These calls reject a null client or query context with a NullPointerException.
        client.getClass();
        queryContext.getClass();
        ErrorCompanion companion = FeatureError.Companion;
        super(new LoadContactTagTemplates$1(1, companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1),
                queryContext);
        this.client = client;
        this.name = "LoadContactTagTemplates";
    }

    @Override
    public final String getOperationName() {
        return this.name;
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // The cast still requires a Unit argument; anything else throws ClassCastException.
        Unit p1 = (Unit) obj;
        TagTemplatesQuery query = new TagTemplatesQuery();
        this.client.getClass();
        return new IndexedMappedFlow(
                new com.apollographql.apollo.a(this.client, query).d(),
                8);
    }
}

package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import unnamed.CompanyFacetParams;
import unnamed.ContactCompanyFacetQuery;
import unnamed.ErrorCompanion;
import unnamed.FeatureErrorConversions;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.OptionalValue;
import unnamed.Present;
import unnamed.QueryContext;

/**
 * Loads the company facet; a single query with a fixed operation name.
 */
public final class ContactCompanyFacetLoader extends QueryOperation {
    public final String name;
    public final GraphQlClient client;

    public ContactCompanyFacetLoader(GraphQlClient client,
            QueryContext queryContext) {
        // These calls reject a null client or query context with a NullPointerException.
        client.getClass();
        queryContext.getClass();
        ErrorCompanion companion = FeatureError.Companion;
        // Query failures are mapped to FeatureError through FeatureErrorConversions.from.
        super(new LoadContactCompanyFacet$1(1, companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1),
                queryContext);
        this.client = client;
        this.name = "LoadContactCompanyFacet";
    }

    @Override
    public final String getOperationName() {
        return this.name;
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        CompanyFacetParams p1 = (CompanyFacetParams) obj;
        Object responseAdapter = ContactCompanyFacetQuery.responseAdapter;
        // The search text is wrapped as a present optional, in the same way as the creator facet
        // query.
        ContactCompanyFacetQuery query = new ContactCompanyFacetQuery(
                new Present(new OptionalValue(new Present(
                        p1.query))));
        this.client.getClass();
        return new IndexedMappedFlow(
                new com.apollographql.apollo.a(this.client, query).d(), 5);
    }
}

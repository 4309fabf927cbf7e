/*
 * Searches company facets for the contact list. fetch takes the search text from
 * CompanyFacetParams and wraps it in a GraphQL query input. It runs the query through the Apollo
 * client and hands the response flow to CompanyFacets.companyNames to map it. The constructor
 * gives the QueryOperation base class a mapper from Throwable to FeatureError and the query
 * context, and the operation name is fixed.
 */
package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;

import unnamed.CompanyFacetParams;
import unnamed.ContactCompanyFacetQuery;
import unnamed.FeatureErrorConversions;
import unnamed.CompanyFacets;
import unnamed.OperationContext2;
import unnamed.SearchFacetInput;

public final class ContactCompanyFacetLoader extends QueryOperation {
    public final String name;
    public final ApolloClient client;

    public ContactCompanyFacetLoader(ApolloClient client,
            OperationContext2 queryContext) {
        // The first super argument is a one-argument function that turns a Throwable into a
        // FeatureError by calling FeatureErrorConversions.from on FeatureError.Companion.
        super(new LoadContactCompanyFacet$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1),
                queryContext);
        // Calling getClass dereferences each argument, so a null client or context throws
        // NullPointerException here, before any field is stored.
        client.getClass();
        queryContext.getClass();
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
        // Only the search text is set. For p1.query "ab" the input becomes
        // SearchFacetInput(Present("ab"), Absent), so the second field is left out of the request
        // rather than sent as null.
        ContactCompanyFacetQuery query = new ContactCompanyFacetQuery(
                new Present(new SearchFacetInput(new Present(
                        p1.query), Optional.Absent.INSTANCE)));
        this.client.getClass();
        return CompanyFacets.companyNames(
                this.client.query(query).toFlow());
    }
}

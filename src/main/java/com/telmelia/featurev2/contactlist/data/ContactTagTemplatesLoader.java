/*
 * Loads the contact tag templates. fetch takes a Unit argument and runs the variable-free
 * ContactTagTemplatesQuery through the Apollo client. It hands the response flow to
 * ContactTagTemplates.tagTemplateFacets to map it. The constructor passes QueryOperation a mapper
 * from Throwable to FeatureError and the query context, and the operation name is fixed.
 */
package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import com.apollographql.apollo.ApolloClient;

import kotlin.Unit;

import unnamed.ContactTagTemplates;
import unnamed.ContactTagTemplatesQuery;
import unnamed.FeatureErrorConversions;
import unnamed.OperationContext2;

public final class ContactTagTemplatesLoader extends QueryOperation {
    public final String name;
    public final ApolloClient client;

    public ContactTagTemplatesLoader(ApolloClient client,
            OperationContext2 queryContext) {
        super(new LoadContactTagTemplates$1(1, FeatureError.Companion, FeatureErrorConversions.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1),
                queryContext);
        // Calling getClass makes a null client or context fail with NullPointerException before
        // the client is stored.
        client.getClass();
        queryContext.getClass();
        this.client = client;
        this.name = "LoadContactTagTemplates";
    }

    @Override
    public final String getOperationName() {
        return this.name;
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // The argument carries no data. The cast only rejects a value of another type with
        // ClassCastException.
        Unit p1 = (Unit) obj;
        ContactTagTemplatesQuery query = new ContactTagTemplatesQuery();
        this.client.getClass();
        return ContactTagTemplates.tagTemplateFacets(
                this.client.query(query).toFlow());
    }
}

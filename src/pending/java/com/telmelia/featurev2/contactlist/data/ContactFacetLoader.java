package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ContactAccessFacetParams;
import unnamed.ContactAccessFacetQuery;
import unnamed.ContactCreatedByFacetQuery;
import unnamed.ContactFilterInput;
import unnamed.ContactTagFacetQuery;
import unnamed.CreatorFacetParams;
import unnamed.ErrorCompanion;
import unnamed.FeatureErrorConversions;
import unnamed.FilteredContactsCountQuery;
import unnamed.GraphQlClient;
import unnamed.IndexedMappedFlow;
import unnamed.OptionalValue;
import unnamed.Present;
import unnamed.QueryContext;
import unnamed.RoutedFlow;
import unnamed.SearchTagFacetInput;
import unnamed.TemplateQueryParams;
import unnamed.TotalContactsCountQuery;

/**
 * One class serves five queries. $tag picks the name, error mapper and fetched query. Only tags 0
 * to 4 keep them in step: any other value gets the access-facet name but runs the total-count
 * query in fetch.
 */
public final class ContactFacetLoader extends QueryOperation {
    // Selects which facet or count query this loader runs
    public final int $tag;
    public final String name;
    public final GraphQlClient client;

    public ContactFacetLoader(GraphQlClient client, QueryContext queryContext,
            int i) {
        this.$tag = i;
        // These calls reject a null client or query context with a NullPointerException.
        client.getClass();
        queryContext.getClass();
        // errorMapper is static because it must be usable in the superclass call, before any
        // instance state exists.
        super(errorMapper(i), queryContext);
        this.client = client;
        switch (i) {
            case 1:
                this.name = "LoadContactCreatorFacet";
                break;
            case 2:
                this.name = "LoadContactTagFacet";
                break;
            case 3:
                this.name = "LoadFilteredContactsCount";
                break;
            case 4:
                this.name = "LoadTotalContactsCount";
                break;
            default:
                this.name = "LoadContactAccessFacet";
                break;
        }
    }

    // Reference to FeatureError.Companion.from(Throwable) for the query chosen by the tag
    private static Function1 errorMapper(int i) {
        // Every branch maps a Throwable to a FeatureError through the same
        // FeatureErrorConversions.from; only the wrapper class differs per query.
        ErrorCompanion companion = FeatureError.Companion;
        switch (i) {
            case 1:
                return new LoadContactCreatedByFacet$1(1, companion, FeatureErrorConversions.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1);
            case 2:
                return new LoadContactTagFacet$1(1, companion, FeatureErrorConversions.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1);
            case 3:
                return new LoadFilteredContactsCount$1(1, companion, FeatureErrorConversions.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1);
            case 4:
                return new LoadTotalContactsCount$1(1, companion, FeatureErrorConversions.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1);
            default:
                return new LoadContactAccessFacet$1(1, companion, FeatureErrorConversions.class, "from",
                        "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                        1);
        }
    }

    @Override
    public final String getOperationName() {
        // Every tag returns the same field; the per-tag name is fixed once in the constructor.
        switch (this.$tag) {
            case 0:
                return this.name;
            case 1:
                return this.name;
            case 2:
                return this.name;
            case 3:
                return this.name;
            case 4:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override
    public final Object fetch(Object obj, QueryOperation$special$$inlined$flatMapLatest$2 continuation) {
        // Each branch casts obj to the parameter type its tag expects, so a mismatched argument
        // throws ClassCastException.
        switch (this.$tag) {
            case 0: {
                // The access facet query takes no variables; the cast only checks the argument
                // type.
                ContactAccessFacetParams p1 = (ContactAccessFacetParams) obj;
                ContactAccessFacetQuery query = new ContactAccessFacetQuery();
                this.client.getClass();
                return new IndexedMappedFlow(
                        new com.apollographql.apollo.a(this.client, query).d(), 4);
            }
            case 1: {
                CreatorFacetParams p1 = (CreatorFacetParams) obj;
                Object responseAdapter = ContactCreatedByFacetQuery.responseAdapter;
                // The search text goes in as a present optional, nested the way the query
                // constructor expects.
                ContactCreatedByFacetQuery query = new ContactCreatedByFacetQuery(
                        new Present(new OptionalValue(new Present(
                                p1.query))));
                this.client.getClass();
                return new IndexedMappedFlow(
                        new com.apollographql.apollo.a(this.client, query).d(),
                        7);
            }
            case 2: {
                TemplateQueryParams p1 = (TemplateQueryParams) obj;
                Object responseAdapter = ContactTagFacetQuery.responseAdapter;
                ContactTagFacetQuery query = new ContactTagFacetQuery(
                        new Present(
                                new SearchTagFacetInput(
                                        new Present(p1.query),
                                        p1.templateKey)));
                this.client.getClass();
                // Unlike the other branches, this one hands p1 to RoutedFlow along with the
                // response flow.
                return new RoutedFlow(
                        new com.apollographql.apollo.a(this.client, query).d(),
                        p1,
                        22);
            }
            case 3: {
                ContactFilterInput p1 = (ContactFilterInput) obj;
                Object responseAdapter = FilteredContactsCountQuery.responseAdapter;
                FilteredContactsCountQuery query = new FilteredContactsCountQuery(
                        new Present(
                                p1));
                this.client.getClass();
                // The filter input is passed both as the query variable and to RoutedFlow.
                return new RoutedFlow(
                        new com.apollographql.apollo.a(this.client, query).d(),
                        p1,
                        24);
            }
            default: {
                // Tag 4 and any tag above 4 land here, so the argument must be Unit.
                Unit p1 = (Unit) obj;
                TotalContactsCountQuery query = new TotalContactsCountQuery();
                this.client.getClass();
                return new IndexedMappedFlow(
                        new com.apollographql.apollo.a(this.client, query).d(),
                        27);
            }
        }
    }
}

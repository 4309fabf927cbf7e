/*
 * Runs one of five contact-list GraphQL reads, chosen by an integer tag fixed at construction: 0
 * access facets, 1 creator facets, 2 tag facets, 3 filtered contact count, 4 total contact count.
 * The constructor uses the tag to choose the error mapper passed to QueryOperation and the
 * operation name. fetch switches on the same tag to cast its argument to the matching parameter
 * type and build the query. It then runs the query on the Apollo client and passes the response
 * flow to the matching ContactFacetMappings function. getData and getError expose flows held by
 * the base class.
 */
package com.telmelia.featurev2.contactlist.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import unnamed.ContactAccessFacetParams;
import unnamed.ContactAccessFacetQuery;
import unnamed.ContactCreatedByFacetQuery;
import unnamed.ContactFilterInput;
import unnamed.ContactTagFacetQuery;
import unnamed.CreatorFacetParams;
import unnamed.ContactFacetMappings;
import unnamed.FeatureErrorConversions;
import unnamed.FilteredContactsCountQuery;
import unnamed.OperationContext2;
import unnamed.SearchFacetInput;
import unnamed.SearchTagFacetInput;
import unnamed.TemplateQueryParams;
import unnamed.TotalContactsCountQuery;

public final class ContactFacetLoader<T> extends QueryOperation {
    // Selects which facet or count query this loader runs
    public final int $tag;
    public final String name;
    public final ApolloClient client;

    public ContactFacetLoader(ApolloClient client, OperationContext2 queryContext,
            int i) {
        // errorMapper is static and takes the tag as a parameter because the super call must come
        // before any field, including $tag, can be assigned.
        super(errorMapper(i), queryContext);
        this.$tag = i;
        // Dereferencing through getClass makes a null client or context throw NullPointerException
        // before the client is stored.
        client.getClass();
        queryContext.getClass();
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
            // Tag 0 and any value outside 1 to 4 get the access-facet name here.
            default:
                this.name = "LoadContactAccessFacet";
                break;
        }
    }

    // Reference to FeatureError.Companion.from(Throwable) for the query chosen by the tag
    private static Function1 errorMapper(int i) {
        FeatureError.Companion companion = FeatureError.Companion;
        // Every branch builds the same conversion from Throwable to FeatureError through
        // FeatureErrorConversions.from. The branches differ only in the wrapper class, whose name
        // matches the operation it serves.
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

    /** The loader's latest answer (null until the first one): facets, or a count. */
    @SuppressWarnings("unchecked")
    public final Flow<T> getData() {
        // This is an unchecked cast. T is whatever the chosen tag's mapping emits, so a caller's
        // type argument must agree with the tag it constructed the loader with, or the mismatch
        // surfaces only when elements are used.
        return (Flow<T>) this.dataFlow;
    }

    /** The mapped failure of the last fetch, null when it succeeded. */
    public final Flow<Object> getError() {
        return (Flow<Object>) this.result;
    }

    @Override
    public final String getOperationName() {
        // Every branch returns the name fixed in the constructor, so the tag affects the name only
        // at construction.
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
        switch (this.$tag) {
            case 0: {
                // The access query takes no variables, so the params object is only cast. A value
                // of another type still throws ClassCastException.
                ContactAccessFacetParams p1 = (ContactAccessFacetParams) obj;
                ContactAccessFacetQuery query = new ContactAccessFacetQuery();
                this.client.getClass();
                return ContactFacetMappings.accessFacets(
                        this.client.query(query).toFlow());
            }
            case 1: {
                CreatorFacetParams p1 = (CreatorFacetParams) obj;
                Object responseAdapter = ContactCreatedByFacetQuery.responseAdapter;
                // The creator search text is sent as Present and the second input field as Absent,
                // so only the text goes into the request variables.
                ContactCreatedByFacetQuery query = new ContactCreatedByFacetQuery(
                        new Present(new SearchFacetInput(new Present(
                                p1.query), Optional.Absent.INSTANCE)));
                this.client.getClass();
                return ContactFacetMappings.creatorFacets(
                        this.client.query(query).toFlow());
            }
            case 2: {
                TemplateQueryParams p1 = (TemplateQueryParams) obj;
                Object responseAdapter = ContactTagFacetQuery.responseAdapter;
                // The tag query carries both the search text and p1.templateKey as given. p1
                // itself is also handed to tagFacets together with the response flow.
                ContactTagFacetQuery query = new ContactTagFacetQuery(
                        new Present(
                                new SearchTagFacetInput(
                                        new Present(p1.query),
                                        p1.templateKey)));
                this.client.getClass();
                return ContactFacetMappings.tagFacets(
                        this.client.query(query).toFlow(),
                        p1);
            }
            case 3: {
                ContactFilterInput p1 = (ContactFilterInput) obj;
                Object responseAdapter = FilteredContactsCountQuery.responseAdapter;
                // The whole filter input is sent, wrapped in Present. The same p1 is passed on to
                // filteredCount alongside the response.
                FilteredContactsCountQuery query = new FilteredContactsCountQuery(
                        new Present(
                                p1));
                this.client.getClass();
                return ContactFacetMappings.filteredCount(
                        this.client.query(query).toFlow(),
                        p1);
            }
            // Tag 4 lands here. The argument is cast to Unit only to check its type, because the
            // total-count query has no variables.
            default: {
                Unit p1 = (Unit) obj;
                TotalContactsCountQuery query = new TotalContactsCountQuery();
                this.client.getClass();
                return ContactFacetMappings.totalCount(
                        this.client.query(query).toFlow());
            }
        }
    }
}

/*
 * Wraps two query sources behind one QueryOperation, picked by which constructor runs: a
 * RecentSearchesRepository yields its stored recent-search flow, while an ApolloClient runs a
 * GlobalSearchQuery built from the fetch parameters. Each constructor records a variant tag, the
 * source object and the operation name. fetch then switches on that tag and casts the source back
 * to its type.
 */
package com.telmelia.featurev2.globalsearch.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;
import com.telmelia.graphql.operation.QueryOperation;

import kotlinx.coroutines.flow.Flow;

import com.apollographql.apollo.ApolloClient;

import unnamed.FeatureErrorFactory;
import unnamed.GlobalSearchQuery;
import unnamed.GlobalSearchResults;
import unnamed.OperationContext2;
import unnamed.PredictiveSearchInput;

public final class GlobalSearchOperation
  extends QueryOperation
{
    // 0 loads recent searches, 1 loads search results
    public final int variant;
    
    public final String operationName;
    
    public final Object source;
    
    public GlobalSearchOperation(final RecentSearchesRepository recentSearchesRepository, final OperationContext2 context) {
        // The superclass gets a function object referring to FeatureErrorFactory.from, whose
        // descriptor maps a FeatureError.Companion and a Throwable to a FeatureError.
        super(new LoadRecentSearches$1(1, FeatureError.Companion, FeatureErrorFactory.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        this.variant = 0;
        this.source = recentSearchesRepository;
        this.operationName = "LoadRecentSearches";
    }
    
    public GlobalSearchOperation(final ApolloClient apolloClient, final OperationContext2 context) {
        super(new LoadSearchResults$1(1, FeatureError.Companion, FeatureErrorFactory.class, "from",
                "from(Lcom/telmelia/graphql/error/FeatureError$Companion;Ljava/lang/Throwable;)Lcom/telmelia/graphql/error/FeatureError;",
                1), context);
        this.variant = 1;
        this.source = apolloClient;
        this.operationName = "LoadSearchResults";
    }
    
    @Override
    public final Object fetch(final Object params, final QueryOperation$special$$inlined$flatMapLatest$2 collector) {
        switch (this.variant) {
            case 0:
                // The params are ignored here, and the repository's recentSearches field is
                // returned as is.
                return ((RecentSearchesRepository)this.source).recentSearches;
            // Any tag other than 0 lands here, and params must be a PredictiveSearchInput or the
            // cast throws ClassCastException.
            default: {
                final ApolloClient source = (ApolloClient)this.source;
                final GlobalSearchQuery operation = new GlobalSearchQuery((PredictiveSearchInput)params);
                // Calling getClass dereferences the client, so a null source fails here with
                // NullPointerException before the query is built.
                source.getClass();
                final Flow flow = source.query(operation).toFlow();
                return GlobalSearchResults.suggestions(flow);
            }
        }
    }
    
    @Override
    public final String getOperationName() {
        return this.operationName;
    }
}

package unnamed

import com.apollographql.apollo.api.Adapter

/*
 * The input writers of VariantHandler under the names their operations call them by:
 * each is the holder's instance of that kind.
 */

/** The PredictiveSearchInput writer (kind 2), under the name GlobalSearchQuery calls. */
object GraphQlCommonsType {
    @JvmField
    val PredictiveSearchInput: Adapter<Any?> = VariantHandler.PREDICTIVE_SEARCH_INPUT_ADAPTER
}

/** The SearchFacetInput writer (kind 4), under the name ContactCreatedByFacetQuery calls. */
@Suppress("UNCHECKED_CAST")
object SearchFacetInputAdapter : Adapter<SearchFacetInput> by (VariantHandler.SEARCH_INPUT_ADAPTER as Adapter<SearchFacetInput>)

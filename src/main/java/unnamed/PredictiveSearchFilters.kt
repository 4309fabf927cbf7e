package unnamed

/**
 * The filters of a predictive search. Its fields (built by buildSearchFilters from the phone
 * channels, the all-keywords mode, the date filter and the entity types) stand nowhere in the
 * tree, so the search sends none (PredictiveSearchInput.filters stays absent).
 */
class PredictiveSearchFilters

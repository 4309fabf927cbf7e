package unnamed

/**
 * prefetchDistance and initialLoadSize fall back to pageSize. For example, pageSize 20 makes both
 * 20.
 */
data class PagingConfig(
        val dispatchers: CoroutineDispatchers,
    val viewModelScope: ViewModelScope,
    val pageSize: Int,
    /**
         * Defines how far from the edge of loaded content an access must be to trigger further
     * loading.
     *
     * If not set, defaults to the `pageSize`.
     */
    val prefetchDistance: Int = pageSize,
    /**
         * Defines how many items to load when first load occurs.
     *
     * If not set, defaults to the `pageSize`.
     */
    val initialLoadSize: Int = pageSize
) {

    override fun toString(): String {
        return "Config(dispatchers=$dispatchers, viewModelScope=$viewModelScope, pageSize=$pageSize, prefetchDistance=$prefetchDistance, initialLoadSize=$initialLoadSize)"
    }



}

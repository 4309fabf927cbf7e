package unnamed

/**
 * List equality keeps order, so the same alert types in another order give unequal params.
 */
data class AlertTypeParams(
    @JvmField val alertTypes: List<TokenCategory>
) : UseCaseParams

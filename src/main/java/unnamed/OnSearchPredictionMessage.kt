package unnamed

/**
 * A GlobalSearch suggestion's `... on SearchPredictionMessage { message { ... } }` branch, which SearchPredictionAdapter2
 * reads through SearchPredictionMessageAdapter (of the GlobalSearch document).
 */
data class OnSearchPredictionMessage(
    @JvmField val message: SearchMessage?,
)

package unnamed

/**
 * A GlobalSearch suggestion's `... on SearchPredictionMessage { message { ... } }` branch, which SearchPredictionAdapter2
 * reads through SearchPredictionMessageAdapter (it stood nowhere; written from the GlobalSearch document).
 */
data class OnSearchPredictionMessage(
    @JvmField val message: SearchMessage?,
)

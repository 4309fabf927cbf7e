package unnamed

/**
 * Pairs an owner object with a Long composite key and extends CommonUtils.
 */
data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : CommonUtils()

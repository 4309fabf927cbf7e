package unnamed

/**
 * One point of a call's AI summary (ActivityItemViewModelMapper adds one per summary point).
 */
data class SummaryPointItem(val text: String) : AiCallSummaryDetailsItem

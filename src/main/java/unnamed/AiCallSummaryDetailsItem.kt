package unnamed

/**
 * One row of the AI call summary details list (AiCallSummaryDetailsViewState.items); the
 * rows' kinds name it as CallLabelsType (SectionItem, TranscriptItem).
 */
interface AiCallSummaryDetailsItem

/** The name the rows' kinds give the row type (TranscriptItem). */
typealias CallLabelsType = AiCallSummaryDetailsItem

/*
 * One text section entry in an AI call summary details list.
 */
package unnamed

data class SectionItem(val content: String) : AiCallSummaryDetailsItem

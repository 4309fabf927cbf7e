/*
 * Builds a text summary of the call from uiState and sends it on the view model's events as a
 * CopyTextEvent, then sets summaryState to the copied-summary string. The text is the call-ended
 * header, then a summary heading with one bulleted line per CallLabelsType item. A next-steps
 * heading follows, with one bulleted line per SectionItem item. Each group keeps its uiState
 * order. Both headings are written even when their group is empty.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel
import unnamed.AppHelpers
import unnamed.CallLabelsType
import unnamed.ComposeHelpers3
import unnamed.CopyTextEvent
import unnamed.SectionItem
import unnamed.UiHelpers2
import com.telmelia.R
import java.util.Locale

private class ShareSummaryOnInvoke(
    private val receiver: AiCallSummaryDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val b = receiver.summaryUseCase
        receiver.isLoading.value = false
        val k = receiver.events
        val value = receiver.uiState.value
        val n5g1 = AppHelpers.systemDefaultZone()
        val locale = Locale.getDefault()
        val wt = ComposeHelpers3.fromLocale(locale)
        val builder = StringBuilder()
        builder.append(UiHelpers2.buildCallEndedText(value, b, n5g1, wt))
        builder.append("\r\n\n")
        builder.append(b.getString2(R.string.ai_call_summary))
        builder.append("\r\n")
        val b2 = value.items
        val list = ArrayList<CallLabelsType?>()
        for (o1 in b2) {
            if (o1 is CallLabelsType) {
                list.add(o1)
            }
        }
        // Every label line, the last one included, ends in a line break.
        for (on1 in list) {
            builder.append(" · ")
            builder.append(on1!!.text)
            builder.append("\r\n")
        }
        // Because the label lines already end in a break, this newline leaves a blank line before
        // the next-steps heading.
        builder.append("\n")
        builder.append(b.getString2(R.string.ai_call_summary_next_steps))
        builder.append("\r\n")
        val list1 = ArrayList<SectionItem?>()
        for (o1 in b2) {
            if (o1 is SectionItem) {
                list1.add(o1)
            }
        }
        var i = 0
        for (sn1 in list1) {
            val i1 = i + 1
            // The guard throws only if the counter has wrapped past Int.MAX_VALUE into negative
            // values.
            if (i < 0) {
                throw java.lang.ArithmeticException("Index overflow has happened.")
            }
            builder.append(" · ")
            builder.append(sn1!!.text)
            // For one label x and sections a and b, the tail reads " · x\r\n\n<next steps>\r\n ·
            // a\r\n · b", with no break after the last section.
            if (i < list1.lastIndex) {
                builder.append("\r\n")
            }
            i = i1
        }
        val s = builder.toString()
        k.trySend(CopyTextEvent(s))
        receiver.summaryState.value = b.getString2(R.string.ai_call_summary_copied_summary)
    }
}

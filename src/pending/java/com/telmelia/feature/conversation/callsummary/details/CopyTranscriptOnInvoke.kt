/*
 * Builds a plain-text transcript of the call and sends it on the view model's events as a
 * CopyTextEvent. The text opens with the call-ended header from UiHelpers2, built from uiState
 * with the system time zone and a value derived from the default locale. After the header comes
 * one line per TranscriptItem in uiState items, in their list order. Once the event is sent,
 * summaryState is set to the copied-transcript string.
 */
package com.telmelia.feature.conversation.callsummary.details

import unnamed.AiCallSummaryDetailsViewModel
import unnamed.AppHelpers
import unnamed.ComposeHelpers3
import unnamed.CopyTextEvent
import unnamed.TranscriptItem
import unnamed.UiHelpers2
import com.telmelia.R
import java.util.Locale

private class CopyTranscriptOnInvoke(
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
        val b2 = value.items
        val list = ArrayList<TranscriptItem?>()
        for (o1 in b2) {
            if (o1 is TranscriptItem) {
                list.add(o1)
            }
        }
        // The blank-line separator is added only when a transcript line follows, so an empty
        // transcript gives just the header.
        if (!list.isEmpty()) {
            builder.append("\r\n\n")
        }
        var i = 0
        for (un1 in list) {
            val i1 = i + 1
            // The guard throws only if the counter has wrapped past Int.MAX_VALUE into negative
            // values.
            if (i < 0) {
                throw java.lang.ArithmeticException("Index overflow has happened.")
            }
            builder.append(un1!!.formattedTime)
            builder.append(" - ")
            builder.append(un1.speaker)
            builder.append(": ")
            builder.append(un1.content)
            // Breaks go between entries, not after the last: items at 10:00 from A saying Hi and
            // at 10:01 from B saying Bye give "10:00 - A: Hi\r\n10:01 - B: Bye".
            if (i < list.lastIndex) {
                builder.append("\r\n")
            }
            i = i1
        }
        val s = builder.toString()
        k.trySend(CopyTextEvent(s))
        receiver.summaryState.value = b.getString2(R.string.ai_call_summary_copied_transcript)
    }
}

package unnamed

import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.storage.room.OpenPhoneDatabase

/**
 * A call's AI summary as the activity sync stores it: the `call_summary` row with its points
 * (`call_summary_item`) and next steps (`call_summary_next_step`), in the server's order. The
 * server's summary carries no title.
 */
data class CallSummaryRows(
    val summary: CallSummaryEntity,
    val items: List<CallSummaryItemEntity>,
    val nextSteps: List<CallSummaryNextStepEntity>,
)

/** The activity's call summary (the API's `callSummary`), or null when the server sent none. */
fun ActivityResponse.toCallSummaryRows(): CallSummaryRows? = callSummary?.let { summary ->
    CallSummaryRows(
        CallSummaryEntity(id, null),
        summary.summary.orEmpty().mapIndexed { position, content -> CallSummaryItemEntity(id, content, position) },
        summary.nextSteps.orEmpty().mapIndexed { position, content -> CallSummaryNextStepEntity(id, content, position) },
    )
}

/** A call's transcript as the activity sync stores it: the `call_transcript` row and its lines. */
class CallTranscriptRows internal constructor(
    val transcript: CallTranscriptEntity,
    internal val dialogItems: List<CallTranscriptDialogItemEntity>,
)

/** The activity's call transcript (the API's `callTranscript`), or null when the server sent none. */
fun ActivityResponse.toCallTranscriptRows(): CallTranscriptRows? = callTranscript?.let { transcript ->
    CallTranscriptRows(
        CallTranscriptEntity(id, transcript.duration),
        transcript.dialogue.orEmpty().map {
            CallTranscriptDialogItemEntity(id, it.identifier, it.userId, it.content, it.startTimeInSeconds, it.endTimeInSeconds)
        },
    )
}

/** Stores [summaries] and [transcripts] through their DAOs, each replacing what its call had. */
suspend fun OpenPhoneDatabase.insertCallSummaries(summaries: List<CallSummaryRows>, transcripts: List<CallTranscriptRows>) {
    summaries.forEach { callSummaryDao().insertCallSummary(it.summary, it.items, it.nextSteps) }
    transcripts.forEach { callTranscriptDao().insertCallTranscript(it.transcript, it.dialogItems) }
}

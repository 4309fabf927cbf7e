/*
 * Room result that loads a transcript row together with every CallSummaryEntity row whose
 * callTranscriptId equals that transcript's id.
 */
package unnamed

import androidx.room.Embedded
import androidx.room.Relation

data class CallTranscriptWithRelations(
    @Embedded val callTranscript: CallTranscriptEntity,

    @Relation(
        entityColumn = "callTranscriptId",
        parentColumn = "id",
        entity = CallSummaryEntity::class
    )
    val dialogItems: List<DialogItem>,
)

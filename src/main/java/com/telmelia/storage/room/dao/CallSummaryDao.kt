package com.telmelia.storage.room.dao

import unnamed.CallSummaryEntity
import unnamed.CallSummaryItemEntity
import unnamed.CallSummaryNextStepEntity

/**
 * A call's AI summary: the `call_summary` row with its points (`call_summary_item`) and next
 * steps (`call_summary_next_step`). Room's implementation is [CallSummaryDao_Impl].
 */
interface CallSummaryDao {
    /** Stores the summary, replacing the row and the points and next steps its call had. */
    suspend fun insertCallSummary(
        summary: CallSummaryEntity,
        items: List<CallSummaryItemEntity>,
        nextSteps: List<CallSummaryNextStepEntity>,
    )
}

/*
 * Combines an array of flows of one type by delegating to the coroutines library's internal
 * combineInternal. That function collects every source flow and, once each has emitted, runs a
 * transform on their latest values. caseIndex picks which transform instance and which
 * CombineFlowFunction selector are used, so one class serves several combine call sites. Each
 * collect resolves the case and builds the transform again, so every collection starts a fresh
 * combination. The file-level suppression is what allows access to the library's internal
 * combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.telmelia.domain.implementation.call.usecase.ObserveAdditionalCallsCombineTransform
import com.telmelia.feature.conversation.single.interaction.DownloadableFilesCombineTransform
import com.telmelia.feature.conversation.single.interaction.ShareableItemsCombineTransform
import com.stripe.android.uicore.elements.`OTPController$special$$inlined$combineAsStateFlow$1$3`
import com.stripe.android.uicore.elements.`RowController$special$$inlined$combineAsStateFlow$1$3`
import com.stripe.android.uicore.elements.`RowElement$getFormFieldValueFlow$$inlined$combineAsStateFlow$1$3`
import com.stripe.android.uicore.elements.`SectionElement$getFormFieldValueFlow$$inlined$combineAsStateFlow$1$3`
import com.stripe.android.uicore.elements.`SectionElement$getTextFieldIdentifiers$$inlined$combineAsStateFlow$1$3`
import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

public class CombinedFlow<out T>(public val flows: Array<out Flow<T>>, public val caseIndex: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Selectors do not all equal caseIndex: cases 0 to 3 pass the same number, 4 passes 5, 5
        // passes 6, 6 passes 8 and 7 passes 9. Every other value, including 8 and negatives,
        // passes 10 with the WorkConstraintsTracker transform.
        when (caseIndex) {
            // Each transform is built with (3, null) and cast without a check to the
            // extension-lambda shape that combineInternal expects.
            0 -> collector.combineInternal(flows, CombineFlowFunction(flows, 0) as () -> Array<T?>?, DownloadableFilesCombineTransform(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            1 -> collector.combineInternal(flows, CombineFlowFunction(flows, 1) as () -> Array<T?>?, ShareableItemsCombineTransform(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            2 -> collector.combineInternal(flows, CombineFlowFunction(flows, 2) as () -> Array<T?>?, `OTPController$special$$inlined$combineAsStateFlow$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            3 -> collector.combineInternal(flows, CombineFlowFunction(flows, 3) as () -> Array<T?>?, ObserveAdditionalCallsCombineTransform(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            4 -> collector.combineInternal(flows, CombineFlowFunction(flows, 5) as () -> Array<T?>?, `RowController$special$$inlined$combineAsStateFlow$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            5 -> collector.combineInternal(flows, CombineFlowFunction(flows, 6) as () -> Array<T?>?, `RowElement$getFormFieldValueFlow$$inlined$combineAsStateFlow$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            6 -> collector.combineInternal(flows, CombineFlowFunction(flows, 8) as () -> Array<T?>?, `SectionElement$getFormFieldValueFlow$$inlined$combineAsStateFlow$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            7 -> collector.combineInternal(flows, CombineFlowFunction(flows, 9) as () -> Array<T?>?, `SectionElement$getTextFieldIdentifiers$$inlined$combineAsStateFlow$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
            else -> collector.combineInternal(flows, CombineFlowFunction(flows, 10) as () -> Array<T?>?, `WorkConstraintsTracker$track$$inlined$combine$1$3`(3, null) as suspend FlowCollector<T>.(Array<T>) -> Unit)
        }
    }
}

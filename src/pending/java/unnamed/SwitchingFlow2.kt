/*
 * Turns one of several upstream shapes into a single Flow<Any?> whose collect branches on an
 * integer mode. Most modes cast source to a Flow and collect it through a wrapping collector that
 * receives the downstream collector and the transform cast to that mode's type. Modes 4 and 9
 * instead treat source as an array of flows and combine them with combineInternal. The Suppress
 * annotation is what allows calling combineInternal, which is internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.telmelia.feature.phone.action.NumberActionStateTransform
import com.telmelia.feature.home.renameconversation.RenameConversationTransform
import com.telmelia.feature.settings.notifications.NotificationsSettingsStateTransform
import com.telmelia.feature.settings.phone.PhoneSettingsStateTransform
import com.telmelia.feature.settings.preferences.PreferencesSettingsStateTransform
import com.telmelia.featurev2.globalsearch.data.RecentSearchStorageTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// The mode picks which source flow is collected and which collector or combine transform is applied.
class SwitchingFlow2(
    val mode: Int,
    val source: Any,
    val transform: Any
) : Flow<Any?> {
    /**
     * Casts run here on every collection, not in the constructor, so a source or transform of the
     * wrong type for the mode fails with ClassCastException only once collected.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
    0 -> {
        val f = this.source as Flow<*>
        f.collect(DispatchingCollector(29, collector, this.transform as NotificationsSettingsStateTransform))
    }
    1 -> {
        val f = this.source as Flow<*>
        // The first MappingFlowCollector3 argument differs from the mode: mode 1 passes 0, mode 2
        // passes 1, and modes 5 through 13 pass 3 through 9.
        f.collect(MappingFlowCollector3(0, collector, this.transform as NumberActionStateTransform))
    }
    2 -> {
        // Here source must be a SwitchingCallFlow rather than a plain Flow.
        val f = this.source as SwitchingCallFlow
        f.collect(MappingFlowCollector3(1, collector, this.transform as AdditionalCallsTransform))
    }
    3 -> {
        val f = this.source as IndexedFlow2
        f.collect(FlowMapCollector2(collector, this.transform as String, 4))
    }
    4 -> {
        val fs = this.source as Array<Flow<*>>
        // CombineFlowFunction fills combineInternal's array-factory slot, built from the same
        // array fs that is combined.
        collector.combineInternal(fs, CombineFlowFunction(fs, 4),
            phoneSettingsCombineTransform(this.transform as PhoneSettingsStateTransform))
    }
    5 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(3, collector, this.transform as PreferencesSettingsStateTransform))
    }
    6 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(4, collector, this.transform as RecentSearchStorageTransform))
    }
    7 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(5, collector, this.transform as RenameConversationTransform))
    }
    8 -> {
        val f = this.source as Flow<*>
        f.collect(ValueMappingCollector(collector, this.transform as FlowTransformer))
    }
    9 -> {
        val fs = this.source as Array<Flow<*>>
        collector.combineInternal(fs, CombineFlowFunction(fs, 7),
            sectionStateCombineTransform(this.transform as SectionStateHandler))
    }
    10 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(6, collector, this.transform as androidx.paging.o))
    }
    11 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(7, collector, this.transform as SettingsStateTransform))
    }
    12 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(8, collector, this.transform as Function1<*, *>))
    }
    13 -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(9, collector, this.transform as OperationContext3))
    }
    else -> {
        val f = this.source as Flow<*>
        f.collect(MappingFlowCollector3(10, collector, this.transform as NamedValue2))
    }
}    }
}

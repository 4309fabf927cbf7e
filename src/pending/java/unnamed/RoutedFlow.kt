/*
 * Wraps an upstream flow so that each collection picks a collector type and tag from an integer
 * variant, casts the shared extra object to the type that branch expects, and collects upstream
 * through that wrapper. Nothing runs until collect is called, and each call builds a fresh wrapper
 * around the downstream collector, so one RoutedFlow can be collected more than once. Most
 * branches use DispatchingCollector with a numeric tag; the rest use DelegatingFlowCollector,
 * MappingFlowCollector4 or SearchResultMapper.
 */
package unnamed

import android.graphics.Rect
import com.telmelia.feature.alert.AlertListViewModel
import com.telmelia.feature.call.ongoing.CallViewModel
import com.telmelia.feature.contact.suggestion.confirm.ConfirmContactSuggestionViewModel
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.CommentInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel
import com.telmelia.feature.conversation.start.NewConversationViewModel
import com.telmelia.feature.conversation.start.SearchResultMapper
import com.telmelia.feature.legacy.paging.LazyPager
import com.telmelia.feature.main.MainViewModel
import com.telmelia.feature.settings.notifications.workschedule.EditWorkScheduleViewModel
import com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel
import com.telmelia.featurev2.conversationdrafts.ConversationDraftsStorage
import com.telmelia.storage.room.DatabaseProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] through the collector that [variant] selects, built with [extra]. */
class RoutedFlow(
    val upstream: Flow<Any?>,
    val extra: Any,
    val variant: Int,
) : Flow<Any?> {
    /**
     * Each cast of extra, and of upstream in a few branches, throws ClassCastException if the
     * object does not match the branch, so variant and extra must be chosen together.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variants 0 through 16, 18 and 20 pass the variant itself as the DispatchingCollector
        // tag; from 22 on the tag is one lower than the variant, so variant 27 uses tag 26.
        when (variant) {
            0 -> upstream.collect(DispatchingCollector(0, collector, extra as ActivityThreadCommonViewModel))
            1 -> upstream.collect(DispatchingCollector(1, collector, extra as AlertListViewModel))
            2 -> upstream.collect(DispatchingCollector(2, collector, extra as ChipFieldState))
            3 -> upstream.collect(DispatchingCollector(3, collector, extra as CallBackEvent))
            4 -> upstream.collect(DispatchingCollector(4, collector, extra as CallViewModel))
            5 -> upstream.collect(DispatchingCollector(5, collector, extra as CommentInfoProvider))
            6 -> upstream.collect(DispatchingCollector(6, collector, extra as ConfirmContactSuggestionViewModel))
            7 -> upstream.collect(DispatchingCollector(7, collector, extra as ContactNoteInfoProvider))
            8 -> upstream.collect(DispatchingCollector(8, collector, extra as ConversationDraftsStorage))
            9 -> upstream.collect(DispatchingCollector(9, collector, extra as ConversationFiltersViewModel))
            10 -> upstream.collect(DispatchingCollector(10, collector, extra as PhoneNumber5))
            11 -> upstream.collect(DispatchingCollector(11, collector, extra as DatabaseProvider))
            12 -> upstream.collect(DispatchingCollector(12, collector, extra as SearchResult2))
            13 -> upstream.collect(DispatchingCollector(13, collector, extra as DoNotDisturbViewModel))
            14 -> upstream.collect(DispatchingCollector(14, collector, extra as EditBusinessHoursViewModel))
            15 -> upstream.collect(DispatchingCollector(15, collector, extra as EditWorkScheduleViewModel))
            16 -> upstream.collect(DispatchingCollector(16, collector, extra as FeedbackViewModel))
            // Variants 17 and 19 both wrap an ObjectRef in DelegatingFlowCollector and differ in
            // the mode argument, 0 here and 1 in variant 19.
            17 -> upstream.collect(DelegatingFlowCollector(extra as Ref.ObjectRef<*>, 0, collector))
            18 -> upstream.collect(DispatchingCollector(18, collector, extra as Rect))
            // Here upstream must be a SourceFlow, and collection goes through that type's collect.
            19 -> (upstream as SourceFlow<Any?>).collect(DelegatingFlowCollector(extra as Ref.ObjectRef<*>, 1, collector))
            20 -> upstream.collect(DispatchingCollector(20, collector, extra as LazyPager))
            // Upstream must itself be a RoutedFlow, so this nests a second routing pass; the
            // LazyPager goes to MappingFlowCollector4 with tag 13.
            21 -> (upstream as RoutedFlow).collect(MappingFlowCollector4(collector, extra as LazyPager, 13))
            22 -> upstream.collect(DispatchingCollector(21, collector, extra as TemplateQueryParams))
            23 -> upstream.collect(DispatchingCollector(22, collector, extra as ConversationParams4))
            24 -> upstream.collect(DispatchingCollector(23, collector, extra as ContactFilterInput))
            // Variants 21 and 25 are the only ones using MappingFlowCollector4; this one uses tag
            // 25 with a HomeAccountSummaryData.
            25 -> upstream.collect(MappingFlowCollector4(collector, extra as HomeAccountSummaryData, 25))
            26 -> upstream.collect(DispatchingCollector(25, collector, extra as ClockedStore))
            27 -> upstream.collect(DispatchingCollector(26, collector, extra as MainViewModel))
            // Any variant not matched by a branch, including negatives or values above 28, falls
            // to the else branch, which requires upstream to be a ConversationStartFlow and extra
            // a NewConversationViewModel.
            28 -> upstream.collect(DispatchingCollector(27, collector, extra as MutePhoneScreenViewModel))
            else -> (upstream as ConversationStartFlow).collect(SearchResultMapper(collector, extra as NewConversationViewModel, 1))
        }
    }
}

/*
 * One Comparator class where kind picks the ordering. compare dispatches on kind to a private
 * companion function. Each function casts both arguments to the type it expects, so arguments of
 * another type fail the cast. The companion keeps shared instances for kinds 0 to 5; other orders
 * need a new instance built with their number. The orders cover layout bounds, node depth, focus
 * eligibility, and the timestamps, positions and priorities of app models. Several orders are
 * reversed by swapping the arguments.
 */
package unnamed

import android.view.View
import com.telmelia.common.CallActivityFilter
import java.io.File
import java.util.Comparator
import kotlin.Pair
import kotlinx.datetime.DayOfWeek

class SortingComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int =
        when (kind) {
            0 -> presentFirst(o1, o2)
            1 -> focusOrder(o1, o2)
            2 -> ltrBounds(o1, o2)
            3 -> depthDescending(o1, o2)
            4 -> rtlBounds(o1, o2)
            5 -> verticalBounds(o1, o2)
            6 -> compareRanges(o1, o2)
            // Kinds 6 and 7 give the same order, as do 26 and 27.
            7 -> compareRanges(o1, o2)
            8 -> compareDays(o1, o2)
            9 -> compareMeasureBlocks(o1, o2)
            10 -> compareFilters(o1, o2)
            11 -> compareSessions(o1, o2)
            12 -> compareMenuItems(o1, o2)
            13 -> comparePresence(o1, o2)
            14 -> comparePairNames(o1, o2)
            15 -> compareLongValues(o1, o2)
            // The arguments are swapped, so higher participantStatus.data values sort first.
            16, 17 -> compareValues(
                (o2 as ConversationParticipantStatusWithRelations).participantStatus.data,
                (o1 as ConversationParticipantStatusWithRelations).participantStatus.data,
            )

            18 -> compareDrafts(o1, o2)
            19 -> compareComments(o1, o2)
            20 -> compareViewElevation(o1, o2)
            21 -> depthAscending(o1, o2)
            22 -> compareFileNames(o1, o2)
            23 -> compareRanks(o1, o2)
            24 -> compareTasks(o1, o2)
            25 -> compareTemplates(o1, o2)
            26 -> compareMembers(o1, o2)
            27 -> compareMembers(o1, o2)
            28 -> compareReactions(o1, o2)
            else -> compareReactions(o1, o2)
        }

    companion object {
        @JvmField
        val PRESENT_FIRST = SortingComparator(0)

        @JvmField
        val FOCUS_ORDER = SortingComparator(1)

        @JvmField
        val LTR_BOUNDS = SortingComparator(2)

        @JvmField
        val DEPTH_DESCENDING = SortingComparator(3)

        @JvmField
        val RTL_BOUNDS = SortingComparator(4)

        @JvmField
        val VERTICAL_BOUNDS = SortingComparator(5)

        /**
         * Non-null items sort before nulls. A present first item has rank 0 and a null one has
         * rank 2. Against a present second item the result is that rank; against a null second
         * item it is rank - 2. So present vs null gives -2, null vs present gives 2, and null vs
         * null gives 0.
         */
        private fun presentFirst(p1: Any?, p2: Any?): Int {
            val first = p1 as SortableItem?
            val second = p2 as SortableItem?
            val firstRank: Int
            if (first is SortableItem) {
                firstRank = 0
            } else {
                if (first != null) {
                    WhenErrors.noBranchMatched()
                    return 0
                }
                firstRank = 2
            }
            if (second is SortableItem) {
                return firstRank
            }
            if (second == null) {
                return firstRank - 2
            }
            WhenErrors.noBranchMatched()
            return 0
        }

        private fun focusOrder(p1: Any?, p2: Any?): Int {
            val first = p1 as androidx.compose.ui.focus.d
            val second = p2 as androidx.compose.ui.focus.d
            return when {
                // If both are eligible, tree position decides. If only one is eligible, it sorts
                // first. If neither is, they are equal.
                BindingHelper.isEligibleForFocus(first) && BindingHelper.isEligibleForFocus(second) -> {
                    var p1Parent: androidx.compose.ui.node.h? = NodeUtils.requireLayoutNode(first)
                    var p2Parent: androidx.compose.ui.node.h? = NodeUtils.requireLayoutNode(second)
                    // The same node gives 0. Otherwise each chain is built by following v() until
                    // null, inserting at the front.
                    if (p1Parent != p2Parent) {
                        // Ancestor chains, root first
                        val l1 = ArrayList<androidx.compose.ui.node.h>()
                        while (p1Parent != null) {
                            l1.add(0, p1Parent)
                            p1Parent = p1Parent.v()
                        }
                        val l2 = ArrayList<androidx.compose.ui.node.h>()
                        while (p2Parent != null) {
                            l2.add(0, p2Parent)
                            p2Parent = p2Parent.v()
                        }
                        // The first index where the chains differ decides, by the w() values
                        // there; e.g. chains [r, a, x] and [r, b, y] are settled at index 1 by a
                        // and b.
                        for (i in 0..minOf(l1.lastIndex, l2.lastIndex)) {
                            if (l1[i] != l2[i]) {
                                return l1[i].w().compareTo(l2[i].w())
                            }
                        }
                        // Reached when one chain is a prefix of the other, so no index differs.
                        ImageHelper.throwIllegalStateMessage("Could not find a common ancestor between the two FocusModifiers.")
                    }
                    0
                }
                BindingHelper.isEligibleForFocus(first) -> -1
                BindingHelper.isEligibleForFocus(second) -> 1
                else -> 0
            }
        }

        private fun ltrBounds(p1: Any?, p2: Any?): Int {
            val lhsBounds = (p1 as androidx.compose.ui.semantics.c).h()
            val rhsBounds = (p2 as androidx.compose.ui.semantics.c).h()
            // Left edge first, then top, bottom and right, all ascending.
            var result = lhsBounds.left.compareTo(rhsBounds.left)
            if (result == 0) {
                result = lhsBounds.top.compareTo(rhsBounds.top)
                if (result == 0) {
                    result = lhsBounds.bottom.compareTo(rhsBounds.bottom)
                    if (result == 0) {
                        result = lhsBounds.right.compareTo(rhsBounds.right)
                    }
                }
            }
            return result
        }

        private fun depthDescending(p1: Any?, p2: Any?): Int {
            val node1 = p1 as androidx.compose.ui.node.h
            val node2 = p2 as androidx.compose.ui.node.h
            // The arguments are swapped so larger m0 values come first. Ties are broken by
            // hashCode.
            val result = node2.m0.compareTo(node1.m0)
            return if (result == 0) node1.hashCode().compareTo(node2.hashCode()) else result
        }

        private fun rtlBounds(p1: Any?, p2: Any?): Int {
            val lhsBounds = (p1 as androidx.compose.ui.semantics.c).h()
            val rhsBounds = (p2 as androidx.compose.ui.semantics.c).h()
            // Mirror of ltrBounds: right edge descending, then top and bottom ascending, then left
            // descending.
            var result = rhsBounds.right.compareTo(lhsBounds.right)
            if (result == 0) {
                result = lhsBounds.top.compareTo(rhsBounds.top)
                if (result == 0) {
                    result = lhsBounds.bottom.compareTo(rhsBounds.bottom)
                    if (result == 0) {
                        result = rhsBounds.left.compareTo(lhsBounds.left)
                    }
                }
            }
            return result
        }

        private fun verticalBounds(p1: Any?, p2: Any?): Int {
            val first = (p1 as Pair<*, *>).first as PayloadData
            val second = (p2 as Pair<*, *>).first as PayloadData
            // Only the PayloadData in each pair's first is compared: top, then bottom.
            val result = first.top.compareTo(second.top)
            return if (result == 0) first.bottom.compareTo(second.bottom) else result
        }

        private fun compareRanges(p1: Any?, p2: Any?): Int =
            compareValues((p1 as Range2).start, (p2 as Range2).start)

        private fun compareDays(p1: Any?, p2: Any?): Int =
            compareValues(
                DayOfWeekOrder.orderOf((p1 as Pair<*, *>).first as DayOfWeek),
                DayOfWeekOrder.orderOf((p2 as Pair<*, *>).first as DayOfWeek),
            )

        private fun compareMeasureBlocks(p1: Any?, p2: Any?): Int =
            compareValues((p1 as MeasureBlock).order, (p2 as MeasureBlock).order)

        private fun compareFilters(p1: Any?, p2: Any?): Int =
            compareValues((p1 as CallActivityFilter).position, (p2 as CallActivityFilter).position)

        private fun compareSessions(p1: Any?, p2: Any?): Int =
            compareValues((p1 as CallSession).startedAt, (p2 as CallSession).startedAt)

        private fun compareMenuItems(p1: Any?, p2: Any?): Int {
            // null marks an audio device without a known priority
            fun priority(menuItem: CallMenuItem): Int? =
                when (menuItem) {
                    is SelectAudioDevice ->
                        when (menuItem.audioDevice) {
                            // Menu items that are not audio-device selections get 0 and sort
                            // before every device. Devices run mobile 1, speakerphone 2, wired
                            // headset 3, Bluetooth 4.
                            MobileDevice -> 1
                            SpeakerphoneRoute -> 2
                            WiredHeadsetDevice2 -> 3
                            is BluetoothHeadsetDevice2 -> 4
                            else -> null
                        }
                    else -> 0
                }
            val lhsPriority = priority((p1 as CallTapMenuItemViewModel).callMenuItem)
            // A device outside the four known kinds yields null. Then WhenErrors.noBranchMatched
            // is called and 0 is returned.
            if (lhsPriority == null) {
                WhenErrors.noBranchMatched()
                return 0
            }
            val rhsPriority = priority((p2 as CallTapMenuItemViewModel).callMenuItem)
            if (rhsPriority == null) {
                WhenErrors.noBranchMatched()
                return 0
            }
            return compareValues(lhsPriority, rhsPriority)
        }

        /**
         * compareValues places a null presence or status before any non-null status.
         */
        private fun comparePresence(p1: Any?, p2: Any?): Int =
            compareValues(
                (p1 as MemberItemViewModel).memberWithPresence.presence?.status,
                (p2 as MemberItemViewModel).memberWithPresence.presence?.status,
            )

        private fun comparePairNames(p1: Any?, p2: Any?): Int =
            compareValues((p1 as Pair<*, *>).first as String, (p2 as Pair<*, *>).first as String)

        /**
         * Ascending by each pair's second value.
         */
        private fun compareLongValues(p1: Any?, p2: Any?): Int =
            (p1 as StringLongPair).second.compareTo((p2 as StringLongPair).second)

        private fun compareDrafts(p1: Any?, p2: Any?): Int =
            compareValues((p1 as ConversationDraftMetadata).updatedAt, (p2 as ConversationDraftMetadata).updatedAt)

        /**
         * The arguments are swapped, so the newest createdAt comes first.
         */
        private fun compareComments(p1: Any?, p2: Any?): Int =
            compareValues((p2 as CommentModel).createdAt, (p1 as CommentModel).createdAt)

        private fun compareViewElevation(p1: Any?, p2: Any?): Int {
            val view1 = p1 as View
            val view2 = p2 as View
            val viewMap = WeakCache.viewMap
            val z1 = view1.z
            val z2 = view2.z
            // Higher z sorts first; equal z gives 0.
            return if (z1 > z2) -1 else if (z1 < z2) 1 else 0
        }

        private fun depthAscending(p1: Any?, p2: Any?): Int {
            val node1 = p1 as androidx.compose.ui.node.h
            val node2 = p2 as androidx.compose.ui.node.h
            // Like depthDescending, but ascending by m0.
            val result = node1.m0.compareTo(node2.m0)
            return if (result == 0) node1.hashCode().compareTo(node2.hashCode()) else result
        }

        private fun compareFileNames(p1: Any?, p2: Any?): Int =
            compareValues((p1 as File).name, (p2 as File).name)

        private fun compareRanks(p1: Any?, p2: Any?): Int =
            (p1 as RankedEntry).rank - (p2 as RankedEntry).rank

        private fun compareTasks(p1: Any?, p2: Any?): Int {
            val state1 = p1 as RecyclerViewState
            val state2 = p2 as RecyclerViewState
            // Entries with a view come first, then immediate ones. After that, higher viewVelocity
            // comes first; e.g. velocities 2 and 5 give 3, so the second entry leads. At equal
            // velocity, the smaller distanceToItem comes first.
            return when {
                (state1.view == null) != (state2.view == null) -> if (state1.view != null) -1 else 1
                state1.immediate != state2.immediate -> if (state1.immediate) -1 else 1
                else -> {
                    val velocityDiff = state2.viewVelocity - state1.viewVelocity
                    if (velocityDiff != 0) velocityDiff else state1.distanceToItem - state2.distanceToItem
                }
            }
        }

        private fun compareTemplates(p1: Any?, p2: Any?): Int =
            compareValues((p1 as Template).position, (p2 as Template).position)

        private fun compareMembers(p1: Any?, p2: Any?): Int =
            compareValues(getLifecycle((p1 as MemberWithPresence2).member), getLifecycle((p2 as MemberWithPresence2).member))

        private fun compareReactions(p1: Any?, p2: Any?): Int =
            compareValues((p1 as Reaction2).createdAt, (p2 as Reaction2).createdAt)
    }
}

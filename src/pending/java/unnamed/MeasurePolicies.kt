package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline

/**
 * kind picks the branch of measure; every value outside 0 to 9 falls through to the message row
 * layout, so no kind is rejected.
 */
class MeasurePolicies(val kind: Int) : MeasurePolicy {

    companion object {
        // Kind 0: measures every child with the incoming constraints and takes the maximum size
        val stackPolicy = MeasurePolicies(0)

        // Kind 1: stacks children horizontally, overlapping by a quarter of the first child's width
        val slidingPolicy = MeasurePolicies(1)

        // Kind 2: arranges 3 children left / center / right within available width
        val tripleRowPolicy = MeasurePolicies(2)

        // Kind 3: takes the minimum size without measuring children
        val centeredPolicy = MeasurePolicies(3)

        // Kind 4: takes the maximum size without measuring children
        val fillPolicy = MeasurePolicies(4)

        // Placement block used by kind 4
        val emptyPolicy = DispatchFunction1(5)

        // Kind 5: takes the minimum size without measuring children
        val fullWidthPolicy = MeasurePolicies(5)

        // Kind 6: takes the maximum size on bounded axes and 0 on unbounded ones
        val fixedWidthPolicy = MeasurePolicies(6)

        // Kind 7: "Spacer" child limited in width; other children measured at half the maximum width
        val spacedStartPolicy = MeasurePolicies(7)

        // Kind 8: "Spacer" child limited in height; other children measured at half the maximum height
        val spacedEndPolicy = MeasurePolicies(8)

        // Kind 9: takes the minimum size without measuring children
        val actionPolicy = MeasurePolicies(9)
    }

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        when (kind) {
            0 -> {
                // Kind 0 — measures every child and takes the maximum size
                val placeables = ArrayList<Placeable>(measurables.size)
                val sz0 = measurables.size
                for (i in 0 until sz0) {
                    placeables.add(measurables[i].measure(constraints))
                }
                val outerWidth = constraints.maxWidth
                val outerHeight = constraints.maxHeight
                return measureScope.layout(outerWidth, outerHeight, DispatchLambda(0, placeables))
            }
            1 -> {
                // Kind 1 — stacked panels sized from the first child, overlapping horizontally
                val placeables = ArrayList<Placeable>(measurables.size)
                val sz1 = measurables.size
                for (i in 0 until sz1) {
                    placeables.add(measurables[i].measure(constraints))
                }
                // Sizes come only from the first child; later children are assumed to be no wider,
                // and an empty list yields a 0 by 0 layout.
                val firstWidth = placeables.firstOrNull()?.width ?: 0
                val firstHeight = placeables.firstOrNull()?.height ?: 0
                val overlapPx = 0.25 * firstWidth
                val stride = firstWidth - overlapPx
                // Example: first width 100 gives overlap 25 and stride 75; three children give 75
                // * 2 + 100 = 250. With no children, 0 * -1 + 0 = 0.
                val totalWidth = Math.round(stride * (placeables.size - 1) + firstWidth).toInt()
                val totalHeight = firstHeight
                return measureScope.layout(totalWidth, totalHeight, ItemSpacingAction(placeables, firstWidth, overlapPx))
            }
            2 -> {
                // Kind 2 — three children: left / right measured first to shrink center
                val outerWidth = constraints.maxWidth
                // Needs at least three children in left, center, right order; fewer throws on
                // indexing.
                val leftChild = measurables[0]
                val centerChild = measurables[1]
                val rightChild = measurables[2]

                // The right child is measured before the center one so the center only gets what
                // both sides leave. Example: maxWidth 400, left 100 leaves 300, right 80 leaves
                // 220 for the center.
                val leftPlaceable = leftChild.measure(constraints)
                val leftUsed = outerWidth - leftPlaceable.width

                // A fresh Constraints drops the incoming minimums and height bound, so the right
                // and center children measure with no height limit.
                val rightConstraints = Constraints(maxWidth = leftUsed)
                val rightPlaceable = rightChild.measure(rightConstraints)
                val rightUsed = leftUsed - rightPlaceable.width

                val centerConstraints = Constraints(maxWidth = rightUsed)
                val centerPlaceable = centerChild.measure(centerConstraints)

                val totalWidth = leftPlaceable.width + centerPlaceable.width + rightPlaceable.width
                val totalHeight = maxOf(leftPlaceable.height, centerPlaceable.height, rightPlaceable.height)
                val placeMap = arrayOfNulls<Placeable>(3)
                placeMap[0] = leftPlaceable
                placeMap[1] = centerPlaceable
                placeMap[2] = rightPlaceable
                // Height is the tallest of the three, so shorter children get room to be aligned
                // within it.
                return measureScope.layout(totalWidth, totalHeight, TaskFunction(placeMap, totalHeight, 1))
            }
            3 -> {
                // Kind 3 — no children measured; takes the minimum size
                return measureScope.layout(constraints.minWidth, constraints.minHeight, PluginConfigBlock(11))
            }
            4 -> {
                // Kind 4 — no children measured; takes the maximum size
                return measureScope.layout(constraints.maxWidth, constraints.maxHeight, emptyPolicy)
            }
            5 -> {
                // Kind 5 — no children measured; takes the minimum size
                return measureScope.layout(constraints.minWidth, constraints.minHeight, SwitchingFunction(29))
            }
            6 -> {
                // Kind 6 — size from constraints if bounded, else 0
                val outerWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else 0
                // An unbounded axis reports Infinity, which is not a valid layout size, so 0 is
                // used instead.
                val outerHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
                return measureScope.layout(outerWidth, outerHeight, SyncTaskDispatcher(7))
            }
            7 -> {
                // Kind 7 — Spacer child limited to smallPx wide; all other children at half the maximum width
                val smallPx = measureScope.roundToPx(SpacingTokens.Small)
                for (child in measurables) {
                    // Only the first child tagged "Spacer" is measured as the spacer; with none,
                    // the loop ends and the throw below fires.
                    if (ComposeHelpers.getBoundValue(child) == "Spacer") {
                        val spacerConstraints = constraints.copy(minWidth = 0, maxWidth = smallPx)
                        val spacerPlaceable = child.measure(spacerConstraints)

                        val others = ArrayList<Measurable>(measurables.size)
                        val sz7 = measurables.size
                        for (i7 in 0 until sz7) {
                            val m = measurables[i7]
                            // Every "Spacer"-tagged child is excluded here, so extra spacers are
                            // never measured.
                            if (ComposeHelpers.getBoundValue(m) != "Spacer") others.add(m)
                        }
                        val otherPlaceables = ArrayList<Placeable>(others.size)
                        val sz8 = others.size
                        for (i8 in 0 until sz8) {
                            // Height constraints pass through unchanged. Example: maxWidth 360
                            // gives each other child up to 180.
                            val otherConstraints = constraints.copy(minWidth = 0, maxWidth = constraints.maxWidth / 2)
                            otherPlaceables.add(others[i8].measure(otherConstraints))
                        }
                        val outerWidth = constraints.maxWidth
                        val outerHeight = constraints.maxHeight
                        return measureScope.layout(outerWidth, outerHeight, ChartLabelLayout(otherPlaceables, spacerPlaceable, 0))
                    }
                }
                throw TextHelpers.throwUnreachable("Collection contains no element matching the predicate.")
            }
            8 -> {
                // Kind 8 — Spacer child limited to smallPx high; all other children at half the maximum height
                val smallPx = measureScope.roundToPx(SpacingTokens.Small)
                for (child in measurables) {
                    if (ComposeHelpers.getBoundValue(child) == "Spacer") {
                        val spacerConstraints = constraints.copy(minHeight = 0, maxHeight = smallPx)
                        val spacerPlaceable = child.measure(spacerConstraints)

                        val others = ArrayList<Measurable>(measurables.size)
                        val sz9 = measurables.size
                        for (i9 in 0 until sz9) {
                            val m = measurables[i9]
                            if (ComposeHelpers.getBoundValue(m) != "Spacer") others.add(m)
                        }
                        val otherPlaceables = ArrayList<Placeable>(others.size)
                        val sz10 = others.size
                        for (i10 in 0 until sz10) {
                            // Width constraints pass through unchanged. Example: maxHeight 400
                            // gives each other child up to 200.
                            val otherConstraints = constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight / 2)
                            otherPlaceables.add(others[i10].measure(otherConstraints))
                        }
                        val outerWidth = constraints.maxWidth
                        val outerHeight = constraints.maxHeight
                        return measureScope.layout(outerWidth, outerHeight, ChartLabelLayout(otherPlaceables, spacerPlaceable, 1))
                    }
                }
                throw TextHelpers.throwUnreachable("Collection contains no element matching the predicate.")
            }
            9 -> {
                // Kind 9 — no children measured; takes the minimum size
                return measureScope.layout(constraints.minWidth, constraints.minHeight, PlacementSwitch(13))
            }
            else -> {
                // Message row: "text" content with optional "action" and "dismissAction" children
                val availableWidth = Math.min(constraints.maxWidth, measureScope.roundToPx(600.0f))

                // Measure the optional action
                var trailingAction: Measurable? = null
                for (child in measurables) {
                    if (ComposeHelpers.getBoundValue(child) == "action") { trailingAction = child; break }
                }
                // Actions get the full incoming constraints, not the capped width, and a missing
                // child gives a null placeable and zero size.
                val trailingPlaceable = trailingAction?.measure(constraints)

                // Measure the optional dismiss action
                var dismissAction: Measurable? = null
                for (child in measurables) {
                    if (ComposeHelpers.getBoundValue(child) == "dismissAction") { dismissAction = child; break }
                }
                val dismissPlaceable = dismissAction?.measure(constraints)

                val actionWidth = trailingPlaceable?.width ?: 0
                val actionHeight = trailingPlaceable?.height ?: 0
                val trailingWidth = dismissPlaceable?.width ?: 0
                val trailingHeight = dismissPlaceable?.height ?: 0

                // Measure the text — available width is what the actions leave over
                var reservedTrailing = actionWidth + trailingWidth
                // Without a dismiss action, 8 rounded to pixels is reserved as end padding.
                // Example: width 600, action 120, no dismiss gives text 600 - 128 = 472.
                if (trailingWidth == 0) reservedTrailing += measureScope.roundToPx(8.0f)
                // Never below the incoming minimum width, even when actions take more than the
                // available width.
                val contentWidth = (availableWidth - reservedTrailing).coerceAtLeast(constraints.minWidth)
                var titleChild: Measurable? = null
                for (child in measurables) {
                    if (ComposeHelpers.getBoundValue(child) == "text") { titleChild = child; break }
                }
                // A "text" child is required; without it measuring throws.
                if (titleChild == null) {
                    throw TextHelpers.throwUnreachable("Collection contains no element matching the predicate.")
                }
                val contentConstraints = constraints.copy(minHeight = 0, maxWidth = contentWidth)
                val contentPlaceable = titleChild.measure(contentConstraints)

                val baseline2 = FirstBaseline
                val baseline3 = LastBaseline
                val contentBaseline = contentPlaceable[baseline2]
                val contentBaseline2 = contentPlaceable[baseline3]

                val totalWidth = availableWidth
                var totalHeight: Int
                var contentPlaceY: Int
                var trailingActionY = 0

                // Int.MIN_VALUE means the baseline is absent; the text counts as multi-line only
                // when both baselines exist and differ.
                if (contentBaseline != contentBaseline2 && contentBaseline != Int.MIN_VALUE && contentBaseline2 != Int.MIN_VALUE) {
                    // Multi-line text: first baseline placed at a fixed offset, action centered
                    contentPlaceY = measureScope.roundToPx(30.0f) - contentBaseline
                    totalHeight = Math.max(
                        measureScope.roundToPx(SnackbarHeights.TwoLine),
                        contentPlaceable.height + contentPlaceY,
                    )
                    if (trailingPlaceable != null) {
                        // Integer division rounds down, so an odd leftover puts the extra pixel
                        // below.
                        trailingActionY = (totalHeight - trailingPlaceable.height) / 2
                    }
                } else {
                    // Single-line layout: center the text, align the action to its baseline
                    totalHeight = Math.max(
                        measureScope.roundToPx(SnackbarHeights.SingleLine),
                        Math.max(actionHeight, trailingHeight),
                    )
                    contentPlaceY = (totalHeight - contentPlaceable.height) / 2
                    if (trailingPlaceable != null) {
                        val actionBaseline = trailingPlaceable[baseline2]
                        if (actionBaseline != Int.MIN_VALUE) {
                            // Aligns the action's first baseline with the text's; an action
                            // without a baseline stays at y 0.
                            trailingActionY = contentPlaceY + contentBaseline - actionBaseline
                        }
                    }
                }

                val dismissY = if (dismissPlaceable != null) (totalHeight - dismissPlaceable.height) / 2 else 0

                // Dismiss sits flush at the right edge and the action just left of it. Example:
                // width 600, dismiss 48, action 120 gives x 552 and 432.
                return measureScope.layout(
                    totalWidth,
                    totalHeight,
                    DrawingCallback(
                        contentPlaceable, contentPlaceY,
                        dismissPlaceable, availableWidth - trailingWidth, dismissY,
                        trailingPlaceable, availableWidth - actionWidth - trailingWidth, trailingActionY,
                    ),
                )
            }
        }
    }
}

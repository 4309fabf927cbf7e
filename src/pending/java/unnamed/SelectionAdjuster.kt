/*
 * Computes an adjusted selection for a SelectableItem, with the strategy chosen by the mode fixed
 * at construction. Modes 0 to 2 build the result directly or delegate to getSelectionHandleRange;
 * any other mode re-resolves one end of the previous selection held in layout, keeps the other,
 * and returns the previous selection unchanged when the moved end stays put. A re-resolved
 * selection that covers nothing is then moved to a neighbouring boundary of the start text.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus

/**
 * Every mode other than 0, 1 and 2 takes the layout-based branch.
 */
class SelectionAdjuster(val mode: Int) {

    fun adjustSelection(selectable: SelectableItem): Selection2 {
        return when (mode) {
            // Start and end come from opposite anchors: anchorEnd's segment at its start,
            // anchorStart's segment at its end; handlesCrossed is true only for CROSSED.
            0 -> {
                Selection2(
                    selectable.anchorEnd.segmentAt(selectable.anchorEnd.start),
                    selectable.anchorStart.segmentAt(selectable.anchorStart.end),
                    selectable.crossStatus == CrossStatus.CROSSED
                )
            }
            // Modes 1 and 2 differ only in the second argument to getSelectionHandleRange.
            1 -> {
                getSelectionHandleRange(selectable, VariantHandler.FIVE)
            }
            2 -> {
                getSelectionHandleRange(selectable, KindedAdapter.STEP_FIVE)
            }
            else -> {
                val currentLayout = selectable.layout
                // With no previous selection there is no end to keep, so the mode 1 result is
                // returned.
                if (currentLayout == null) {
                    return getSelectionHandleRange(selectable, VariantHandler.FIVE)
                }

                // Both ends start from the previous selection; previousAnchor holds the old value
                // of whichever end is re-resolved, for the change check below.
                var newStart = currentLayout.start
                var previousAnchor = currentLayout.end
                var newEnd = previousAnchor

                // Only one end is resolved again; the other keeps its previous anchor
                val movedAnchor = if (selectable.isSelected) {
                    // previousAnchor takes the old start before newStart is overwritten, so the
                    // comparison sees the old value.
                    resolveCursorOffset(selectable, selectable.anchorEnd, newStart).also {
                        previousAnchor = newStart
                        newStart = it
                    }
                } else {
                    // Here the end moves; previousAnchor already holds the old end.
                    resolveCursorOffset(selectable, selectable.anchorStart, previousAnchor).also {
                        newEnd = it
                    }
                }

                // An unchanged end returns currentLayout itself, skipping the crossing and
                // collapse work.
                if (movedAnchor != previousAnchor) {
                    // handlesCrossed is true for CROSSED, true for COLLAPSED only when the start
                    // offset exceeds the end offset (start 7, end 3), and false otherwise.
                    var selection = Selection2(
                        start = newStart,
                        end = newEnd,
                        handlesCrossed = if (selectable.crossStatus == CrossStatus.CROSSED) {
                            true
                        } else {
                            selectable.crossStatus == CrossStatus.COLLAPSED && newStart.offset > newEnd.offset
                        }
                    )

                    // Whether the new selection covers no characters
                    val selectionStart = selection.start
                    val selectionEnd = selection.end
                    // Within one selectable, collapsed means equal offsets, e.g. both at 4.
                    val isCollapsed = if (selectionStart.selectableId == selectionEnd.selectableId) {
                        selectionStart.offset == selectionEnd.offset
                    } else if ((if (selection.handlesCrossed) selectionStart else selectionEnd).offset == 0) {
                        // Across selectables, the anchor picked by handlesCrossed must be at 0 and
                        // the other at the end of lastInfo's text, e.g. 12 for a 12-character
                        // text.
                        val otherAnchor = if (selection.handlesCrossed) selectionEnd else selectionStart
                        if (selectable.lastInfo.textLayout.layoutInput.text.text.length == otherAnchor.offset) {
                            // One non-empty middle text makes this false; with no middle infos it
                            // stays true.
                            var middleTextsEmpty = true
                            selectable.forEachMiddleInfo { info ->
                                if (info.textLayout.layoutInput.text.text.isNotEmpty()) {
                                    middleTextsEmpty = false
                                }
                            }
                            middleTextsEmpty
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    // A collapsed selection is widened to the neighbouring boundary
                    if (isCollapsed) {
                        val text = selectable.start.textLayout.layoutInput.text.text
                        // Only index 0 or 1 with a layout and non-empty start text is widened;
                        // otherwise the collapsed selection is returned as built.
                        if (selectable.index <= 1 && selectable.layout != null && text.isNotEmpty()) {
                            val offsetPos = selectable.start
                            val offsetText = offsetPos.textLayout.layoutInput.text.text
                            val offset = offsetPos.start
                            val length = offsetText.length

                            // Because the text is non-empty, 0 and length never coincide, so the
                            // first two branches cannot overlap.
                            when (offset) {
                                // At offset 0 the moving end goes to the next boundary; a moved
                                // start is marked crossed, a moved end uncrossed.
                                0 -> {
                                    val boundary = CommonUtils.nextGraphemeBoundary(0, offsetText)
                                    selection = if (selectable.isSelected) {
                                        selection.copy(
                                            start = withOffset(selection.start, offsetPos, boundary),
                                            handlesCrossed = true
                                        )
                                    } else {
                                        selection.copy(
                                            end = withOffset(selection.end, offsetPos, boundary),
                                            handlesCrossed = false
                                        )
                                    }
                                }
                                // At the text end, e.g. offset 5 in a 5-character text, the moving
                                // end goes back one boundary, with the crossing flags reversed
                                // from the offset 0 case.
                                length -> {
                                    val boundary = CommonUtils.previousGraphemeBoundary(length, offsetText)
                                    selection = if (selectable.isSelected) {
                                        selection.copy(
                                            start = withOffset(selection.start, offsetPos, boundary),
                                            handlesCrossed = false
                                        )
                                    } else {
                                        selection.copy(
                                            end = withOffset(selection.end, offsetPos, boundary),
                                            handlesCrossed = true
                                        )
                                    }
                                }
                                else -> {
                                    // Direction is isSelected xor the previous crossing: selected
                                    // and uncrossed moves back, selected and crossed moves
                                    // forward; the previous crossing is kept.
                                    val previousCrossed = selectable.layout?.handlesCrossed == true
                                    val shouldPrevious = selectable.isSelected xor previousCrossed
                                    val newOffset = if (shouldPrevious) {
                                        CommonUtils.previousGraphemeBoundary(offset, offsetText)
                                    } else {
                                        CommonUtils.nextGraphemeBoundary(offset, offsetText)
                                    }
                                    selection = if (selectable.isSelected) {
                                        selection.copy(
                                            start = withOffset(selection.start, offsetPos, newOffset),
                                            handlesCrossed = previousCrossed
                                        )
                                    } else {
                                        selection.copy(
                                            end = withOffset(selection.end, offsetPos, newOffset),
                                            handlesCrossed = previousCrossed
                                        )
                                    }
                                }
                            }
                        }
                    }
                    selection
                } else {
                    currentLayout
                }
            }
        }
    }
}

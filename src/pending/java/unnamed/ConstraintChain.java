/*
 * Measures and connects one line of a flow layout: a run of consecutive widgets from the
 * container's gridCells, laid out as a row when orientation is 0 and as a column otherwise.
 * addWidget takes widgets one at a time, sums their main-axis lengths and tracks the widget with
 * the largest cross-axis size as firstWidget. distributeSpace splits a given amount of space
 * equally among widgets sized by MATCH_CONSTRAINT and then remeasures the line. applyLayout clears
 * the widgets' constraints and rebuilds them against the line's four outer anchors, against each
 * other and against firstWidget; it adds no connections while firstWidget is null.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ConstraintChain {
    /**
     * 0 makes a row; addWidget and applyLayout treat every other value as a column.
     */
    public int orientation;
    public final FlowWidgetContainer layout;

    public ConstraintAnchorLink bottomAnchor;
    /**
     * Index in layout.gridCells of the line's first widget. The line spans widgetCount cells from
     * it, and every loop over them also stops at layout.cellCount.
     */
    public int firstIndex;
    /**
     * Widget with the largest cross-axis size, the earliest one when sizes tie; the other widgets
     * align to its anchors in applyLayout.
     */
    public DrawableNode firstWidget;
    /**
     * For a row, firstWidget's height. For a column, the sum of heights plus one verticalSpacing
     * for each widget whose visibility isn't 8, with MATCH_CONSTRAINT heights counted as 0 until
     * distributeSpace runs.
     */
    public int height;
    public int widgetCount;
    public ConstraintAnchorLink leftAnchor;
    public ConstraintAnchorLink topAnchor;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * Cross-axis size of firstWidget, which each new widget is compared against.
     */
    public int maxSize;
    /**
     * Widgets whose main-axis behaviour is MATCH_CONSTRAINT; distributeSpace divides the available
     * space by this count.
     */
    public int matchConstraintCount;
    /**
     * Passed to the container's size computations for every widget.
     */
    public int parentSize;
    public ConstraintAnchorLink rightAnchor;
    /**
     * For a row, the sum of widths plus one horizontalSpacingStart for each widget whose
     * visibility isn't 8. For a column, firstWidget's width.
     */
    public int width;

    /**
     * Margins start from the container's padding, and every size and count starts at zero.
     * firstIndex also starts at 0, so a line that begins later in gridCells needs it set before
     * applyLayout or distributeSpace.
     */
    public ConstraintChain(FlowWidgetContainer layout,
        int orientation,
        ConstraintAnchorLink left,
        ConstraintAnchorLink top,
        ConstraintAnchorLink right,
        ConstraintAnchorLink bottom,
        int parentSize) {
        this.layout = layout;
        firstWidget = null;
        maxSize = 0;
        width = 0;
        height = 0;
        firstIndex = 0;
        widgetCount = 0;
        matchConstraintCount = 0;
        this.orientation = orientation;
        this.leftAnchor = left;
        this.topAnchor = top;
        this.rightAnchor = right;
        this.bottomAnchor = bottom;
        marginLeft = layout.paddingStart;
        marginTop = layout.paddingTop;
        marginRight = layout.paddingEnd;
        marginBottom = layout.paddingBottom;
        this.parentSize = parentSize;
    }

    /**
     * Appends one widget. For a row with horizontalSpacingStart 10 and no widget at visibility 8,
     * widths 100, 50 and 80 give width 260. Heights 40, 60 and 60 make the second widget
     * firstWidget with height 60, because a tie doesn't replace it.
     */
    public final void addWidget(DrawableNode widget) {
        int orientation = this.orientation;
        int parentSize = this.parentSize;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        FlowWidgetContainer layout = this.layout;
        if (orientation == 0) {
            int widgetWidth = layout.computeVerticalSize(widget, parentSize);
            // A MATCH_CONSTRAINT width adds only its spacing here; distributeSpace later sets its
            // real size.
            if (widget.sizeBehaviors[0] == matchConstraint) {
                this.matchConstraintCount++;
                widgetWidth = 0;
            }
            int spacing = layout.horizontalSpacingStart;
            this.width = widgetWidth + (widget.visibility != 8 ? spacing : 0) + this.width;
            int widgetHeight = layout.computeHorizontalSize(widget, this.parentSize);
            if (this.firstWidget == null || this.maxSize < widgetHeight) {
                this.firstWidget = widget;
                this.maxSize = widgetHeight;
                this.height = widgetHeight;
            }
        } else {
            // Column: heights add up along the axis, and the widest widget becomes firstWidget,
            // mirroring the row case.
            int widgetWidth = layout.computeVerticalSize(widget, parentSize);
            int widgetHeight = layout.computeHorizontalSize(widget, this.parentSize);
            if (widget.sizeBehaviors[1] == matchConstraint) {
                this.matchConstraintCount++;
                widgetHeight = 0;
            }
            int spacing = layout.verticalSpacing;
            this.height = widgetHeight + (widget.visibility != 8 ? spacing : 0) + this.height;
            if (this.firstWidget == null || this.maxSize < widgetWidth) {
                this.firstWidget = widget;
                this.maxSize = widgetWidth;
                this.width = widgetWidth;
            }
        }
        // Counts every widget, including those at visibility 8 and those sized by
        // MATCH_CONSTRAINT.
        this.widgetCount++;
    }

    /**
     * Rebuilds the line's constraints. gap > 0 adds one line spacing before the line and links the
     * neighbouring anchor's owner back to it. reverse changes the order in which widgets are
     * visited. last also binds the line to its far cross-axis anchor.
     */
    public final void applyLayout(int gap, boolean reverse, boolean last) {
        int count = this.widgetCount;
        int index = 0;
        FlowWidgetContainer layout;
        // Every non-null widget in the line is cleared before any new connection is made, so each
        // pass starts the wiring from that cleared state.
        while (true) {
            layout = this.layout;
            if (index >= count) {
                break;
            }
            int cell = this.firstIndex + index;
            if (cell >= layout.cellCount) {
                break;
            }
            DrawableNode widget = layout.gridCells[cell];
            if (widget != null) {
                widget.clearConstraints();
            }
            index++;
        }
        // An empty line, or one with no firstWidget, keeps its cleared constraints and gets no new
        // ones.
        if (count != 0 && this.firstWidget != null) {
            // stretch needs both last and gap 0. Only then are widgets that align on both cross
            // edges bound to the line's outer anchors instead of to firstWidget's edges.
            boolean stretch = last && gap == 0;
            int firstVisible = -1;
            int lastVisible = -1;
            // firstVisible and lastVisible are visit indices i, not cell positions, of widgets at
            // visibility 0. Visibilities 8, 0, 0, 8 in visit order give 1 and 2, and both stay -1
            // when no widget is at 0.
            for (int i = 0; i < count; i++) {
                int position = reverse ? count - 1 - i : i;
                int cell = this.firstIndex + position;
                if (cell >= layout.cellCount) {
                    break;
                }
                DrawableNode widget = layout.gridCells[cell];
                if (widget != null && widget.visibility == 0) {
                    if (firstVisible == -1) {
                        firstVisible = i;
                    }
                    lastVisible = i;
                }
            }
            DrawableNode firstWidget = this.firstWidget;
            // Row: firstWidget sets the vertical style and is pinned to topAnchor, and also to
            // bottomAnchor on the last line.
            if (this.orientation == 0) {
                firstWidget.verticalStyle = layout.verticalStartMargin;
                ConstraintAnchorLink bottom = firstWidget.innerEndAnchor;
                ConstraintAnchorLink top = firstWidget.innerStartAnchor;
                // With gap > 0 the margin is marginTop plus verticalSpacing, e.g. 8 + 12 = 20.
                int topMargin = gap > 0 ? this.marginTop + layout.verticalSpacing : this.marginTop;
                top.connectTo(this.topAnchor, topMargin);
                if (last) {
                    bottom.connectTo(this.bottomAnchor, this.marginBottom);
                }
                if (gap > 0) {
                    // Links topAnchor's owner back to this line's top, so the two are connected in
                    // both directions.
                    this.topAnchor.owner.innerEndAnchor.connectTo(top, 0);
                }
                // With alignment 3, the first locked widget of the row is the reference
                DrawableNode baselineWidget;
                findBaseline:
                {
                    if (layout.leftPadding == 3 && !firstWidget.locked) {
                        for (int i = 0; i < count; i++) {
                            int position = reverse ? count - 1 - i : i;
                            int cell = this.firstIndex + position;
                            if (cell >= layout.cellCount) {
                                break;
                            }
                            baselineWidget = layout.gridCells[cell];
                            if (baselineWidget.locked) {
                                break findBaseline;
                            }
                        }
                    }
                    // Reached when the alignment isn't 3, when firstWidget is already locked, or
                    // when no widget in the line is locked.
                    baselineWidget = firstWidget;
                }
                DrawableNode previous = null;
                for (int i = 0; i < count; i++) {
                    int position = reverse ? count - 1 - i : i;
                    int cell = this.firstIndex + position;
                    if (cell >= layout.cellCount) {
                        // A cell past cellCount ends the whole wiring pass at once. With reverse,
                        // this happens on the first visit when the line's last cell is out of
                        // range.
                        return;
                    }
                    DrawableNode each = layout.gridCells[cell];
                    if (each != null) {
                        ConstraintAnchorLink eachTop = each.innerStartAnchor;
                        ConstraintAnchorLink eachBottom = each.innerEndAnchor;
                        ConstraintAnchorLink eachLeft = each.startAnchor;
                        // The first widget visited takes the left edge and the last one visited
                        // takes the right edge, so reverse mirrors the row.
                        if (i == 0) {
                            each.connectAnchor(eachLeft, this.leftAnchor, this.marginLeft);
                        }
                        // Position 0 is the line's first cell, which reverse visits last. Only
                        // this widget carries the chain style and bias, and reverse flips the bias
                        // to 1 - bias, e.g. 0.25 becomes 0.75.
                        if (position == 0) {
                            int style;
                            float bias = layout.horizontalBias;
                            if (reverse) {
                                bias = 1.0F - bias;
                            }
                            // Precedence: a line starting at cell 0 uses horizontalEndMargin with
                            // horizontalWeight when that style isn't -1. Otherwise the last line
                            // uses horizontalChainStyle with firstHorizontalBias when that isn't
                            // -1. Otherwise the widget gets horizontalStartMargin with
                            // horizontalBias.
                            if (this.firstIndex == 0 && (style = layout.horizontalEndMargin) != -1) {
                                bias = layout.horizontalWeight;
                                if (reverse) {
                                    bias = 1.0F - bias;
                                }
                            } else if (last && (style = layout.horizontalChainStyle) != -1) {
                                bias = layout.firstHorizontalBias;
                                if (reverse) {
                                    bias = 1.0F - bias;
                                }
                            } else {
                                style = layout.horizontalStartMargin;
                            }
                            each.horizontalStyle = style;
                            each.horizontalBias = bias;
                        }
                        if (i == count - 1) {
                            each.connectAnchor(each.endAnchor, this.rightAnchor, this.marginRight);
                        }
                        // Neighbours are linked in both directions with horizontalSpacingStart
                        // between them, and these links form the chain.
                        if (previous != null) {
                            ConstraintAnchorLink previousRight = previous.endAnchor;
                            eachLeft.connectTo(previousRight, layout.horizontalSpacingStart);
                            // The first visible widget gets marginLeft as the gone margin of its
                            // start, and the widget after the last visible one gives marginRight
                            // to the previous widget's end.
                            if (i == firstVisible) {
                                int margin = this.marginLeft;
                                if (eachLeft.isConnected()) {
                                    eachLeft.goneMargin = margin;
                                }
                            }
                            previousRight.connectTo(eachLeft, 0);
                            if (i == lastVisible + 1) {
                                int margin = this.marginRight;
                                if (previousRight.isConnected()) {
                                    previousRight.goneMargin = margin;
                                }
                            }
                        }
                        // Cross-axis alignment follows layout.leftPadding. 3 ties locked widgets
                        // to the reference widget's innerTopAnchor, 0 aligns tops with firstWidget
                        // and 1 aligns bottoms. Any other value, and 3 when the lock test fails,
                        // binds both edges: to the outer anchors when stretch holds, and to
                        // firstWidget otherwise.
                        if (each != firstWidget) {
                            int alignment = layout.leftPadding;
                            if (alignment == 3 && baselineWidget.locked && each != baselineWidget && each.locked) {
                                each.innerTopAnchor.connectTo(baselineWidget.innerTopAnchor, 0);
                            } else if (alignment != 0) {
                                if (alignment != 1) {
                                    if (stretch) {
                                        eachTop.connectTo(this.topAnchor, this.marginTop);
                                        eachBottom.connectTo(this.bottomAnchor, this.marginBottom);
                                    } else {
                                        eachTop.connectTo(top, 0);
                                        eachBottom.connectTo(bottom, 0);
                                    }
                                } else {
                                    eachBottom.connectTo(bottom, 0);
                                }
                            } else {
                                eachTop.connectTo(top, 0);
                            }
                        }
                        previous = each;
                    }
                }
                return;
            }
            // Column: firstWidget sets the horizontal style and is pinned to the near side, which
            // is the right side when reversed, using marginLeft plus horizontalSpacingStart when
            // gap > 0. The last line is also bound to the opposite side.
            firstWidget.horizontalStyle = layout.horizontalStartMargin;
            ConstraintAnchorLink left = firstWidget.startAnchor;
            ConstraintAnchorLink right = firstWidget.endAnchor;
            int leftMargin = this.marginLeft;
            if (gap > 0) {
                leftMargin += layout.horizontalSpacingStart;
            }
            if (reverse) {
                right.connectTo(this.rightAnchor, leftMargin);
                if (last) {
                    left.connectTo(this.leftAnchor, this.marginRight);
                }
                if (gap > 0) {
                    this.rightAnchor.owner.startAnchor.connectTo(right, 0);
                }
            } else {
                left.connectTo(this.leftAnchor, leftMargin);
                if (last) {
                    right.connectTo(this.rightAnchor, this.marginRight);
                }
                if (gap > 0) {
                    this.leftAnchor.owner.endAnchor.connectTo(left, 0);
                }
            }
            DrawableNode previous = null;
            // Columns are visited in cell order whatever reverse is; here reverse only changes
            // which side the line and its widgets align to.
            for (int i = 0; i < count; i++) {
                int cell = this.firstIndex + i;
                if (cell >= layout.cellCount) {
                    return;
                }
                DrawableNode each = layout.gridCells[cell];
                if (each != null) {
                    ConstraintAnchorLink eachLeft = each.startAnchor;
                    ConstraintAnchorLink eachTop = each.innerStartAnchor;
                    ConstraintAnchorLink eachRight = each.endAnchor;
                    // The top widget carries the vertical chain style and bias, chosen with the
                    // same precedence as in rows but with no flipping for reverse.
                    if (i == 0) {
                        each.connectAnchor(eachTop, this.topAnchor, this.marginTop);
                        int style = layout.verticalStartMargin;
                        float bias = layout.verticalBias;
                        int firstStyle;
                        if (this.firstIndex == 0 && (firstStyle = layout.verticalEndMargin) != -1) {
                            bias = layout.verticalChainBias;
                            style = firstStyle;
                        } else if (last) {
                            firstStyle = layout.verticalChainStyle;
                            if (firstStyle != -1) {
                                bias = layout.firstVerticalBias;
                                style = firstStyle;
                            }
                        }
                        each.verticalStyle = style;
                        each.verticalBias = bias;
                    }
                    if (i == count - 1) {
                        each.connectAnchor(each.innerEndAnchor, this.bottomAnchor, this.marginBottom);
                    }
                    // Stacks neighbours with verticalSpacing between them, and sets gone margins
                    // from marginTop and marginBottom in the same way as rows.
                    if (previous != null) {
                        ConstraintAnchorLink previousBottom = previous.innerEndAnchor;
                        eachTop.connectTo(previousBottom, layout.verticalSpacing);
                        if (i == firstVisible) {
                            int margin = this.marginTop;
                            if (eachTop.isConnected()) {
                                eachTop.goneMargin = margin;
                            }
                        }
                        previousBottom.connectTo(eachTop, 0);
                        if (i == lastVisible + 1) {
                            int margin = this.marginBottom;
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = margin;
                            }
                        }
                    }
                    // Cross-axis alignment follows layout.horizontalSpacingEnd. Without reverse, 0
                    // aligns left edges, 1 right edges and 2 both edges (to the outer anchors when
                    // stretch holds). With reverse, 0 and 1 swap, and 2 always uses firstWidget's
                    // edges. Any other value adds no cross-axis link.
                    if (each != firstWidget) {
                        int alignment = layout.horizontalSpacingEnd;
                        if (reverse) {
                            if (alignment != 0) {
                                if (alignment != 1) {
                                    if (alignment == 2) {
                                        eachLeft.connectTo(left, 0);
                                        eachRight.connectTo(right, 0);
                                    }
                                } else {
                                    eachLeft.connectTo(left, 0);
                                }
                            } else {
                                eachRight.connectTo(right, 0);
                            }
                        } else if (alignment != 0) {
                            if (alignment != 1) {
                                if (alignment == 2) {
                                    if (stretch) {
                                        eachLeft.connectTo(this.leftAnchor, this.marginLeft);
                                        eachRight.connectTo(this.rightAnchor, this.marginRight);
                                    } else {
                                        eachLeft.connectTo(left, 0);
                                        eachRight.connectTo(right, 0);
                                    }
                                }
                            } else {
                                eachRight.connectTo(right, 0);
                            }
                        } else {
                            eachLeft.connectTo(left, 0);
                        }
                    }
                    previous = each;
                }
            }
        }
    }

    /**
     * Drops the spacing added after the last widget: a column with height 260 and verticalSpacing
     * 10 reports 250. Only orientation 1 is adjusted.
     */
    public final int getHeight() {
        if (this.orientation == 1) {
            return this.height - this.layout.verticalSpacing;
        }
        return this.height;
    }

    /**
     * Same adjustment along the width for rows; only orientation 0 is adjusted.
     */
    public final int getWidth() {
        if (this.orientation == 0) {
            return this.width - this.layout.horizontalSpacingStart;
        }
        return this.width;
    }

    /**
     * Gives each MATCH_CONSTRAINT widget whose match mode is 0 a fixed main-axis size of available
     * / matchConstraintCount, then remeasures the line. For example, 100 over 3 widgets gives 33
     * each, and the remaining 1 goes unused. With no such widgets, nothing changes.
     */
    public final void distributeSpace(int available) {
        int matchConstraintCount = this.matchConstraintCount;
        if (matchConstraintCount != 0) {
            int count = this.widgetCount;
            int share = available / matchConstraintCount;
            int index = 0;
            FlowWidgetContainer layout;
            while (true) {
                layout = this.layout;
                if (index >= count) {
                    break;
                }
                int cell = this.firstIndex + index;
                if (cell >= layout.cellCount) {
                    break;
                }
                DrawableNode each = layout.gridCells[cell];
                ConstraintWidget$DimensionBehaviour fixed = ConstraintWidget$DimensionBehaviour.FIXED;
                ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
                if (this.orientation == 0) {
                    if (each != null) {
                        ConstraintWidget$DimensionBehaviour[] behaviours = each.sizeBehaviors;
                        // The cross-axis behaviour and the current cross size are passed on
                        // unchanged.
                        if (behaviours[0] == matchConstraint && each.horizontalMatchMode == 0) {
                            layout.applyChildDimensions(each, fixed, share, behaviours[1], each.getHeight());
                        }
                    }
                } else if (each != null) {
                    ConstraintWidget$DimensionBehaviour[] behaviours = each.sizeBehaviors;
                    if (behaviours[1] == matchConstraint && each.verticalMatchMode == 0) {
                        layout.applyChildDimensions(each, behaviours[0], each.getWidth(), fixed, share);
                    }
                }
                index++;
            }
            // Remeasures from scratch. Unlike in addWidget, MATCH_CONSTRAINT widgets now count
            // with their size, and matchConstraintCount stays as it is.
            this.width = 0;
            this.height = 0;
            this.firstWidget = null;
            this.maxSize = 0;
            int count2 = this.widgetCount;
            for (int i = 0; i < count2; i++) {
                int cell = this.firstIndex + i;
                if (cell >= layout.cellCount) {
                    return;
                }
                DrawableNode each = layout.gridCells[cell];
                if (this.orientation == 0) {
                    // For a row, the width is read from the widget itself, so the share applied
                    // above is included in the total.
                    int widgetWidth = each.getWidth();
                    int spacing = layout.horizontalSpacingStart;
                    if (each.visibility == 8) {
                        spacing = 0;
                    }
                    this.width = widgetWidth + spacing + this.width;
                    int widgetHeight = layout.computeHorizontalSize(each, this.parentSize);
                    if (this.firstWidget == null || this.maxSize < widgetHeight) {
                        this.firstWidget = each;
                        this.maxSize = widgetHeight;
                        this.height = widgetHeight;
                    }
                } else {
                    int widgetWidth = layout.computeVerticalSize(each, this.parentSize);
                    int widgetHeight = layout.computeHorizontalSize(each, this.parentSize);
                    int spacing = layout.verticalSpacing;
                    if (each.visibility == 8) {
                        spacing = 0;
                    }
                    this.height = widgetHeight + spacing + this.height;
                    if (this.firstWidget == null || this.maxSize < widgetWidth) {
                        this.firstWidget = each;
                        this.maxSize = widgetWidth;
                        this.width = widgetWidth;
                    }
                }
            }
        }
    }

    /**
     * Replaces orientation, anchors, margins and parentSize so the object can be reused. Widgets,
     * sizes, firstWidget and firstIndex are left as they are.
     */
    public final void configure(int orientation, ConstraintAnchorLink left, ConstraintAnchorLink top, ConstraintAnchorLink right, ConstraintAnchorLink bottom, int marginLeft, int marginTop, int marginRight, int marginBottom, int parentSize) {
        this.orientation = orientation;
        this.leftAnchor = left;
        this.topAnchor = top;
        this.rightAnchor = right;
        this.bottomAnchor = bottom;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.parentSize = parentSize;
    }
}

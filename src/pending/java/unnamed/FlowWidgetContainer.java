/*
 * Constraint widget that arranges its children in chains or a grid and measures them through the
 * parent's linear system. applyLayout runs the superclass layout, reads right-to-left from the
 * parent, then picks an arrangement from topPadding. Modes 0, 1 and 3 hand off to the
 * ConstraintChain objects in listeners; mode 2 links column and row reference widgets and pins
 * each grid cell to them. The size helpers turn MATCH_CONSTRAINT settings into pixel sizes and
 * remeasure a child through applyChildDimensions, which fills the shared measurer and copies its
 * results back.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.ArrayList;

public final class FlowWidgetContainer extends CompositeNode {
    /**
     * Holds ConstraintChain objects, since applyLayout casts each entry; list order is the order
     * the chains are laid out.
     */
    public ArrayList listeners;
    /**
     * One measurer is reused for every applyChildDimensions call, so its output fields stay valid
     * only until the next call.
     */
    public LinearMeasurer measurer;
    /**
     * Row reference widgets for grid mode, used up to chainSizes[1].
     */
    public DrawableNode[] horizontalChains;
    /**
     * Column reference widgets for grid mode, used up to chainSizes[0] and walked in reverse when
     * laying out right to left.
     */
    public DrawableNode[] verticalChains;
    /**
     * Grid children; the anchors of the first cellCount entries are cleared before each grid
     * layout.
     */
    public DrawableNode[] gridCells;
    /**
     * Taken from the parent on the first applyChildDimensions call that finds it null.
     */
    public LinearSystem linearSystem;
    /**
     * In grid mode, entry 0 is the column count and entry 1 the row count.
     */
    public int[] chainSizes;
    public int cellCount;

    /**
     * In grid mode, 1 switches cell indexing from row-major to column-major.
     */
    public int orientation;
    public int paddingMode;

    public float horizontalWeight;
    public float verticalChainBias;
    public int rightPadding;
    public int topPadding;
    public int leftPadding;
    public float firstHorizontalBias;
    public int leftMargin;
    public float firstVerticalBias;
    public int topMargin;
    public int bottomMargin;
    public int verticalEndMargin;
    public int flowVerticalStartMargin;
    public int flowHorizontalStartMargin;
    public int rightMargin;
    public int horizontalEndMargin;
    public int verticalSpacing;
    public int horizontalSpacingStart;
    public int startMargin;
    public int endMargin;

    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float flowVerticalBias;
    public int horizontalSpacingEnd;
    public float flowHorizontalBias;
    public int rowCount;

    public boolean needsMeasure;

    @Override
    public final void applyLayout(LayoutPass pass, boolean forceLayout) {
        boolean rtl;
        ArrayList listeners = this.listeners;
        super.applyLayout(pass, forceLayout);
        rtl = false;

        DrawableNode parent = this.parent;
        if (parent != null && ((LayoutContainerWidget) parent).rtl) {
            rtl = true;
        }

        // topPadding selects the arrangement; values outside 0 to 3 lay out nothing but still
        // clear needsMeasure.
        switch (this.topPadding) {
            case 0:
                // Mode 0 lays out only the first chain, passing index 0 and marking it as the last
                // one.
                if (listeners.size() > 0) {
                    ((ConstraintChain) listeners.get(0)).applyLayout(0, rtl, true);
                }
                break;

            case 1:
                int size = listeners.size();
                int i4 = 0;
                while (true) {
                    if (i4 >= size) {
                        break;
                    }
                    ConstraintChain chain = (ConstraintChain) listeners.get(i4);
                    boolean lastItem = i4 == size - 1;
                    // Only the final chain gets true for its last flag: with three chains the
                    // flags are false, false, true.
                    chain.applyLayout(i4, rtl, lastItem);
                    i4++;
                }
                break;

            case 2:
                // Grid mode does nothing until chainSizes and both reference arrays exist.
                if (this.chainSizes != null && this.verticalChains != null && this.horizontalChains != null) {
                    for (int i16 = 0; i16 < this.cellCount; i16++) {
                        this.gridCells[i16].clearAnchors();
                    }
                    int i17 = this.chainSizes[0];
                    int i18 = this.chainSizes[1];
                    DrawableNode constraintWidget3 = null;
                    for (int i19 = 0; i19 < i17; i19++) {
                        // Right to left walks the columns backwards: with 3 columns, steps 0, 1
                        // and 2 use columns 2, 1 and 0.
                        int i31 = rtl ? (i17 - i19) - 1 : i19;
                        DrawableNode constraintWidget4 = this.verticalChains[i31];
                        if (constraintWidget4 != null) {
                            ConstraintAnchorLink constraintAnchor = constraintWidget4.leftAnchor;
                            // Widgets with visibility 8 are skipped and do not become the previous
                            // widget for the next link.
                            if (constraintWidget4.visibility != 8) {
                                // The first column attaches to the container's left with
                                // startMargin and takes the flow start margin and bias, mirrored
                                // for right to left so 0.2 becomes 0.8.
                                if (i19 == 0) {
                                    constraintWidget4.connectAnchors(constraintAnchor, this.leftAnchor, this.startMargin);
                                    constraintWidget4.horizontalStartMargin = this.flowHorizontalStartMargin;
                                    constraintWidget4.horizontalBias = rtl ? 1.0f - this.flowHorizontalBias : this.flowHorizontalBias;
                                }
                                if (i19 == i17 - 1) {
                                    constraintWidget4.connectAnchors(constraintWidget4.rightAnchor, this.rightAnchor, this.endMargin);
                                }
                                // Links neighbours both ways: this widget's left to the previous
                                // widget's right with horizontalSpacingStart, and that right back
                                // to this left with no gap, forming a chain.
                                if (i19 > 0 && constraintWidget3 != null) {
                                    ConstraintAnchorLink constraintAnchor2 = constraintWidget3.rightAnchor;
                                    constraintWidget4.connectAnchors(constraintAnchor, constraintAnchor2, this.horizontalSpacingStart);
                                    constraintWidget3.connectAnchors(constraintAnchor2, constraintAnchor, 0);
                                }
                                constraintWidget3 = constraintWidget4;
                            }
                        }
                    }
                    for (int i20 = 0; i20 < i18; i20++) {
                        DrawableNode constraintWidget5 = this.horizontalChains[i20];
                        if (constraintWidget5 != null) {
                            ConstraintAnchorLink constraintAnchor3 = constraintWidget5.topAnchor;
                            if (constraintWidget5.visibility != 8) {
                                // The first row attaches to the container's top with leftMargin
                                // and takes the flow vertical start margin and bias, which are not
                                // mirrored.
                                if (i20 == 0) {
                                    constraintWidget5.connectAnchors(constraintAnchor3, this.topAnchor, this.leftMargin);
                                    constraintWidget5.verticalStartMargin = this.flowVerticalStartMargin;
                                    constraintWidget5.verticalBias = this.flowVerticalBias;
                                }
                                if (i20 == i18 - 1) {
                                    // The last row attaches its bottom to the container's bottom,
                                    // with topMargin as the gap.
                                    constraintWidget5.connectAnchors(constraintWidget5.bottomAnchor, this.bottomAnchor, this.topMargin);
                                }
                                if (i20 > 0 && constraintWidget3 != null) {
                                    ConstraintAnchorLink constraintAnchor4 = constraintWidget3.bottomAnchor;
                                    constraintWidget5.connectAnchors(constraintAnchor3, constraintAnchor4, this.verticalSpacing);
                                    constraintWidget3.connectAnchors(constraintAnchor4, constraintAnchor3, 0);
                                }
                                constraintWidget3 = constraintWidget5;
                            }
                        }
                    }
                    for (int i21 = 0; i21 < i17; i21++) {
                        for (int i22 = 0; i22 < i18; i22++) {
                            // Cell index defaults to row-major: with 3 columns and 2 rows, column
                            // 1 row 1 is cell 1*3+1 = 4; orientation 1 makes it column-major,
                            // giving 1*2+1 = 3.
                            int i23 = (i22 * i17) + i21;
                            if (this.orientation == 1) {
                                i23 = (i21 * i18) + i22;
                            }
                            // Indexes past the end of gridCells are skipped, so a partly filled
                            // last row or column is allowed.
                            if (i23 < this.gridCells.length) {
                                DrawableNode constraintWidget6 = this.gridCells[i23];
                                if (constraintWidget6 != null && constraintWidget6.visibility != 8) {
                                    DrawableNode constraintWidget7 = this.verticalChains[i21];
                                    DrawableNode constraintWidget8 = this.horizontalChains[i22];
                                    // A cell that is itself its column or row reference widget is
                                    // not linked to itself; every other cell is pinned to both
                                    // edges of its column and row widgets.
                                    if (constraintWidget6 != constraintWidget7) {
                                        constraintWidget6.connectAnchors(constraintWidget6.leftAnchor, constraintWidget7.leftAnchor, 0);
                                        constraintWidget6.connectAnchors(constraintWidget6.rightAnchor, constraintWidget7.rightAnchor, 0);
                                    }
                                    if (constraintWidget6 != constraintWidget8) {
                                        constraintWidget6.connectAnchors(constraintWidget6.topAnchor, constraintWidget8.topAnchor, 0);
                                        constraintWidget6.connectAnchors(constraintWidget6.bottomAnchor, constraintWidget8.bottomAnchor, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case 3:
                // Mode 3 runs the same loop as mode 1.
                int listSize = listeners.size();
                for (int i15 = 0; i15 < listSize; i15++) {
                    ConstraintChain chainRef = (ConstraintChain) listeners.get(i15);
                    boolean lastItem = i15 == listSize - 1;
                    chainRef.applyLayout(i15, rtl, lastItem);
                }
                break;

            default:
                break;
        }
        // Cleared after every call, whichever mode ran.
        this.needsMeasure = false;
    }

    /**
     * Works on the node's vertical axis: it returns the height, or a value derived from the width
     * or i4 when that axis is MATCH_CONSTRAINT. A null node gives 0.
     */
    public final int computeHorizontalSize(DrawableNode node, int i4) {
        if (node == null) {
            return 0;
        }

        ConstraintWidget$DimensionBehaviour[] dimensionBehaviors = node.dimensionBehaviors;
        if (dimensionBehaviors[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
            // Match default 0 yields 0, 1 keeps the current height, and unlisted values fall
            // through to getHeight.
            switch (node.verticalMatchDefault) {
                case 0:
                    return 0;
                case 1:
                    return node.getHeight();
                case 2:
                    // Percent of i4: 0.5 with i4 = 400 gives 200; if that differs from the current
                    // height, the node is flagged and remeasured with a fixed height of 200 and
                    // its width unchanged.
                    int computedWidth = (int) (node.verticalMatchPercent * i4);
                    if (computedWidth != node.getHeight()) {
                        node.needsLayout = true;
                        applyChildDimensions(node, dimensionBehaviors[0], node.getWidth(), ConstraintWidget$DimensionBehaviour.FIXED, computedWidth);
                    }
                    return computedWidth;
                case 3:
                    // Ratio from the width, rounded by adding 0.5 before truncating: width 101 and
                    // ratio 0.5 give 50.5 + 0.5, truncated to 51.
                    return (int) (node.getWidth() * node.dimensionRatio + 0.5f);
            }
        }
        return node.getHeight();
    }

    /**
     * Mirror of computeHorizontalSize on the horizontal axis: it checks dimensionBehaviors[0] and
     * horizontalMatchDefault and returns width-based values with the same zero, percent and ratio
     * rules.
     */
    public final int computeVerticalSize(DrawableNode node, int i4) {
        if (node == null) {
            return 0;
        }

        ConstraintWidget$DimensionBehaviour[] dimensionBehaviors = node.dimensionBehaviors;
        if (dimensionBehaviors[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (node.horizontalMatchDefault) {
                case 0:
                    return 0;
                case 1:
                    return node.getWidth();
                case 2:
                    int computedHeight = (int) (node.horizontalMatchPercent * i4);
                    if (computedHeight != node.getWidth()) {
                        node.needsLayout = true;
                        // Remeasures with a fixed width equal to the computed value, keeping the
                        // vertical behaviour and the current height.
                        applyChildDimensions(node, ConstraintWidget$DimensionBehaviour.FIXED, computedHeight, dimensionBehaviors[1], node.getHeight());
                    }
                    return computedHeight;
                case 3:
                    return (int) (node.getHeight() * node.dimensionRatio + 0.5f);
            }
        }
        return node.getWidth();
    }

    @Override
    public final void reset() {
        // Marks each non-null child among the first childCount entries as needing resolution
        // again.
        for (int i4 = 0; i4 < this.childCount; i4++) {
            DrawableNode child = this.children[i4];
            if (child != null) {
                child.needsResolution = true;
            }
        }
    }

    /**
     * Measures one child with the given horizontal and vertical behaviours and sizes, then writes
     * the measured width, height and baseline back onto it.
     */
    public final void applyChildDimensions(DrawableNode constraintWidget, ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour, int i4, ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour2, int i5) {
        DrawableNode parent;
        LinearMeasurer linearMeasurer = this.measurer;
        // Takes the parent's system when none is cached, so a call needs either a cached system or
        // a parent.
        while (this.linearSystem == null && (parent = this.parent) != null) {
            this.linearSystem = ((LayoutContainerWidget) parent).system;
        }

        linearMeasurer.horizontalBehaviour = constraintWidget$DimensionBehaviour;
        linearMeasurer.verticalBehaviour = constraintWidget$DimensionBehaviour2;
        linearMeasurer.horizontalDimension = i4;
        linearMeasurer.verticalDimension = i5;
        // The results are copied out right after measure, because the shared measurer is
        // overwritten by the next call.
        this.linearSystem.measure(constraintWidget, linearMeasurer);

        constraintWidget.setWidth(linearMeasurer.measuredWidth);
        constraintWidget.setHeight(linearMeasurer.measuredHeight);
        constraintWidget.hasBaseline = linearMeasurer.measuredHasBaseline;
        constraintWidget.setBaselineDistance(linearMeasurer.measuredBaseline);
    }
}

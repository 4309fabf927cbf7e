/*
 * Compose layout helpers. SelectionContainer emits one layout node with the default measure policy
 * and the given modifier. drawHandle places a child at the position computed by its own alignment
 * or a fallback. resolveHandleStyle returns a cached measure policy for each alignment and
 * direction. Two caches, for left-to-right and right-to-left, are filled at class load with nine
 * policies each, one per standard bias alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TextSelectionUtils {
    public static final MeasurePolicies defaultSelectionStyle = MeasurePolicies.centeredPolicy;
    /**
     * Filled at class load by createHandleStyles, with ltr true here and false for the
     * right-to-left cache below.
     */
    public static final CacheStore ltrHandleStyles = createHandleStyles(true);
    public static final CacheStore rtlHandleStyles = createHandleStyles(false);

    public static final void SelectionContainer(ComposeModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-211209833);
        int dirty;
        // Bits 1 and 2 of changed (mask 6) tell whether the modifier's change state is already
        // known; if not, the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        // For example, changed 0 with a changed modifier gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Passes dirty & 1 and whether dirty & 3 differs from 2; for example, dirty 4 gives 0 and
        // true, and dirty 2 gives 0 and false. When the composer declines, the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The compound key hash is read before the node starts and is stored on the node by
            // the last setter call.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
            LocalValueMap locals = composer.currentLocalMap();
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            // a fresh node is created while inserting, otherwise the existing one is reused
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node setters run in this order: measure policy, local map, a recorded function, the
            // materialized modifier, then the key hash.
            Function2 setPolicy = androidx.compose.ui.node.d.f;
            NodeUpdater.updateState(composer, TextSelectionUtils.defaultSelectionStyle, setPolicy);
            NodeUpdater.updateState(composer, locals, androidx.compose.ui.node.d.e);
            NodeUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            NodeUpdater.updateState(composer, materialized, androidx.compose.ui.node.d.d);
            NodeUpdater.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, its update block recalls SelectionContainer with
        // the same modifier and changed mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestartLambda(modifier, changed);
        }
    }

    /**
     * Uses the child's ChildAlignmentNode alignment when its parent data is one and that alignment
     * is non-null, otherwise defaultStyle, and places the placeable where that alignment puts its
     * size inside the container.
     */
    public static final void drawHandle(CanvasDrawer cvs, PlacedItem placeable, MeasuredChild measurable, LayoutDirection direction, int containerWidth, int containerHeight, PositionCalculator defaultStyle) {
        PositionCalculator style;
        Object parentData = measurable.getParentData();
        ChildAlignmentNode childData = parentData instanceof ChildAlignmentNode ? (ChildAlignmentNode) parentData : null;
        // For example, a 100×40 placeable in a 300×200 container packs to (100<<32)|40 and
        // (300<<32)|200; masking with 0xffffffffL keeps a negative height's sign bits out of the
        // width half.
        if (childData != null && (style = childData.alignment) != null) {
            defaultStyle = style;
        }
        // sizes are packed as (width << 32 | height)
        CanvasDrawer.placeAt(cvs, placeable,
                defaultStyle.calculatePosition((long) placeable.width << 32 | placeable.height & 0xffffffffL,
                        (long) containerWidth << 32 | containerHeight & 0xffffffffL, direction));
    }

    /**
     * Fills one cache with an AlignedMeasurePolicy for each of the nine standard bias alignments,
     * from top-left to bottom-right, all with the same direction flag.
     */
    public static final CacheStore createHandleStyles(boolean ltr) {
        CacheStore cacheStore = new CacheStore(9);
        BiasPosition biasAlignment = ValueAdapter.TOP_LEFT;
        cacheStore.put(biasAlignment, new AlignedMeasurePolicy(biasAlignment, ltr));
        BiasPosition biasAlignment2 = ValueAdapter.TOP_CENTER;
        cacheStore.put(biasAlignment2, new AlignedMeasurePolicy(biasAlignment2, ltr));
        BiasPosition biasAlignment3 = ValueAdapter.TOP_RIGHT;
        cacheStore.put(biasAlignment3, new AlignedMeasurePolicy(biasAlignment3, ltr));
        BiasPosition biasAlignment4 = ValueAdapter.CENTER_LEFT;
        cacheStore.put(biasAlignment4, new AlignedMeasurePolicy(biasAlignment4, ltr));
        BiasPosition biasAlignment5 = ValueAdapter.CENTER;
        cacheStore.put(biasAlignment5, new AlignedMeasurePolicy(biasAlignment5, ltr));
        BiasPosition biasAlignment6 = ValueAdapter.CENTER_RIGHT;
        cacheStore.put(biasAlignment6, new AlignedMeasurePolicy(biasAlignment6, ltr));
        BiasPosition biasAlignment7 = ValueAdapter.BOTTOM_LEFT;
        cacheStore.put(biasAlignment7, new AlignedMeasurePolicy(biasAlignment7, ltr));
        BiasPosition biasAlignment8 = ValueAdapter.BOTTOM_CENTER;
        cacheStore.put(biasAlignment8, new AlignedMeasurePolicy(biasAlignment8, ltr));
        BiasPosition biasAlignment9 = ValueAdapter.BOTTOM_RIGHT;
        cacheStore.put(biasAlignment9, new AlignedMeasurePolicy(biasAlignment9, ltr));
        return cacheStore;
    }

    /**
     * Looks up the cache for the given direction; on a miss it builds a new AlignedMeasurePolicy
     * on each call without storing it.
     */
    public static final NodeMeasurePolicy resolveHandleStyle(PositionCalculator handleStyle, boolean ltr) {
        NodeMeasurePolicy measurePolicy = (NodeMeasurePolicy) (ltr ? ltrHandleStyles : rtlHandleStyles).get(handleStyle);
        return measurePolicy == null ? new AlignedMeasurePolicy(handleStyle, ltr) : measurePolicy;
    }
}

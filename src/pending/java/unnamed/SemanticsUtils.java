/*
 * Helpers over Compose semantics nodes that decide whether a node should be spoken and build its
 * state text. isSpeakableNode combines the other helpers: a node qualifies when it is not hidden
 * and either merges its descendants, or passes node.q() and has text, an action, a state
 * description or a checkable state. getStateDescription draws on several sources in turn; an
 * earlier value wins, and toggle, selection and progress become localized strings from app
 * resources.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.state.ToggleableState;

import com.telmelia.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public abstract class SemanticsUtils {
    public static final boolean isNotMerged(androidx.compose.ui.semantics.c node) {
        SemanticsConfiguration config = node.k();
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.j;
        // True when the merged configuration does not contain the d.j key.
        return !config.properties.b(key);
    }

    public static final boolean isSpeakableNode(androidx.compose.ui.semantics.c node, Resources resources) {
        List list = (List) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.a);
        // Any one of four signals is enough: a first text entry, an action, a state description or
        // a checkable state.
        boolean hasText = (list != null ? (String) CollectionsKt.firstOrNull(list) : null) != null || getFirstAction(node) != null || getStateDescription(node, resources) != null || isCheckable(node);
        return !BundleFactory.isHidden(node) && (node.d_2.isMergingSemanticsOfDescendants || (node.q() && hasText));
    }

    /**
     * Walks up through v() starting at the parent, not the node itself, and returns the nearest
     * ancestor the predicate accepts, or null once the root is passed.
     */
    public static final androidx.compose.ui.node.h findAncestor(androidx.compose.ui.node.h node, Function1 predicate) {
        androidx.compose.ui.node.h ancestor = node.v();
        while (ancestor != null) {
            if (((Boolean) predicate.invoke(ancestor)).booleanValue()) {
                return ancestor;
            }
            ancestor = ancestor.v();
        }
        return null;
    }

    public static final boolean isCheckable(androidx.compose.ui.semantics.c node) {
        ToggleableState state = (ToggleableState) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.K);
        SemanticsConfiguration config = node.d_2;
        Role role = (Role) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.z);
        boolean isToggleable = state != null;
        Boolean selected = (Boolean) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.J);
        boolean isSelectable = false;
        // A selected value counts only when the role is absent or its value isn't 4, so a node
        // with role value 4 is not made checkable by selection.
        if (selected != null && (role == null || role.value != 4)) {
            isSelectable = true;
        }
        if (isSelectable || isToggleable) {
            return true;
        }
        return false;
    }

    public static final String getStateDescription(androidx.compose.ui.semantics.c node, Resources resources) {
        // An explicit description from d.b takes priority: each fallback below fills str only
        // while it is still null.
        String str = (String) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.b);
        SemanticsConfiguration config = node.d_2;
        ToggleableState state = (ToggleableState) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.K);
        Role role = (Role) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.z);
        if (state != null) {
            int ordinal = state.ordinal();
            // Ordinals 0 and 1 add on or off text only for role value 2, ordinal 2 always adds the
            // indeterminate text, and any other ordinal ends in the no-branch helper.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CompositeAdapter.throwNoWhenBranch();
                        return null;
                    }
                    if (str == null) {
                        str = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && str == null) {
                    str = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.value == 2 && str == null) {
                str = resources.getString(R.string.state_on);
            }
        }
        Boolean isSelected = (Boolean) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.J);
        if (isSelected != null) {
            boolean booleanValue = isSelected;
            if ((role == null || role.value != 4) && str == null) {
                str = booleanValue ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
            }
        }
        ProgressBarRangeInfo progressBar = (ProgressBarRangeInfo) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.c);
        if (progressBar != null) {
            // The ZERO instance reads as "in progress"; any other range becomes a percentage.
            if (progressBar != ProgressBarRangeInfo.ZERO) {
                if (str == null) {
                    ClosedRange<Float> range = progressBar.range;
                    // The position of current within the range, with an empty range treated as 0
                    // so there is no division by zero; for example, range 0..200 with current 50
                    // gives 0.25.
                    float fraction = range.getEndInclusive().floatValue() - range.getStart().floatValue() == 0.0f ? 0.0f : (progressBar.current - range.getStart().floatValue()) / (range.getEndInclusive().floatValue() - range.getStart().floatValue());
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only the exact ends show 0 or 100. For example, 0.004 rounds to 0 and is
                    // raised to 1, and 0.996 rounds to 100 and is capped at 99, so partial
                    // progress never reads as none or done; 0.25 gives 25.
                    int coerceIn = fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100), 1, 99);
                    str = resources.getString(R.string.template_percent, Integer.valueOf(coerceIn));
                }
            } else if (str == null) {
                str = resources.getString(R.string.in_progress);
            }
        }
        androidx.compose.ui.semantics.g textKey = androidx.compose.ui.semantics.d.G;
        if (config.properties.b(textKey)) {
            // Editable text only reports whether it is empty
            String emptyState = null;
            // A merging copy of the node is built, so text from merged descendants counts when
            // checking for emptiness.
            androidx.compose.ui.semantics.c mergingNode = new androidx.compose.ui.semantics.c(node.a_3, true, node.c, config);
            SemanticsConfiguration mergedConfig = mergingNode.k();
            Collection collection = (Collection) androidx.compose.ui.semantics.b.a(mergedConfig, androidx.compose.ui.semantics.d.a);
            if (collection == null || collection.isEmpty()) {
                Collection collection1 = (Collection) androidx.compose.ui.semantics.b.a(mergedConfig, androidx.compose.ui.semantics.d.C);
                if (collection1 == null || collection1.isEmpty()) {
                    CharSequence charSequence = (CharSequence) androidx.compose.ui.semantics.b.a(mergedConfig, textKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyState = resources.getString(R.string.state_empty);
                    }
                }
            }
            // This replaces any description gathered above: the result stays null unless the
            // merged node has no d.a text, no d.C entries and empty d.G text.
            str = emptyState;
        }
        return str;
    }

    public static final CallId getFirstAction(androidx.compose.ui.semantics.c node) {
        // The d.G value takes priority; otherwise the first entry of the d.C list is returned, or
        // null when the list is absent or empty.
        CallId call = (CallId) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.G);
        List list = (List) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.C);
        CallId firstCall = list != null ? (CallId) CollectionsKt.firstOrNull(list) : null;
        if (call == null) {
            return firstCall;
        }
        return call;
    }
}

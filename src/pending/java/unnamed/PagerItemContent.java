/*
 * Composable pager-item body with three arguments: a padding value typed as ColorScheme, the
 * Composer, and the changed flags. It emits a Box-style node that fills the available size, padded
 * by the first argument. Inside it provides LocalInPager as true and LocalPagerState as the stored
 * map, then renders the page content through ContentLambda12. A page indicator is drawn below only
 * when there is more than one page. When nothing needs recomposing, the whole group is skipped.
 */
package unnamed;

import com.telmelia.featurev2.taskdetail.TaskDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PagerItemContent implements Function3 {
    public final SnapshotStateMap pagerState;
    public final int pageCount;
    public final TaskPagerState pageFactory;
    public final androidx.compose.foundation.pager.d pagerScope;
    public final Function1 onPageClick;

    public PagerItemContent(SnapshotStateMap pagerState, int pageCount, TaskPagerState pageFactory, PagerStateImpl pagerScope, Function1 onPageClick) {
        this.pagerState = pagerState;
        this.pageCount = pageCount;
        this.pageFactory = pageFactory;
        this.pagerScope = pagerScope;
        this.onPageClick = onPageClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Bit flags from the caller; bits 1 and 2 record whether the first argument is known
        // unchanged or changed.
        int changed = (Integer) p3;
        // Record whether the first argument changed; skip the body when nothing needs recomposing.
        if ((changed & 6) == 0) {
            changed |= ((Composer) p2).changed((ColorScheme) p1) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18. For example, 16 with an
        // unchanged argument becomes 18 and may skip, but 16 with a changed argument becomes 20,
        // masks to 16, and runs.
        if (((Composer) p2).shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ComposeModifier paddedModifier = ComposeHelpers.padding(SizeModifier.fillMaxSize, (ColorScheme) p1);
            MeasurePolicy measurePolicy = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.contentAlignment, false);
            // The group's long compound key is reduced to an int so it can be stored on the node.
            int keyHash = Long.hashCode(((Composer) p2).compoundKeyHash);
            PersistentHashMap locals = ((Composer) p2).currentLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c((Composer) p2, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            ((Composer) p2).startNode();
            if (((Composer) p2).inserting)
                ((Composer) p2).createNode(nodeFactory);
            else
                ((Composer) p2).useNode();
            // The measure policy, local map, key hash and modifier are pushed onto the node in
            // this order after it is created or reused.
            ComposeHelpers7.updateState((Composer) p2, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeHelpers7.updateState((Composer) p2, locals, androidx.compose.ui.node.d.e);
            ComposeHelpers7.updateState((Composer) p2, keyHash, androidx.compose.ui.node.d.g);
            ComposeHelpers7.recordFunctionChange((Composer) p2, androidx.compose.ui.node.d.h_2);
            ComposeHelpers7.updateState((Composer) p2, materializedModifier, androidx.compose.ui.node.d.d);
            // Both values are in scope for the content, so it can tell it is inside a pager and
            // read the shared state map.
            ProvidedValue[] providedValues = {TaskDetailScreenKt.LocalInPager.provides(Boolean.TRUE), TaskDetailScreenKt.LocalPagerState.provides(pagerState)};

            CompositionLocalConsumerModifierNode.provide(providedValues, ConversationUiUtils.rememberLambda(-704227072, new ContentLambda12(pagerScope, pageFactory, onPageClick, 1), (Composer) p2), (Composer) p2, 48);
            // Both branches open and close a replace group with its own key, so the composition
            // keeps a matching group structure whichever branch runs.
            if (pageCount > 1) {
                ((Composer) p2).startReplaceGroup(-115095890);
                // The indicator gets the page count and pageFactory.currentPosition. It is aligned
                // inside the parent and given 8.0 of padding in the fourth padding position.
                UiHelpers.pageIndicator(pageCount, pageFactory.currentPosition,
                        ComposeHelpers.paddingWithDefaults(RowAlignment.instance.align(EmptyModifier.INSTANCE, ValueAdapter.indicatorAlignment), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                        0L, 0L, (Composer) p2, 0);
                ((Composer) p2).endGroup(false);
            } else {
                ((Composer) p2).startReplaceGroup(-114799902);
                ((Composer) p2).endGroup(false);
            }

            ((Composer) p2).endGroup(true);
        } else {
            ((Composer) p2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

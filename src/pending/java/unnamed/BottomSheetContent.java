/*
 * Compose content lambda, invoked with a receiver scope, a composer and change flags, that lays
 * out titled sections. When expanded is set it shows one ContactNoteSectionContent section.
 * Otherwise it shows a ComposeScreenContent section followed by a second ContactNoteSectionContent
 * section. A ComposeLambdaContent section is added after these when the content is expanded or
 * dismissible. Every section shares the onDismiss and state captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BottomSheetContent implements Function3 {
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ boolean dismissible;
    public final /* synthetic */ Function1 onDismiss;
    public final /* synthetic */ ContactNote2 state;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ List items;
    public final /* synthetic */ Function0 onAction;

    public /* synthetic */ BottomSheetContent(boolean z, boolean z2, Function1 function1, ContactNote2 contactNote2, Function0 function0, List list, Function0 function02) {
        this.expanded = z;
        this.dismissible = z2;
        this.onDismiss = function1;
        this.state = contactNote2;
        this.onClick = function0;
        this.items = list;
        this.onAction = function02;
    }

    @Override
    public final Object invoke(Object $this$ScrollableColumn$iv, Object $composer$iv, Object $changed$iv) {
        NoOpMarker $this$ScrollableColumn = (NoOpMarker) $this$ScrollableColumn$iv;
        UiComposer $composer = (UiComposer) $composer$iv;
        int $changed = (Integer) $changed$iv;
        $this$ScrollableColumn.getClass();
        // When the caller has not set the receiver's change bits, the composer is asked whether
        // the scope changed, recording 4 if it did and 2 if not.
        if (($changed & 6) == 0) {
            $changed = $changed | ($composer.changed($this$ScrollableColumn) ? 4 : 2);
        }
        // When shouldExecute declines, skipToGroupEnd reuses the previous output instead of
        // running the body.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            if (this.expanded) {
                // Each branch opens its own replaceable group with its own key, so toggling
                // expanded swaps the whole set of sections rather than reusing the other branch's
                // slots.
                $composer.startReplaceableGroup(1118762233);
                HomeComposablesKt.sectionWithTitle($this$ScrollableColumn, null, null, false, ConversationUiUtils.rememberComposableLambda(216161893, new ContactNoteSectionContent(this.onDismiss, this.state, 0), $composer), $composer, $changed & 14 | 24576, 7);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1119085005);
                HomeComposablesKt.sectionWithTitle($this$ScrollableColumn, null, null, false, ConversationUiUtils.rememberComposableLambda(-2052062596, new ComposeScreenContent(this.onDismiss, this.state, this.onClick, this.items, 11), $composer), $composer, $changed & 14 | 24576, 7);
                // This ContactNoteSectionContent differs from the expanded one only in its
                // trailing argument, 1 instead of 0, and it is passed true as its fourth argument.
                HomeComposablesKt.sectionWithTitle($this$ScrollableColumn, null, null, true, ConversationUiUtils.rememberComposableLambda(1298233573, new ContactNoteSectionContent(this.onDismiss, this.state, 1), $composer), $composer, $changed & 14 | 27648, 3);
                $composer.endGroup(false);
            }
            if (this.expanded || this.dismissible) {
                $composer.startReplaceableGroup(1120085809);
                // onAction reaches only this section, and expanded is passed along with it.
                HomeComposablesKt.sectionWithTitle($this$ScrollableColumn, null, null, true, ConversationUiUtils.rememberComposableLambda(-1023496050, new ComposeLambdaContent(this.expanded, this.onAction, this.onDismiss, this.state, 3), $composer), $composer, $changed & 14 | 27648, 3);
                $composer.endGroup(false);
            } else {
                // The empty group keeps the group structure the same shape when no extra section
                // is shown.
                $composer.startReplaceableGroup(1120718147);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that renders a SwipeActionBox for one swipe state. On each run it picks the
 * anchor offset from whichever side is revealed. It remembers a SwipeAnchorsUpdater keyed on the
 * two drag actions and attaches it to the modifier. It then passes the left and right action
 * contents together with the main content.
 */
package unnamed;

import com.telmelia.designsystem.components.swipe.SwipeActionBoxKt;
import com.telmelia.designsystem.components.swipe.SwipeAnchorsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeActionsContent implements Function2 {
    public final androidx.compose.foundation.gestures.e swipeState;
    public final SwipeAction leftAction;
    /**
     * Fallback offset, used whenever no revealed side supplies an anchor of its own.
     */
    public final long offset;
    public final SwipeAction rightAction;
    public final ComposeModifier modifier;
    public final SwipeAction leftDrag;
    public final SwipeAction rightDrag;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a content;

    public SwipeActionsContent(androidx.compose.foundation.gestures.e swipeState, SwipeAction leftAction, long offset, SwipeAction rightAction,
                               ComposeModifier modifier, SwipeAction leftDrag, SwipeAction rightDrag, boolean enabled, androidx.compose.runtime.internal.a content) {
        this.swipeState = swipeState;
        this.leftAction = leftAction;
        this.offset = offset;
        this.rightAction = rightAction;
        this.modifier = modifier;
        this.leftDrag = leftDrag;
        this.rightDrag = rightDrag;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        UiComposer $composer2 = (UiComposer) $composer;
        int $changed2 = (Integer) $changed;
        if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
            androidx.compose.foundation.gestures.e swipeState = this.swipeState;
            boolean startRevealed = SwipeActionBoxKt.isStartActionRevealed(swipeState);
            SwipeAction leftAction = this.leftAction;
            SwipeAction rightAction = this.rightAction;
            long left;
            // The start side takes priority when revealed, using leftAction's anchor or the
            // fallback if leftAction is null. The end side counts only when revealed and
            // rightAction exists; for example, an end reveal with no rightAction gives offset.
            if (startRevealed) {
                left = leftAction != null ? leftAction.anchorOffset : offset;
            } else if (SwipeActionBoxKt.isEndActionRevealed(swipeState) && rightAction != null) {
                left = rightAction.anchorOffset;
            } else {
                left = offset;
            }
            SwipeAction leftDrag = this.leftDrag;
            boolean leftChanged = $composer2.changed(leftDrag);
            SwipeAction rightDrag = this.rightDrag;
            // The non-short-circuit | makes changed() run for both drag actions every time, so the
            // composer records each one.
            boolean invalid = leftChanged | $composer2.changed(rightDrag);
            Object swipeAnchorsUpdater = $composer2.rememberedValue();
            // A new updater is built when either drag action changed or nothing was remembered
            // yet; otherwise the stored one is reused across recompositions.
            if (invalid || swipeAnchorsUpdater == ComposerEmpty.INSTANCE) {
                swipeAnchorsUpdater = new SwipeAnchorsUpdater(swipeState, leftDrag, rightDrag);
                $composer2.updateRememberedValue(swipeAnchorsUpdater);
            }
            // The remembered updater is cast to Function1 and attached as the modifier's tap
            // handler.
            ComposeModifier modifier = ComposeUiUtils2.withTapHandler(this.modifier, (Function1) swipeAnchorsUpdater);
            // A missing action on either side passes null content, so that side renders nothing of
            // its own.
            androidx.compose.runtime.internal.a leftContent = leftAction != null ? leftAction.content : null;
            androidx.compose.runtime.internal.a rightContent = rightAction != null ? rightAction.content : null;

            SwipeActionBoxKt.SwipeActionBox(
                    swipeState, modifier, this.enabled, left, leftContent, rightContent, this.content,
                    $composer2,
                    6);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

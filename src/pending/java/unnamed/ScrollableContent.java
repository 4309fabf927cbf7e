/*
 * Composable body of a scrolling text field: when composer.U allows, it builds one modifier chain
 * and renders it with BatchChunker together with a remembered inner lambda. The chain starts from
 * a size bound read from state, adds line limits when they are not the default, an
 * orientation-specific scroll layout modifier that follows the changed selection offset, the four
 * supplied modifiers and a minimum-size element, and finally attaches the bring-into-view
 * requester. Selection tracking keeps state between calls in scrollState.packedSize.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableContent implements Function2 {
    public final TextStyle2 textFieldValue;
    public final int minLines;
    public final int maxLines;
    public final OffsetState scrollState;
    public final azf viewportSize;
    public final FieldError keyboardActions;
    public final ComposeModifier modifierTop;
    public final ComposeModifier modifierBottom;
    public final ComposeModifier modifierStart;
    public final ComposeModifier modifierEnd;
    public final androidx.compose.foundation.relocation.a bringIntoViewRequester;
    public final androidx.compose.foundation.text.selection.j selectionRegistrar;
    public final Function1 onValueChange;
    public final IndexMapper focusRequester;
    public final Density2 density;
    public final bg9 state;
    public final boolean readOnly;
    public final boolean enabled;

    public ScrollableContent(bg9 state, TextStyle2 textFieldValue, int minLines, int maxLines,
            OffsetState scrollState, azf viewportSize, FieldError keyboardActions,
            ComposeModifier modifierTop, ComposeModifier modifierBottom, ComposeModifier modifierStart,
            ComposeModifier modifierEnd, androidx.compose.foundation.relocation.a bringIntoViewRequester,
            androidx.compose.foundation.text.selection.j selectionRegistrar, boolean readOnly, boolean enabled,
            Function1 onValueChange, IndexMapper focusRequester, Density2 density) {
        this.state = state;
        this.textFieldValue = textFieldValue;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollState = scrollState;
        this.viewportSize = viewportSize;
        this.keyboardActions = keyboardActions;
        this.modifierTop = modifierTop;
        this.modifierBottom = modifierBottom;
        this.modifierStart = modifierStart;
        this.modifierEnd = modifierEnd;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionRegistrar = selectionRegistrar;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.density = density;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        zo7 composer = (zo7) o;
        int changed = (Integer) o1;
        // As in other composable bodies, changed 6 makes the second argument false; when U returns
        // false only composer.X() runs and nothing is rendered.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            bg9 state = this.state;
            ComposeModifier modifier = SizeModifier.sizeIn(EmptyModifier.INSTANCE, ((DpValue) ((SnapshotValueState) state.g).getValue()).value, 0.0F, 2);
            int minLines = this.minLines;
            int maxLines = this.maxLines;
            BundleFactory.validateMinMaxLines(minLines, maxLines);
            TextStyle2 textFieldValue = this.textFieldValue;
            // The pair (1, Integer.MAX_VALUE) means no line limits, so no height modifier is
            // added; e.g. minLines 1 with maxLines 5 adds HeightInLinesModifier, while 1 with
            // MAX_VALUE skips it.
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.then(new HeightInLinesModifier(textFieldValue, minLines, maxLines));
            }

            // A TaskDispatcher over state with kind 18 is rebuilt when composer.h(state) is true
            // or the value from composer.P() is ComposerEmpty.EMPTY; otherwise the stored one is
            // reused, so the scroll modifier keeps the same lambda across recompositions.
            boolean shouldRecreate = composer.h(state);
            Object cachedValue = composer.P();
            if (shouldRecreate || cachedValue == ComposerEmpty.EMPTY) {
                cachedValue = new TaskDispatcher(state, 18);
                composer.o0(cachedValue);
            }

            Function0 lambda = (Function0) cachedValue;
            OffsetState scrollState = this.scrollState;
            Orientation orientation = (Orientation) ((SnapshotValueState) scrollState.orientationState).getValue();
            azf viewportSize = this.viewportSize;
            long selection = viewportSize.b;
            int cursorOffset = l0g.c;

            // Pick which selection offset to follow, based on the previous selection
            int cursorOffset0 = (int) (selection >> 32);
            // Both offsets are packed in one long, one in the high 32 bits and one in the low 32.
            // E.g. previous (3, 7) and new (3, 9): the high halves match and the low halves
            // differ, so 9 is followed; previous (2, 7) and new (3, 7) follow 3; when both halves
            // match, l0g.f(selection) decides.
            if (cursorOffset0 == (int) (scrollState.packedSize >> 32)) {
                cursorOffset0 = (int) (selection & 4294967295L);
                if (cursorOffset0 == (int) (scrollState.packedSize & 4294967295L)) {
                    cursorOffset0 = l0g.f(selection);
                }
            }

            // Must run after the comparison above: it records the current selection so the next
            // call compares against it.
            scrollState.packedSize = viewportSize.b;
            CallId transform = viewportSize.a;
            // layoutResult is derived from keyboardActions and the transform half of viewportSize
            // and goes to whichever scroll modifier is chosen.
            kdg layoutResult = ScrollBoundsFactory.apply(this.keyboardActions, transform);

            ComposeModifier scrollModifier;
            int derivedOrientation = orientation.ordinal();
            // Ordinal 0 gives the vertical modifier and 1 the horizontal one; any other ordinal
            // calls throwNoWhenBranch, and null is returned if that call comes back.
            if (derivedOrientation != 0) {
                if (derivedOrientation != 1) {
                    CompositeAdapter.throwNoWhenBranch();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayoutModifier(scrollState, cursorOffset0, layoutResult, lambda);
            } else {
                scrollModifier = new VerticalScrollLayoutModifier(scrollState, cursorOffset0, layoutResult, lambda);
            }

            // Modifier order matters in Compose: the graphics layer wraps the size and line
            // bounds, then come scrolling, the top and bottom modifiers, the minimum-size element,
            // start and end, and the requester wraps the whole chain.
            ComposeModifier finalModifier = ModifierChain.withRequester(AppHelpers3.withDefaultGraphicsLayer(modifier).then(scrollModifier)
                    .then(this.modifierTop)
                    .then(this.modifierBottom)
                    .then(new TextFieldMinSizeElement(textFieldValue))
                    .then(this.modifierStart)
                    .then(this.modifierEnd), this.bringIntoViewRequester);

            // The inner lambda receives the remaining fields, including maxLines, and is
            // remembered under a fixed key.
            BatchChunker.render(finalModifier, ConversationUiUtils.rememberComposableLambda(
                    1412697320,
                    new ScrollableContentLambda(
                            this.selectionRegistrar,
                            this.state,
                            this.readOnly,
                            this.enabled,
                            this.onValueChange,
                            this.viewportSize,
                            this.focusRequester,
                            this.density,
                            this.maxLines),
                    composer), composer, 48);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}

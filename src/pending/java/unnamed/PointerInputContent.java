/*
 * Composable content lambda that attaches a drag pointer handler to a modifier and lays out a flow
 * row with it. The constructor only captures inputs. Compose calls invoke with a Composer and
 * change flags. invoke remembers a DragInputHandler across recompositions and applies it with
 * PointerInputHandler.pointerInput. It then passes the resulting modifier, two ColumnArrangement
 * values built from the offsets, and a remembered FlowRowContent lambda to flowRow.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputContent implements Function2 {
    public final ComposeModifier pointerState;
    public final TextFieldValue interactionSource;
    public final boolean enabled;
    public final OnConfirmListener draggableState;
    public final ChipFieldState orientation;
    public final Function1 onDrag;
    public final CoroutineScope scope;
    public final float startOffset;
    public final float endOffset;
    public final ComposeModifier2 hoverState;
    public final StableHolder focusState;
    public final boolean reverseLayout;
    public final boolean reverseDirection;
    public final SharedEventFlow overscrollEffect;
    public final Function1 onFling;
    public final TextStyle2 flingBehavior;
    public final AnimatedTrackStyle layoutInfo;
    public final Function3 indicator;
    public final androidx.compose.runtime.internal.a contentLambda;
    public final Function1 onScroll;
    public final ScrollSettings scrollConfig;
    public final LayoutPolicy measurePolicy;

    public PointerInputContent(ComposeModifier composeModifier, TextFieldValue textFieldValue, boolean z, OnConfirmListener onConfirmListener, ChipFieldState chipFieldState, Function1 function1, CoroutineScope coroutineScope, float f, float f2, ComposeModifier2 composeModifier2, StableHolder stableHolder, boolean z2, boolean z3, SharedEventFlow sharedEventFlow, Function1 function12, TextStyle2 textStyle2, AnimatedTrackStyle animatedTrackStyle, Function3 function3, androidx.compose.runtime.internal.a content, Function1 function13, ScrollSettings scrollSettings, LayoutPolicy layoutPolicy) {
        this.pointerState = composeModifier;
        this.interactionSource = textFieldValue;
        this.enabled = z;
        this.draggableState = onConfirmListener;
        this.orientation = chipFieldState;
        this.onDrag = function1;
        this.scope = coroutineScope;
        this.startOffset = f;
        this.endOffset = f2;
        this.hoverState = composeModifier2;
        this.focusState = stableHolder;
        this.reverseLayout = z2;
        this.reverseDirection = z3;
        this.overscrollEffect = sharedEventFlow;
        this.onFling = function12;
        this.flingBehavior = textStyle2;
        this.layoutInfo = animatedTrackStyle;
        this.indicator = function3;
        this.contentLambda = content;
        this.onScroll = function13;
        this.scrollConfig = scrollSettings;
        this.measurePolicy = layoutPolicy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // shouldExecute decides from the low bits of flags whether the body must run. When it
        // returns false, the earlier output is kept by skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean z = this.enabled;
            boolean g = composer.changed(z);
            OnConfirmListener onConfirmListener = this.draggableState;
            // The results are combined with | rather than ||, so every changed call runs on each
            // pass, and the same keys are compared in the same order each time.
            boolean z2 = g | composer.changed(onConfirmListener);
            ChipFieldState chipFieldState = this.orientation;
            boolean z3 = z2 | composer.changed(chipFieldState);
            TextFieldValue textFieldValue = this.interactionSource;
            boolean z4 = z3 | composer.changed(textFieldValue);
            Function1 function1 = this.onDrag;
            boolean z5 = z4 | composer.changed(function1);
            CoroutineScope coroutineScope = this.scope;
            // scope is compared by instance, and the other keys by changed.
            boolean z6 = z5 | composer.changedInstance(coroutineScope);
            Object remembered = composer.rememberedValue();
            ComposeModifier2 composeModifier2 = this.hoverState;
            StableHolder stableHolder = this.focusState;
            // A new handler is built on the first composition, when the remembered slot still
            // holds ComposerEmpty.EMPTY, or when any of the six compared keys changed. hoverState
            // and focusState are passed in but not compared, so a change to them alone keeps the
            // old handler.
            if (z6 || remembered == ComposerEmpty.EMPTY) {
                DragInputHandler dragInputHandler = new DragInputHandler(z, onConfirmListener, chipFieldState, textFieldValue, function1, coroutineScope, composeModifier2, stableHolder);
                composer.updateRememberedValue(dragInputHandler);
                remembered = dragInputHandler;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) remembered;
            // pointerInput gets textFieldValue as its key together with the remembered handler,
            // applied on top of pointerState.
            ComposeModifier modifier = PointerInputHandler.pointerInput(this.pointerState, textFieldValue, pointerInputEventHandler);
            // startOffset and endOffset each become a ColumnArrangement, and these are the two
            // arrangement arguments of flowRow.
            ColumnArrangement columnArrangement = new ColumnArrangement(this.startOffset, true, new RippleConfig());
            ColumnArrangement columnArrangement2 = new ColumnArrangement(this.endOffset, true, new RippleConfig());
            boolean z7 = this.reverseLayout;
            boolean z8 = this.reverseDirection;
            SharedEventFlow sharedEventFlow = this.overscrollEffect;
            Function1 function12 = this.onFling;
            TextStyle2 textStyle2 = this.flingBehavior;
            AnimatedTrackStyle animatedTrackStyle = this.layoutInfo;
            Function3 function3 = this.indicator;
            androidx.compose.runtime.internal.a content = this.contentLambda;
            Function1 function13 = this.onScroll;
            ScrollSettings scrollSettings = this.scrollConfig;
            LayoutPolicy layoutPolicy = this.measurePolicy;
            // The row content is wrapped by rememberComposableLambda with a constant key, so the
            // composer holds the FlowRowContent across recompositions. endOffset is forwarded to
            // that content as well as being used for the second arrangement.
            componentAliasResolver.flowRow(modifier, columnArrangement, columnArrangement2, null, 0, 0, ConversationUiUtils.rememberComposableLambda(-514994298, new FlowRowContent(chipFieldState, z7, z8, sharedEventFlow, coroutineScope, function12, textStyle2, animatedTrackStyle, function3, content, stableHolder, function13, textFieldValue, function1, scrollSettings, layoutPolicy, composeModifier2, this.endOffset), composer), composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned in both branches, because Function2 must return a value.
        return Unit.INSTANCE;
    }
}

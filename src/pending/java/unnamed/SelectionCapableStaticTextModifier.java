/*
 * Compose modifier node for static text with selection support, which needs a non-null
 * TextSelectionController. The constructor builds a CallViewModel from every text, layout and
 * selection parameter and attaches it as a delegate. Measuring, intrinsic sizes and drawing are
 * then forwarded to that delegate. When G0 receives new layout coordinates, it copies them into
 * the controller's state. It then sets running to false on the controller's ElapsedMillis and
 * calls its onTimeout callback, if any, with the controller's timestamp.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectionCapableStaticTextModifier extends DelegatingModifierNode implements androidx.compose.ui.node.f, ClearableEventNode, NodeCallbacks {
    public final CallViewModel delegate;
    public TextSelectionController selectionController;

    public SelectionCapableStaticTextModifier(AnnotatedText annotatedText, TextStyle2 textStyle, Density density, Function1 onLayout, int mode, boolean enabled, int maxCount, int minCount, List items, Function1 onItemsLayout, TextSelectionController selectionController, LongValueSupplier valueSupplier) {
        // The controller is stored first and checked only after the delegate is built and
        // attached. With a null controller, the delegate is still created and attached before the
        // exception is thrown.
        this.selectionController = selectionController;
        CallViewModel callViewModel = new CallViewModel(annotatedText, textStyle, density, onLayout, mode, enabled, maxCount, minCount, items, onItemsLayout, selectionController, valueSupplier, null);
        attachDelegate(callViewModel);
        this.delegate = callViewModel;
        if (this.selectionController == null) {
            throw ConcatFormatter.throwWithMessage("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int a(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable2 measurable, int size) {
        // The intrinsic size methods a, e, d and i, along with f for measuring, return the
        // delegate's result unchanged.
        return this.delegate.a(intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final boolean M0() {
        return false;
    }

    @Override
    public final void G0(androidx.compose.ui.node.l layoutCoordinates) {
        TextSelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // The controller's state is replaced with a copy that carries the new layout
            // coordinates before ElapsedMillis is touched.
            selectionController.state = SelectionStateHelpers.copyState(selectionController.state, layoutCoordinates, null, 2);
            ElapsedMillis elapsedMillis = selectionController.elapsed;
            long timestamp = selectionController.timestamp;
            // running is cleared before the callback runs, so the callback sees it as false; a
            // null onTimeout just skips the call.
            elapsedMillis.running = false;
            TimeoutCallback timeoutCallback = elapsedMillis.onTimeout;
            if (timeoutCallback != null) {
                timeoutCallback.invoke(timestamp);
            }
        }
    }

    @Override
    public final int e(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable2 measurable, int size) {
        return this.delegate.e(intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int d(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable2 measurable, int size) {
        return this.delegate.d(intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int i(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable2 measurable, int size) {
        return this.delegate.i(intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final void w0(NodeDrawScope drawScope) {
        this.delegate.w0(drawScope);
    }

    @Override
    public final ViewportMetrics f(MeasureScope measureScope, Measurable2 measurable, long constraints) {
        return this.delegate.f(measureScope, measurable, constraints);
    }
}
